/*
 * Bundles the inputs of a yi/ji lookup (hour, Calendar date, huangli record, monthly almanac match
 * and lunar date) and gives it value equality over all five.
 */
package app.calendar.model

import java.util.Calendar
import model.HuangliRecord

class YiJiQuery(
    var hour: Int = 0,
    var date: Calendar? = null,
    var huangli: HuangliRecord? = null,
    var yiJiMonthMatch: AlmanacModel? = null,
    var lunarDate: LunarDate? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as YiJiQuery

        if (huangli != other.huangli) return false
        if (yiJiMonthMatch != other.yiJiMonthMatch) return false
        if (lunarDate != other.lunarDate) return false
        // Calendar.equals compares the exact millisecond instant and also settings such as time
        // zone, so two dates on the same day at different times are unequal.
        if (date != other.date) return false
        return hour == other.hour
    }

    override fun hashCode(): Int {
        var result = huangli?.hashCode() ?: 0
        result = 31 * result + (yiJiMonthMatch?.hashCode() ?: 0)
        result = 31 * result + (lunarDate?.hashCode() ?: 0)
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + hour
        return result
    }
}
