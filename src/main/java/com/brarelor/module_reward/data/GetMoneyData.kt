/*
 * Holds an item with a fixed id, index and name and two mutable fields, last and isCheck. Equality
 * and hash cover all five fields, so changing last or isCheck on an item already stored in a
 * hash-based collection changes its hash. Ordering uses only index, so two items with the same
 * index compare as 0 even when equals is false.
 */
package com.brarelor.module_reward.data

import androidx.annotation.Keep

@Keep
data class GetMoneyData(val id:Int,val index:Int,val name:String,var last: Int = 0,var isCheck:Boolean = false): Comparable<GetMoneyData?> {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as GetMoneyData
        if (id != other.id) return false
        if (index != other.index) return false
        if (name != other.name) return false
        if (last != other.last) return false
        return isCheck == other.isCheck
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + index
        result = 31 * result + name.hashCode()
        result = 31 * result + last
        result = 31 * result + isCheck.hashCode()
        return result
    }

    override fun compareTo(other: GetMoneyData?): Int {
        // A null argument sorts before this item, because the result is 1.
        return if (other == null) {
            1
        }else{
            // Index 5 against index 2 gives 3, so this item sorts after the other.
            this.index - other.index
        }
    }

    override fun toString(): String {
        return "GetMoneyData(id=$id, index=$index, name='$name', last=$last, isCheck=$isCheck)"
    }
}
