// Stand-in for the drake BRV library's PageRefreshLayout (com.drake.brv), which Maven Central does not
// serve. The app only uses the type (FragmentItemHomeBinding), so it is a plain FrameLayout.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class PageRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
