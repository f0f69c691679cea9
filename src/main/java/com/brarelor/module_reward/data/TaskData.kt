/*
 * Holds one task row shown by TaskViewHolder. equals and hashCode use all seven fields, maxFloat
 * converts limitMinute for the progress bar's range, and num formats the progress as a fraction.
 */
package com.brarelor.module_reward.data

import androidx.annotation.Keep

@Keep
data class TaskData(val id:Int,val tittle:String,val advertisement:String,val url:Int,val isNext:Boolean,val limitMinute:Int,val hadTime:Int) {
    /**
     * Every field is compared, so two tasks with the same id but a different hadTime are not
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as TaskData
        if (id != other.id) return false
        if (tittle != other.tittle) return false
        if (advertisement != other.advertisement) return false
        if (url != other.url) return false
        if (isNext != other.isNext) return false
        if (limitMinute != other.limitMinute) return false
        return hadTime == other.hadTime
    }

    /**
     * Each step multiplies by 31 before adding the next field, and any Int overflow wraps.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + tittle.hashCode()
        result = 31 * result + advertisement.hashCode()
        result = 31 * result + url
        result = 31 * result + isNext.hashCode()
        result = 31 * result + limitMinute
        result = 31 * result + hadTime
        return result
    }

    /**
     * TaskViewHolder uses this as the progress bar's maximum.
     */
    fun maxFloat():Float{
        return limitMinute.toFloat()
    }
    fun minFloat():Float{
        return hadTime.toFloat()
    }
    /**
     * For example hadTime 3 and limitMinute 10 gives "3/10".
     */
    fun num():String{
        return "$hadTime/$limitMinute"
    }
}
