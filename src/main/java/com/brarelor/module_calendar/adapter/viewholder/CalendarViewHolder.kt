/*
 * Shows a month calendar in a list row and paints marks on its days from three sources: holidays,
 * reminders and an image for today. Observers on the binding's view model feed each source into
 * its own map, but they are registered only when a fragment is given. Every change to a map
 * rebuilds the widget's marks from all three maps through refreshScheme. A toggle observer scrolls
 * the widget to the date stored in CalendarDateManager, and the select listener gets this holder
 * so it can read imageMarks.
 */
package com.brarelor.module_calendar.adapter.viewholder

import com.haibin.calendarview.Calendar as CalendarDay
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.util.Logger
import com.brarelor.lib_base.MainViewModel
import com.brarelor.lib_base.core.CalendarDateManager
import com.brarelor.lib_base.core.db.mdoel.DBRemindModel
import com.brarelor.lib_base.data.CalendarImageData
import com.brarelor.lib_base.data.HolidaysBean
import com.brarelor.module_calendar.data.CalendarUiData
import com.brarelor.module_calendar.databinding.ItemCalendarBinding
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.LinkedHashMap
import java.util.Locale

class CalendarViewHolder(private val fragment: Fragment?, mainViewModel: MainViewModel?, val binding: ItemCalendarBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Keyed by the scheme's toString(). This map is only added to here, so a later holiday list
     * adds its entries to the earlier ones.
     */
    private val holidayMarks = HashMap<String, CalendarDay>()//节假日信息
    private val remindMarks = HashMap<String, CalendarDay>()//提醒信息
    val imageMarks = HashMap<String, CalendarDay>()//图片

    init {
        fragment?.let{
            // The observers follow the fragment's lifecycle, so with a null fragment the row gets
            // no marks and no scrolling.
            binding.viewModel?.toggleLiveData?.observe(it) { syncSelectedDate(this, it) }
            binding.viewModel?.holidaysLiveData?.observe(it) { addHolidays(this, it) }
            binding.viewModel?.calendarImageLiveData?.observe(it){setTodayImage(this, it)}
            binding.viewModel?.remindLiveData?.observe(it){addReminders(this, it)}
        }
        binding.calendarView.setOnCalendarSelectListener(CalendarSelectListener(mainViewModel,this))
    }

    companion object {

        private fun setTodayImage(holder: CalendarViewHolder, bean: CalendarImageData?) {
            if (bean != null) {
                // Today's mark has color 0, and its only scheme carries the picture and link that
                // the select listener opens on click.
                val todayScheme = holder.createScheme(Calendar.getInstance(), 0, "图")
                val scheme = CalendarDay.Scheme(0,bean.picUrl, bean.linkUrl)
                todayScheme.setSchemes(listOf(scheme))
                holder.imageMarks[todayScheme.toString()] = todayScheme
                holder.refreshScheme()
            }
        }

        private fun addHolidays(holder: CalendarViewHolder, holidaysBeanList: List<HolidaysBean.Holidays>?){
            if (!holidaysBeanList.isNullOrEmpty()) {
                for (holidaysBean in holidaysBeanList) {
                    if (!holidaysBean.date.isNullOrEmpty()) {
                        try {
                            // Dates must be in yyyyMMdd form, such as "20240307". A date that
                            // fails to parse is printed and skipped, and the rest of the list
                            // still goes on.
                            val sdf = SimpleDateFormat("yyyyMMdd", Locale.CHINA)
                            val parse = sdf.parse(holidaysBean.date)
                            val calendar = Calendar.getInstance()
                            calendar.time = parse
                            // Status 0 gives a "休" mark and status 1 a "班" mark. Null or any other
                            // status adds nothing.
                            if (holidaysBean.status != null && holidaysBean.status == 0) {
                                val schemeHoliday = holder.createScheme(calendar, 0xFF3A8C1D.toInt(), "休")
                                holder.holidayMarks[schemeHoliday.toString()] = schemeHoliday // 添加节假日信息
                            } else if (holidaysBean.status != null && holidaysBean.status == 1) {
                                val scheme = holder.createScheme(calendar, 0xFFC52C1F.toInt(), "班")
                                holder.holidayMarks[scheme.toString()] = scheme // 添加调休信息
                            }
                        } catch (exception: ParseException) {
                            exception.printStackTrace()
                        }
                    }
                }
                // The refresh runs once after the whole list, and only when the list is non-empty.
                holder.refreshScheme()
            }
        }

        private fun syncSelectedDate(holder: CalendarViewHolder, toggle: Boolean){
            if (toggle) {
                val calendarDateManager = CalendarDateManager.getInstance()
                calendarDateManager?.selectDate?.let {
                    // The stored month is 0-based and the widget's is 1-based, so a stored 2
                    // scrolls to March.
                    holder.binding.calendarView.scrollToCalendar(it.year, it.month + 1, it.day, false, false)
                }
            }
        }

        private fun addReminders(holder: CalendarViewHolder, remindList: List<DBRemindModel?>?){
            // Clearing first makes each emission replace all reminders. The refresh also runs on
            // an empty list, so removed reminders disappear from the widget.
            holder.remindMarks.clear()
            if (!remindList.isNullOrEmpty()) {
                for (remind in remindList) {
                    if (remind != null) {
                        val calendar = Calendar.getInstance()
                        calendar.set(remind.year, remind.month - 1, remind.day)
                        // The label is the first character of the type, or empty when the type is
                        // null.
                        val scheme = holder.createScheme(calendar, 0xFFC52C1F.toInt(), remind.type?.substring(0,1)?:"")
                        // 提醒使用年月日作为key
                        var month = ""
                        // The key is the year, then a two-digit month, then a two-digit day, so
                        // 2024, 3, 7 gives "20240307".
                        month = if (remind.month < 10) "0" + remind.month else remind.month.toString()
                        if (remind.day < 10) {
                            month += "0" + remind.day
                        } else {
                            month += remind.day
                        }
                        holder.remindMarks["${remind.year}${month}"] = scheme
                    }
                }
                Logger.instance.logDebug("CalendarViewHolder + " + holder.remindMarks)
            }
            holder.refreshScheme()
        }
    }

    /**
     * Only logs. The row's marks come from the observers set up in init, not from data.
     */
    fun bind(data: CalendarUiData) {
        Logger.instance.logDebug("CalendarViewHolder + bind")
    }

    /**
     * 创建标签显示
     */
    private fun createScheme(systemCalendar: Calendar, schemeColor: Int, label: String): CalendarDay {
        val scheme = CalendarDay()
        scheme.setYear(systemCalendar.get(Calendar.YEAR).toInt())
        // Calendar.MONTH is 0-based, so one is added for the widget's 1-based month.
        scheme.setMonth(systemCalendar.get(Calendar.MONTH) + 1)
        scheme.setDay(systemCalendar.get(Calendar.DAY_OF_MONTH).toInt())
        scheme.setSchemeColor(schemeColor)
        scheme.setSchemeText(label)
        return scheme
    }

    /**
     * 刷新描点日期
     */
    private fun refreshScheme() {
        // For equal keys the later putAll wins, so image marks override reminders, which override
        // holidays.
        val map: MutableMap<String, CalendarDay> = LinkedHashMap()
        // Clearing before setting lets marks that were dropped from the maps vanish from the
        // widget.
        binding.calendarView.clearSchemeDate() //先清除原来的日期标记
        map.putAll(holidayMarks)
        map.putAll(remindMarks)
        map.putAll(imageMarks)
        binding.calendarView.setSchemeDate(map)
    }
}
