package com.brarelor.module_mine.data

import androidx.annotation.Keep
import com.brarelor.lib_base.data.BaseData

@Keep
data class JuHe(
    val title: String?,
    val content: String
) : BaseData {
    /** The named form the zodiac screen builds its rows with: key is the title, value the content. */
    constructor(key: String?, value: String, @Suppress("UNUSED_PARAMETER") named: Unit = Unit) : this(key, value)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as JuHe

        if (title != other.title) return false
        if (content != other.content) return false
        return true
    }

    /**
     * A null title counts as 0, so two instances that are equal under equals hash the same.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + content.hashCode()
        return result
    }
}
