/*
 * Holds one forecast entry for Gson, with every field nullable and null by default. The
 * hand-written equals and hashCode cover the same five fields, so equal objects hash alike.
 */
package com.brarelor.lib_base.data.juhe

import androidx.annotation.Keep

@Keep
data class FutureJuHeBean(
    var temperature: String? = null,
    val date: String? = null,
    val weather: String? = null,
    val wid: WidJuHeBean? = null,
    val direct: String? = null
) {
    // Equality requires the exact same class, not just a subtype
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        // The cast cannot fail, because the class check above has already matched.
        other as FutureJuHeBean

        if (temperature != other.temperature) return false
        if (date != other.date) return false
        if (weather != other.weather) return false
        if (wid != other.wid) return false
        if (direct != other.direct) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0, and each later field adds to 31 times the running result, so order
        // matters; all-null gives 0.
        var result = temperature?.hashCode() ?: 0
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (weather?.hashCode() ?: 0)
        result = 31 * result + (wid?.hashCode() ?: 0)
        result = 31 * result + (direct?.hashCode() ?: 0)
        return result
    }
}
