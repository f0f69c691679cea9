package com.brarelor.lib_base.weight.textview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The app's text view; bindings set its text through setCustomText (the textContent adapter). */
open class ETextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setCustomText(text: String?) {
        setText(text)
    }
}
