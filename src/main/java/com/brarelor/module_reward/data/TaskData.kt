package com.brarelor.module_reward.data

import androidx.annotation.Keep

@Keep
data class TaskData(val id:Int,val name:String,val money:String,val url:Int,val obtained:Boolean,val max:Int,val min:Int) {
    /**
     * Every constructor field takes part in equality, with hashCode built from the same fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as TaskData
        if (id != other.id) return false
        if (name != other.name) return false
        if (money != other.money) return false
        if (url != other.url) return false
        if (obtained != other.obtained) return false
        if (max != other.max) return false
        return min == other.min
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + money.hashCode()
        result = 31 * result + url
        result = 31 * result + obtained.hashCode()
        result = 31 * result + max
        result = 31 * result + min
        return result
    }

    /**
     * Max as a Float for the progress bar, for example 5 becomes 5.0f.
     */
    fun maxFloat():Float{
        return max.toFloat()
    }
    fun minFloat():Float{
        return min.toFloat()
    }
    /**
     * For example min 3 and max 10 gives "3/10".
     */
    fun num():String{
        return "$min/$max"
    }
}
