package app.text.lineheight

import android.graphics.Paint
import android.text.style.LineHeightSpan
import kotlin.math.roundToInt

/**
 * Forces every line it covers to exactly heightPx tall.
 */
class FixedHeightSpan(private val heightPx: Int):LineHeightSpan {
    override fun chooseHeight(text: CharSequence?, start: Int, end: Int, spanstartv: Int, lineHeight: Int, fm: Paint.FontMetricsInt?) {
        fm?:return
        val height = fm.descent - fm.ascent
        // A zero or negative metric height is left untouched, avoiding a division by zero.
        if (height<=0) return
        val originSize = 1.0f
        val ratio = heightPx * originSize / height
        val v = (fm.descent * ratio).roundToInt()
        fm.descent = v
        // Keeps descent minus ascent equal to heightPx; e.g. heightPx 40, ascent -30, descent 10
        // gives descent 10, ascent -30.
        fm.ascent = v-heightPx
    }
}
