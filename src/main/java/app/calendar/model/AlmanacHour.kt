package app.calendar.model

import model.HourYiJiRecord

/** One double-hour of a day (index 0 = 子时). */
class AlmanacHour(
    var index: Int = 0,
    /** e.g. 甲子时 */
    var hourTitle: String? = null,
    var timeRangeStart: String? = null,
    var timeRangeEnd: String? = null,
    /** hourTitle with its time range, e.g. 甲子时 23:00-00:59 */
    var time: String? = null,
    /** 吉 or 凶 */
    var luck: String? = null,
    /** e.g. 冲马 */
    var chong: String? = null,
    /** The hour's row of HOUR_YI_JI_MAP. */
    var record: HourYiJiRecord? = null,
    var yi: String? = null,
    var ji: String? = null,
    /** "宜 ..." line of the home hour card. */
    var yiContent: String? = null,
    var godWealth: String? = null,
    var godFortune: String? = null,
    var godHappiness: String? = null,
    var godYang: String? = null
)
