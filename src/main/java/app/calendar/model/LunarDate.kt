/*
 * Holds one day's lunar-calendar description: ganzhi year, month and day, zodiac, display text,
 * numeric lunar month and day, festival and solar term, all mutable, with null or 0 defaults.
 * Equality covers all nine fields, and hashCode folds in the same fields so that equal dates hash
 * alike.
 */
package app.calendar.model

import model.BaseEntity

class LunarDate(
    var festival: String? = null,
    var ganZhiDay: String? = null,
    var ganZhiMonth: String? = null,
    var ganZhiYear: String? = null,
    var lunarMonth: Int = 0,
    var solarTerm: String? = null,
    var lunarDateText: String? = null,
    var lunarDay: Int = 0,
    var zodiac: String? = null
): BaseEntity() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass makes a subclass instance unequal to a plain LunarDate even when
        // every field matches.
        if (javaClass != other?.javaClass) return false

        other as LunarDate

        if (ganZhiYear != other.ganZhiYear) return false
        if (ganZhiMonth != other.ganZhiMonth) return false
        if (ganZhiDay != other.ganZhiDay) return false
        if (zodiac != other.zodiac) return false
        if (lunarDateText != other.lunarDateText) return false
        if (lunarMonth != other.lunarMonth) return false
        if (lunarDay != other.lunarDay) return false
        if (festival != other.festival) return false
        if (solarTerm != other.solarTerm) return false
        return true
    }

    /**
     * Null strings count as 0 and each step multiplies by 31, so an instance whose fields are all
     * null or 0 hashes to 0. Because the fields are var, changing one after the object is stored
     * as a hash key changes its hash.
     */
    override fun hashCode(): Int {
        var result = ganZhiYear?.hashCode() ?: 0
        result = 31 * result + (ganZhiMonth?.hashCode() ?: 0)
        result = 31 * result + (ganZhiDay?.hashCode() ?: 0)
        result = 31 * result + (zodiac?.hashCode() ?: 0)
        result = 31 * result + (lunarDateText?.hashCode() ?: 0)
        result = 31 * result + lunarMonth
        result = 31 * result + lunarDay
        result = 31 * result + (festival?.hashCode() ?: 0)
        result = 31 * result + (solarTerm?.hashCode() ?: 0)
        return result
    }
}
