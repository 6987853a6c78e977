/*
 * Supplies TextView, Button, LinearLayout, RelativeLayout and ImageView subclasses with the two
 * constructors used for creating a view in code or inflating it from XML. Only ComRoundTextView
 * exposes a radius; the other four add no behavior of their own.
 */
package com.albevex.human

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

/**
 * Views with rounded corners: ComRoundTextView.setRadius clips the view (background included) to a
 * rounded rectangle through its outline. The background itself is left as set.
 */
private fun View.applyRadius(radius: Float) {
    // The provider reads the view's size on each getOutline call, so the rounded rectangle follows
    // later resizes instead of keeping the size the view had when the radius was set.
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }
    // A radius of 0 or less turns clipping off and gives back square corners; the outline provider
    // stays installed either way.
    clipToOutline = radius > 0f
}

class ComRoundTextView : TextView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Can be called before or after layout. With radius 12f, a 200 by 80 pixel view is clipped to
     * a 200 by 80 rectangle with 12-pixel corners.
     */
    fun setRadius(radius: Float) = applyRadius(radius)
}

class ComRoundButton : Button {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}

class ComRoundLinearLayout : LinearLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}

class ComRoundRelativeLayout : RelativeLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}

class ComRoundImageView : ImageView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
