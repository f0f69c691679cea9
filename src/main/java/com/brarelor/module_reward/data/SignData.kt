/*
 * Holds one row for SignViewHolder; num renders the progress as min over max, so min 2 and max 7
 * gives "2/7".
 */
package com.brarelor.module_reward.data

import androidx.annotation.Keep

@Keep
data class SignData(var day:String,var schedule:String,val money:String,val max: Int,var min:Int) {
    fun num():String{
        return "$min/$max"
    }

    override fun toString(): String {
        return "SignData(day='$day', schedule='$schedule', money='$money', max=$max, min=$min)"
    }
}
