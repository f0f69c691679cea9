/*
 * Maps a calendar date to the Chinese name of its Western zodiac sign, using a fixed cutoff day
 * for each month. A null calendar gives the same sign as early January.
 */
package app.util

import java.util.Calendar

object ZodiacUtils {

    /** The form other callers use: `ZodiacUtils.instance`. */
    @JvmStatic
    val instance: ZodiacUtils get() = this

    fun getConstellation(calendar: Calendar?): String {
        if (null == calendar) {
            return "摩羯座"
        }
        // Calendar.MONTH is zero-based, so +1 makes January 1. For example, 20 January gives month
        // 1 and day 20 > 19, hence 水瓶座.
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DATE)
        // Each branch returns the earlier sign up to and including the cutoff day; December falls
        // to else, where day 22 onward wraps back to 摩羯座.
        return when (month) {

            1 -> if (day <= 19) "摩羯座" else "水瓶座"
            2 -> if (day <= 18) "水瓶座" else "双鱼座"
            3 -> if (day <= 20) "双鱼座" else "白羊座"
            4 -> if (day <= 19) "白羊座" else "金牛座"
            5 -> if (day <= 20) "金牛座" else "双子座"
            6 -> if (day <= 21) "双子座" else "巨蟹座"
            7 -> if (day <= 22) "巨蟹座" else "狮子座"
            8 -> if (day <= 22) "狮子座" else "处女座"
            9 -> if (day <= 22) "处女座" else "天秤座"
            10 -> if (day <= 23) "天秤座" else "天蝎座"
            11 -> if (day <= 21) "天蝎座" else "射手座"
            else -> if (day <= 21) "射手座" else "摩羯座"
        }
    }
}
