/*
 * Fills an almanac card for the date that CalendarDateManager holds as selected, and redraws it
 * whenever that date changes. A change can come from three places. The left and right arrows move
 * the date by one day, the date row opens a CalendarPicker whose listener stores the picked date,
 * and the view model's almanacChangeLiveData can emit true. Every path ends in updateAlmanacView.
 * That method reads the selected date, asks CalendarRepository to build day info, and writes the
 * huangli, lunar and model fields into the binding. The arrows and the picker also call
 * setCompassChange(true) on the view model before they redraw.
 */
package com.brarelor.module_almanac.adapter.viewholder

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.calendar.CalendarRepository
import app.calendar.picker.CalendarPicker
import app.util.Logger
import com.brarelor.lib_base.core.CalendarDateManager
import com.brarelor.lib_base.core.WnlCalendar
import com.brarelor.module_almanac.data.AlmanacUiData
import com.brarelor.module_almanac.databinding.ItemAlmanacInfoBinding
import ui.almanac.bindAlmanacModel

class AlmanacInfoViewHolder(
    private val fragment: Fragment?,
    private val binding: ItemAlmanacInfoBinding
) : RecyclerView.ViewHolder(binding.root) {

    private var calendarHelper: CalendarPicker? = null

    init {
        // The observer is registered only if the binding already has a view model and there is a
        // fragment when the holder is built. A view model set on the binding later gets no
        // observer here. The fragment is the lifecycle owner, so updates stop with it, and only a
        // true value causes a redraw.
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
                CalendarDateManager.getInstance()?.setSelectDate(wnlCalendar)
                binding.viewModel?.setCompassChange(true)
                updateAlmanacView()
            }
        })

        // Read more works one way: it hides itself and shows the content, and nothing here
        // reverses that.
        binding.linearReadMore.setOnClickListener {
            binding.linearReadMore.visibility = View.GONE
            binding.linearAlmanacContent.visibility = View.VISIBLE
        }
        binding.linearAlmanacDate.setOnClickListener {
            val calendar = CalendarDateManager.getInstance()?.selectDate
            // If there is no selected date or no fragment, the tap does nothing.
            if (calendar != null && fragment != null) {
                calendarHelper?.showWnlDatePicker(fragment.activity!!, calendar)
            }
        }
        binding.imgDateLeft.setOnClickListener {
            CalendarDateManager.getInstance()?.minusOneDay()
            binding.viewModel?.setCompassChange(true)
            updateAlmanacView()
        }
        binding.imgDateRight.setOnClickListener {
            CalendarDateManager.getInstance()?.addOneDay()
            binding.viewModel?.setCompassChange(true)
            updateAlmanacView()
        }
    }

    // Keeps at most six entries, two per line
    private fun formatJiXiong(jiXiongStr: String?): String {
        // Example: "a b c d e f g" splits into seven parts and len becomes 6, giving "a b\nc d\ne
        // f". An odd index is followed by a newline, an even one by a space, and the last part by
        // nothing. The split is on single spaces, so a double space makes an empty part that still
        // counts toward the six.
        if (jiXiongStr.isNullOrEmpty()) return ""
        val builder = StringBuilder()
        if (!TextUtils.isEmpty(jiXiongStr)) {
            val parts = jiXiongStr!!.split(" ")
            val len = parts.size.coerceAtMost(6)
            for (i in 0 until len) {
                builder.append(parts[i])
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
        // The early returns leave the previous date's values on screen. After this point, a null
        // day info updates only tvDate.
        if (calendar == null) return
        Logger.logDebugTagged("AlmanacInfo", calendar.getFormatStr())
        binding.tvDate.text = calendar.getFormatStr()

        val day = CalendarRepository.getInstance()?.buildDayInfo(calendar.calendar)
        if (day == null) return

        val huangli = day.huangli
        if (huangli != null) {
            val yi = huangli.yiText
            // A null or empty yi or ji text shows the placeholder "无" instead of leaving the view
            // blank.
            binding.tvYi.text = if (yi.isNullOrEmpty()) "无" else yi
            val ji = huangli.jiText
            binding.tvJi.text = if (ji.isNullOrEmpty()) "无" else ji
        }
        val lunar = day.lunarDate
        if (lunar != null) {
            binding.tvGanZhiYear.text = lunar.ganZhiYear ?: ""
            // Each lunar part is added with its label only when present, and lunarDay only when it
            // is non-zero. A missing part drops out entirely, so no empty brackets or stray labels
            // appear.
            val builder = StringBuilder()
            val solarTerm = lunar.solarTerm
            if (!solarTerm.isNullOrEmpty()) builder.append(solarTerm).append(" ")
            val lunarDay = lunar.lunarDay
            if (lunarDay != 0) builder.append("第").append(lunarDay).append("周").append(" ")
            val ganZhiMonth = lunar.ganZhiMonth
            if (!ganZhiMonth.isNullOrEmpty()) builder.append(ganZhiMonth).append("年")
            val lunarDateText = lunar.lunarDateText
            if (!lunarDateText.isNullOrEmpty()) builder.append("[").append(lunarDateText).append("]").append(" ")
            val ganZhiDay = lunar.ganZhiDay
            if (!ganZhiDay.isNullOrEmpty()) builder.append(ganZhiDay).append("月 ")
            val zodiac = lunar.zodiac
            if (!zodiac.isNullOrEmpty()) builder.append(zodiac).append("日")
            binding.tvLunarDate.text = builder.toString()
        }

        // The day's details are read as AlmanacInfoActivity reads them into the same card.
        val model = day.model
        if (model != null) {
            // the hour row, as the home card's binding adapter fills its own
            binding.hourView.bindAlmanacModel(model)
            binding.tvWuXing.text = model.wuXing ?: ""
            binding.tvChongSha.text = model.chongSha ?: ""
            val pengZu = model.pengZu
            if (!pengZu.isNullOrEmpty()) {
                // Spaces are removed before the length check; 16 characters or more fill four
                // lines of four, shorter text is shown as given.
                val pengZuText = pengZu.replace(" ", "")
                // Example: 18 characters left after removing spaces fill four lines of four, and
                // the last two characters are dropped. Text under 16 characters is assigned from
                // pengZu, so it keeps its spaces.
                if (pengZuText.length >= 16) {
                    binding.tvWeekTG.text = "${pengZuText.substring(0, 4)}\n${pengZuText.substring(4, 8)}\n" +
                            "${pengZuText.substring(8, 12)}\n${pengZuText.substring(12, 16)}"
                } else {
                    binding.tvWeekTG.text = pengZu
                }
            }
            binding.tvZhiShen.text = model.zhiShen ?: ""
            binding.tvJianChu.text = model.jianChu ?: ""
            binding.tvXingXiu.text = model.xingXiu ?: ""
            binding.tvTaiShen.text = model.taiShen ?: ""
            binding.tvCaiShen.text = model.caiShen ?: ""
            binding.tvXiShen.text = model.xiShen ?: ""
            binding.tvFuShen.text = model.fuShen ?: ""
            binding.tvYangGui.text = model.yangGui ?: ""
            // directionView gets the four raw values, which may be null, while the text views
            // above turn null into an empty string.
            binding.directionView.setDirections(model.caiShen, model.xiShen, model.fuShen, model.yangGui)

            val jiXiong = model.jiXiong
            // When jiXiong is null, tvJiText and tvNote keep whatever text they showed before.
            if (jiXiong != null) {
                binding.tvJiText.text = formatJiXiong(jiXiong.jiText)
                binding.tvNote.text = formatJiXiong(jiXiong.note)
            }
        }
    }

    fun onAdUpdate(d: AlmanacUiData) {
        // Data without an adTag is ignored. Any data with one redraws the card from the selected
        // date, not from d.
        if (d.adTag.isNullOrEmpty()) return
        updateAlmanacView()
    }
}
