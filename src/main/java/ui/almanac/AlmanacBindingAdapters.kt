/*
 * Data-binding adapters: one forwards an AlmanacModel's hour fields to an AlmanacHourView, and the
 * other renders the text after the first colon of a god-position string in bold at the font_15
 * size.
 */
@file:JvmName("AlmanacBindingAdapters")

package ui.almanac

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.databinding.BindingAdapter
import app.calendar.model.AlmanacModel
import com.brarelor.lib_base.weight.AlmanacHourView
import com.brarelor.module_calendar.R

@BindingAdapter("apiAlmanacModel")
fun AlmanacHourView.bindAlmanacModel(apiAlmanacModel: AlmanacModel?) {
  // A null model leaves the view's current data unchanged.
  apiAlmanacModel?.apply {
    bindHourData(hourStems, hourBranches, hourLucks, currentHourIndex)
  }
}

@BindingAdapter("godPosition")
fun TextView.bindGodPosition(godPosition: String?) {
  godPosition?.apply {
    // : 第一次出现的位置
    val index = this.indexOf(":")
    // Only the ASCII colon is searched for; with none, or with one at the end, the text is set
    // unstyled. For "a:bc" the index is 1 and the spans cover "bc".
    if (index < 0 || index == this.length - 1) {
      text = this
      return
    }
    // index+1 就是 : 后面的位置
    val position = index + 1
    val context: Context = context
    val ss = SpannableString(this)
    // getDimension returns pixels, truncated to int here, and AbsoluteSizeSpan reads an int size
    // as pixels.
    val typeSpan = AbsoluteSizeSpan(
      context.resources.getDimension(R.dimen.font_15)
        .toInt()
    )
    // 由于是以 ： 号分割字符，所以应该距离+1
    ss.setSpan(typeSpan, position, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    val boldSpan = StyleSpan(Typeface.BOLD)
    ss.setSpan(boldSpan, position, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    text = ss
  }
}
