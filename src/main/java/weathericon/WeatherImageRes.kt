package weathericon

import com.brarelor.module_calendar.R

/**
 * Drawables for JuHe's weather codes (wid: "00" sunny, "01" cloudy, "02" overcast, "03"-"12" and
 * "19"-"25" rain, "13"-"17" and "26"-"28" snow, "06" sleet, "18" fog, "20" and "29"-"31" dust,
 * "53" haze): a small icon per code and a page background per kind of weather.
 */
object WeatherImageRes {

    private fun kind(wid: String?): String {
        val code = wid?.trim()?.toIntOrNull() ?: return "sunny"
        return when (code) {
            0 -> "sunny"
            1 -> "cloudy"
            2 -> "overcast"
            in 3..12, 19, in 21..25 -> "rain"
            in 13..17, in 26..28 -> "snow"
            18, 20, in 29..31, 53 -> "fog"
            else -> "cloudy"
        }
    }

    /** The small icon of a weather code. */
    @JvmStatic
    fun getWeatherIcon(wid: String?): Int = when (kind(wid)) {
        "sunny" -> R.drawable.weather_icon_sunny
        "cloudy" -> R.drawable.weather_icon_cloudy
        "overcast" -> R.drawable.weather_icon_overcast
        "rain" -> R.drawable.weather_icon_rain
        "snow" -> R.drawable.weather_icon_snow
        else -> R.drawable.weather_icon_fog
    }

    /** The page background of a weather code. */
    @JvmStatic
    fun getWeatherImage(wid: String?): Int = when (kind(wid)) {
        "sunny" -> R.drawable.weather_image_sunny
        "cloudy", "overcast" -> R.drawable.weather_image_cloudy
        "rain" -> R.drawable.weather_image_rain
        "snow" -> R.drawable.weather_image_snow
        else -> R.drawable.weather_image_fog
    }

    /** The icon form the city rows use. */
    @JvmStatic
    fun iconRes(wid: String?): Int = getWeatherIcon(wid)

    /** The name a located city is asked for by (JuHe takes "苏州" for "苏州市"). */
    @JvmStatic
    fun toCityKey(name: String?): String = name?.trim()?.removeSuffix("市") ?: ""
}
