// Stand-in for the drake StateLayout library (com.drake.statelayout), which Maven Central does not serve.
// The app only uses the type (FragmentItemHomeBinding), so it is a plain FrameLayout.
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class StateLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
