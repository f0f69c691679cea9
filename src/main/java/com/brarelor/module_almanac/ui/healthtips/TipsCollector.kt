/*
 * Shows a fetched tip only for String values, so null from a failed fetch leaves the screen
 * unchanged.
 */
package com.brarelor.module_almanac.ui.healthtips

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

class TipsCollector(private val activity: AlmanacHealthTipsActivity) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is String){
            activity.binding.groupTips.visibility = View.VISIBLE
            activity.binding.tvTips.text = value
        }


    }

}
