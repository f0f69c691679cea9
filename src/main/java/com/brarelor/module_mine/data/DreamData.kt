/*
 * Holds one dream category: a title, an image resource id, item strings and a type defaulting to
 * 0.
 */
package com.brarelor.module_mine.data

import androidx.annotation.Keep

@Keep
data class DreamData(
    val title: String,
    val img: Int,
    val items: Array<String>,
    val type: Int = 0
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DreamData

        if (title != other.title) return false
        if (img != other.img) return false
        // Arrays compare by identity by default, so equals and hashCode use items' contents to
        // keep equal instances equal.
        if (!items.contentEquals(other.items)) return false
        return type == other.type
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + img
        result = 31 * result + items.contentHashCode()
        result = 31 * result + type
        return result
    }
}
