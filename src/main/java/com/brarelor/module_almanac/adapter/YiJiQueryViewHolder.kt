/*
 * Fills one row of an almanac day-query list from a YiJiQuery. The Gregorian date, the day count
 * from now and the weekend colouring come from its Calendar. The lunar line comes from lunarDate,
 * and the deity, star and clash lines come from yiJiMonthMatch. Each section is skipped when its
 * source is null, so those views keep whatever text they were last given. Tapping the row
 * container routes to the almanac info page with the same Calendar.
 */
package com.brarelor.module_almanac.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.calendar.model.YiJiQuery
import com.brarelor.module_almanac.R
import com.brarelor.module_almanac.databinding.ItemYiJiQueryBinding
import lunar.calendar.DateUtils
import router.Router
import java.util.Calendar

class YiJiQueryViewHolder(val binding: ItemYiJiQueryBinding)
    : RecyclerView.ViewHolder(binding.root) {

    /**
     * isYiMode shows or hides the two clash views; name is inserted into the clash detail
     * sentence.
     */
    fun bind(d: YiJiQuery?, isYiMode: Boolean, name: String?) {
        if(d == null) return
        val calendar = d.date
        calendar?.let {
            val year = it.get(Calendar.YEAR)
            // Calendar.MONTH is zero-based, so one is added: a raw 2 becomes 3 and is then padded
            // to "03" after the year and dot.
            var month = it.get(Calendar.MONTH) + 1
            val day = it.get(Calendar.DAY_OF_MONTH)
            val stringBuilder = StringBuilder()
            stringBuilder.append(year).append(".")
            if (month < 10) stringBuilder.append("0").append(month) else stringBuilder.append(month)
            // The count runs from the current time to the item's date and is shown with the "天后"
            // suffix; its rounding and sign come from DateUtils.daysBetweenMillis.
            val days = DateUtils.daysBetweenMillis(Calendar.getInstance().timeInMillis,
                it.timeInMillis)
            binding.tvDaysLater.text = String.format("%d天后", days)
            binding.tvYearMonth.text = stringBuilder.toString()
            binding.tvDay.text = day.toString()

            // Saturday and Sunday give all three text views the primary colour. The other branch
            // sets each view back to gray or black, so a reused row does not keep weekend colours.
            when (it.get(Calendar.DAY_OF_WEEK)) {
                Calendar.SUNDAY, Calendar.SATURDAY -> {
                    binding.tvYearMonth.setTextColor(itemView.context.resources.getColor(R.color.color_primary))
                    binding.tvDay.setTextColor(itemView.context.resources.getColor(R.color.color_primary))
                    binding.tvSolarTerm.setTextColor(itemView.context.resources.getColor(R.color.color_primary))
                }
                else -> {
                    binding.tvYearMonth.setTextColor(itemView.context.resources.getColor(R.color.text_gray))
                    binding.tvDay.setTextColor(itemView.context.resources.getColor(R.color.text_black))
                    binding.tvSolarTerm.setTextColor(itemView.context.resources.getColor(R.color.text_gray))
                }
            }

        }

        // Each segment and its suffix is appended only when the field is non-empty. For example,
        // only lunarDateText "X" yields "[X] " with no other labels.
        d.lunarDate?.let {
            binding.tvSolarTerm.text = it.solarTerm ?: ""
            binding.tvGanZhiYear.text = it.ganZhiYear ?:""
            val contentBuilder = StringBuilder()
            if (!it.ganZhiMonth.isNullOrEmpty()) {
                contentBuilder.append(it.ganZhiMonth)
                contentBuilder.append("年")
            }
            if (!it.lunarDateText.isNullOrEmpty()) {
                contentBuilder.append("[")
                contentBuilder.append(it.lunarDateText)
                contentBuilder.append("]")
                contentBuilder.append(" ")
            }
            if (!it.ganZhiDay.isNullOrEmpty()) {
                contentBuilder.append(it.ganZhiDay)
                contentBuilder.append("月 ")
            }
            if (!it.zodiac.isNullOrEmpty()) {
                contentBuilder.append(it.zodiac)
                contentBuilder.append("日")
            }
            binding.tvFestival.text = contentBuilder.toString()
        }

        d.yiJiMonthMatch?.let {
            // 值神 十二神
            val buildAlmanac01 = StringBuilder()
            if (!it.zhiShen.isNullOrEmpty()) buildAlmanac01.append("值神：").append(it.zhiShen)
                .append(" ")
            // With both fields present the line reads "值神：A 十二神：B"; the separating space is
            // appended only together with zhiShen.
            if (!it.jianChu.isNullOrEmpty()) buildAlmanac01.append("十二神：")
                .append(it.jianChu)
            binding.tvGods.text = buildAlmanac01.toString()

            // 星宿
            val buildAlmanac02 = StringBuilder()
            if (!it.xingXiu.isNullOrEmpty()) buildAlmanac02.append("星宿：")
                .append(it.xingXiu)
            binding.tvXingXiu.text = buildAlmanac02.toString()

            // Visibility is set before the early return below, so the clash views follow isYiMode
            // even when no zodiac can be read.
            binding.tvChongSha.visibility = if (isYiMode) View.VISIBLE else View.GONE
            binding.tvChongShaDetail.visibility = if (isYiMode) View.VISIBLE else View.GONE
            // 取冲煞文本中的生肖字
            val zodiac = it.chong?.substring(3, 4)
            if (zodiac.isNullOrEmpty()) {
                return@let
            }
            binding.tvChongSha.text = String.format("属%s回避", zodiac)
            binding.tvChongShaDetail.text = String.format(
                "此日冲%s，属%s之人不宜在此日参加%s。",
                zodiac,
                zodiac,
                name
            )
        }

        // Each bind replaces the listener, so a tap always routes with this bind's calendar, which
        // may be null.
        binding.container.setOnClickListener {  view ->
            navigateToInfo(calendar, view)
        }
    }

    companion object {
        /**
         * Builds the "/almanac/info" route with the calendar under the key "calendar" and
         * navigates at once.
         */
        fun navigateToInfo(calendar: Calendar?, view: View) {
            Router.getInstance()
                .build("/almanac/info")
                .withSerializable("calendar", calendar)
                .navigation()
        }
    }

}
