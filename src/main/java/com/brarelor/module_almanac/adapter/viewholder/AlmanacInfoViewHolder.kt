package com.brarelor.module_almanac.adapter.viewholder

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.calendar.CalendarRepository
import app.calendar.picker.CalendarPicker
import app.util.Logger2
import com.brarelor.lib_base.core.CalendarDateManager
import com.brarelor.lib_base.core.WnlCalendar
import com.brarelor.module_almanac.data.AlmanacUiData
import com.brarelor.module_almanac.databinding.ItemAlmanacInfoBinding

class AlmanacInfoViewHolder(
    private val fragment: Fragment?,
    private val binding: ItemAlmanacInfoBinding
) : RecyclerView.ViewHolder(binding.root) {

    private var calendarHelper: CalendarPicker? = null

    init {
        // The observer is registered only if the view model is already bound at construction and a
        // fragment is given. Updates then follow the fragment's lifecycle.
        if (binding.viewModel != null && fragment != null) {
            binding.viewModel?.almanacChangeLiveData?.observe(fragment) {
                if (it) {
                    updateAlmanacView()
                }
            }
        }

        calendarHelper = CalendarPicker()
        calendarHelper?.setListener(object : CalendarPicker.OnDatePickedListener{
            override fun onDatePicked(wnlCalendar: WnlCalendar?) {
                // Picking a date changes the shared selected date. The next redraw and any other
                // reader of that date see the change.
                CalendarDateManager.getInstance()?.selectDate = wnlCalendar
                binding.viewModel?.compassChange = true
                updateAlmanacView()
            }
        })

        binding.linearReadMore.setOnClickListener {
            binding.linearReadMore.visibility = View.GONE
            binding.linearAlmanacContent.visibility = View.VISIBLE
        }
        binding.btnCalendar.setOnClickListener {
            val calendar = CalendarDateManager.getInstance()?.selectDate
            if (calendar != null && fragment != null) {
                calendarHelper?.showWnlDatePicker(fragment.activity!!, calendar)
            }
        }
        binding.btnPrevDay.setOnClickListener {
            CalendarDateManager.getInstance()?.minusOneDay()
            binding.viewModel?.compassChange = true
            updateAlmanacView()
        }
        binding.btnNextDay.setOnClickListener {
            CalendarDateManager.getInstance()?.addOneDay()
            binding.viewModel?.compassChange = true
            updateAlmanacView()
        }
    }

    // Keeps at most six entries, two per line
    private fun formatJiXiong(jiXiongStr: String?): String {
        if (jiXiongStr.isNullOrEmpty()) return ""
        val builder = StringBuilder()
        if (!TextUtils.isEmpty(jiXiongStr)) {
            val parts = jiXiongStr!!.split(" ")
            // Entries past the sixth are discarded.
            val len = parts.size.coerceAtMost(6)
            for (i in 0 until len) {
                builder.append(parts[i])
                // No separator follows the last entry. After an odd index a line break is added,
                // otherwise a space.
                if (i != len - 1) {
                    if (i % 2 == 1) {
                        builder.append("\n")
                    } else {
                        builder.append(" ")
                    }
                }
            }
        }
        return builder.toString()
    }

    private fun updateAlmanacView() {
        val calendar = CalendarDateManager.getInstance()?.selectDate
        // With no selected date or no day info, the views keep whatever they last showed.
        if (calendar == null) return
        Logger2.LogUtilHolder.logDebug("AlmanacInfo", calendar.formatStr)
        binding.tvDate.text = calendar.formatStr

        val day = CalendarRepository.getInstance()?.buildDayInfo(calendar.calendar)
        if (day == null) return

        val huangli = day.huangli
        if (huangli != null) {
            val yi = huangli.yiText
            // An empty or null list is shown as "无" rather than left blank.
            binding.tvYi.text = if (yi.isNullOrEmpty()) "无" else yi
            val ji = huangli.jiText
            binding.tvJi.text = if (ji.isNullOrEmpty()) "无" else ji
        }
        val lunar = day.lunarDate
        if (lunar != null) {
            binding.tvGanZhiYear.text = lunar.ganZhiYear ?: ""
            val builder = StringBuilder()
            val solarTerm = lunar.solarTerm
            if (!solarTerm.isNullOrEmpty()) builder.append(solarTerm).append(" ")
            val lunarDay = lunar.lunarDay
            // A zero value is treated as absent and left out.
            if (lunarDay != 0) builder.append("第").append(lunarDay).append("周").append(" ")
            val ganZhiMonth = lunar.ganZhiMonth
            if (!ganZhiMonth.isNullOrEmpty()) builder.append(ganZhiMonth).append("年")
            val lunarDateText = lunar.lunarDateText
            if (!lunarDateText.isNullOrEmpty()) builder.append("[").append(lunarDateText).append("]").append(" ")
            val ganZhiDay = lunar.ganZhiDay
            if (!ganZhiDay.isNullOrEmpty()) builder.append(ganZhiDay).append("月 ")
            val zodiac = lunar.zodiac
            if (!zodiac.isNullOrEmpty()) builder.append(zodiac).append("日")
            binding.tvLunarInfo.text = builder.toString()
        }

        val model = day.model
        if (model != null) {
            binding.tvTitle.text = model.title ?: ""
            binding.tvSubtitle.text = model.subtitle ?: ""
            val code = model.code
            if (!code.isNullOrEmpty()) {
                // Spaces are removed before the length check. "ABCD EFGH IJKL MNOP" becomes 16
                // characters and fills four lines. Characters past the sixteenth are not shown.
                val codeText = code.replace(" ", "")
                // Long codes are shown as four lines of four characters
                if (codeText.length >= 16) {
                    val s1 = codeText.substring(0, 4)
                    val s2 = codeText.substring(4, 8)
                    val s3 = codeText.substring(8, 12)
                    val s4 = codeText.substring(12, 16)
                    binding.tvCode.text = "$s1\n$s2\n$s3\n$s4"
                } else {
                    // Shorter codes are shown as given, with their spaces kept.
                    binding.tvCode.text = model.code ?: ""
                }
            }
            binding.tvTip.text = model.tip ?: ""
            binding.tvChong.text = model.chong ?: ""
            binding.tvSha.text = model.sha ?: ""
            binding.tvPengZu.text = model.pengZu ?: ""
            binding.chartView.setDetail(model.caiShen, model.xiShen, model.fuShen, model.shenSha)

            val jiXiong = model.jiXiong
            if (jiXiong != null) {
                binding.tvJiDetail.text = formatJiXiong(jiXiong.jiText)
                binding.tvNote.text = formatJiXiong(jiXiong.note)
            }

            binding.tvJiShi.text = model.jiShi ?: ""
            binding.tvWuXing.text = model.wuXing ?: ""
            binding.tvLunarTip.text = model.lunarTip ?: ""
            binding.tvBottom.text = model.bottom ?: ""
        }
    }

    /**
     * A redraw happens only when the data carries a non-empty ad id.
     */
    fun onAdUpdate(d: AlmanacUiData) {
        if (d.adId.isNullOrEmpty()) return
        updateAlmanacView()
    }
}
