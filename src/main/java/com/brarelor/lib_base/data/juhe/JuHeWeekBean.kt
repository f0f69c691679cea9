/*
 * Weekly record holding name, week number weekth, date and text for health, job, love, money and
 * work.
 */
package com.brarelor.lib_base.data.juhe

import androidx.annotation.Keep

import com.brarelor.lib_base.data.BaseData

/**
 * Besides resultcode, it has error_code defaulting to 0.
 */
@Keep
data class JuHeWeekBean(
    var name: String? = null,
    val weekth: Int = 0,
    val date: String? = null,
    val health: String? = null,
    val job: String? = null,
    val love: String? = null,
    val money: String? = null,
    val work: String? = null,
    val resultcode: String? = null,
    val error_code: Int = 0,
) : BaseData
