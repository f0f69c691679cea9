/*
 * Holds one shared selected day as a WnlCalendar, which is created at the current time the first
 * time a getter, isToday or the three-number setter needs it. Callers reach the holder through
 * getInstance, then read the day, set it, or step it forward or back one day. They can also
 * replace the held object or reset it to the current time.
 */
package com.brarelor.lib_base.core

import androidx.annotation.Keep

@Keep
class CalendarDateManager {
    private var wnlCalendar: WnlCalendar? = null

    fun getCurrentDateFormat(): String {
        if (wnlCalendar == null) wnlCalendar = WnlCalendar()
        return wnlCalendar!!.getFormatStr()
    }

    /** The property form most callers use; reads create the selection as getSelectDate does. */
    var selectDate: WnlCalendar
        /**
         * JvmName gives these accessors their own JVM names, because the default getSelectDate and
         * setSelectDate names would clash with the methods below.
         */
        @JvmName("selectDateProperty") get() = getSelectDate()
        @JvmName("selectDateProperty") set(value) = setSelectDate(value)

    fun getSelectDate(): WnlCalendar {
        if (wnlCalendar == null) wnlCalendar = WnlCalendar()
        return wnlCalendar!!
    }

    fun isToday(): Boolean {
        if (wnlCalendar == null) wnlCalendar = WnlCalendar()
        return wnlCalendar!!.isToday()
    }

    fun setSelectDate(year: Int, month: Int, day: Int) {
        if (wnlCalendar == null) wnlCalendar = WnlCalendar()
        wnlCalendar!!.setTime(year, month, day)
    }

    fun setSelectDate(wnlCalendar: WnlCalendar?) {
        // A null argument keeps the current selection. Otherwise the given object itself is held,
        // so changes made through either reference show in both.
        if (wnlCalendar == null) return
        this.wnlCalendar = wnlCalendar
    }

    fun addOneDay(){
        // Does nothing until some call has created or set the selection.
        wnlCalendar?.addOneDay()
    }

    fun minusOneDay(){
        wnlCalendar?.minusOneDay()
    }

    fun reset(){
        wnlCalendar = WnlCalendar()
    }

    companion object {
        @Volatile
        private var sInstance: CalendarDateManager? = null

        fun getInstance(): CalendarDateManager? {
            if (sInstance == null) {
                synchronized(CalendarDateManager::class.java) {
                    if (sInstance == null) {
                        sInstance = CalendarDateManager()
                    }
                }
            }
            return sInstance
        }
    }
}
