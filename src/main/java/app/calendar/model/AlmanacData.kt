package app.calendar.model

import model.FestivalRecord
import model.HuangliRecord

/**
 * One day's almanac as CalendarRepository.buildDayInfo answers it: the 宜/忌 row of the day, its
 * lunar date, its festivals and the derived almanac terms.
 */
class AlmanacData(
    var huangli: HuangliRecord? = null,
    var lunarDate: LunarDate? = null,
    var festivals: List<FestivalRecord>? = null,
    var model: AlmanacModel? = null
)
