package com.brarelor.lib_base.weight.textview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The app's text view; bindings set its text through setCustomText (the textContent adapter). */
open class ETextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var drawableWidthPx = 0
    private var drawableHeightPx = 0

    fun setCustomText(text: String?) {
        setText(text)
    }

    /** The size (dp) the top drawable is shown at; 0 keeps the drawable's own size. */
    fun setSize(widthDp: Int, heightDp: Int) {
        val density = resources.displayMetrics.density
        drawableWidthPx = (widthDp * density).toInt()
        drawableHeightPx = (heightDp * density).toInt()
    }

    fun setDrawableTop(drawable: Drawable?) {
        if (drawable != null && drawableWidthPx > 0 && drawableHeightPx > 0) {
            drawable.setBounds(0, 0, drawableWidthPx, drawableHeightPx)
            setCompoundDrawables(null, drawable, null, null)
        } else {
            setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
        }
    }
}
