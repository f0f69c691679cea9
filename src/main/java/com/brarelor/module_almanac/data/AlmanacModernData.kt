/*
 * Carries an integer type with an optional ModernModel and label for the almanac list.
 */
package com.brarelor.module_almanac.data

import androidx.annotation.Keep
import app.calendar.model.ModernModel
import com.brarelor.lib_base.data.BaseData

@Keep
data class AlmanacModernData(
    val type: Int,
    val api: ModernModel? = null,
    val label: String? = null,
) : BaseData
