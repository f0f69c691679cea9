/*
 * Wraps the list under the JSON key "holidays" of status/date pairs, and both classes replace the
 * data-class toString with a hand-built form.
 */
package com.brarelor.lib_base.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HolidaysBean(
    @SerializedName("holidays")
    var holidays: List<Holidays>? = null
) : BaseData {

    @Keep
    data class Holidays(
        var status: Int? = 0,
        var date: String? = null
    ) : BaseData {
        /**
         * Status 1 and date "d" give Holidays{status=1, date='d'}, and a null date prints as
         * date='null'.
         */
        override fun toString(): String {
            return "Holidays{" +
                    "status=" + status +
                    ", date='" + date + '\''.toString() +
                    '}'.toString()
        }
    }

    override fun toString(): String {
        return "HolidaysBean{" +
                "holidays=" + holidays +
                '}'.toString()
    }
}
