/*
 * Alarm record with id, title, level, type, time, province, city, district and content text.
 */
package com.brarelor.lib_base.data.juhe

import androidx.annotation.Keep

import com.brarelor.lib_base.data.BaseData

/**
 * Every field is a nullable String defaulting to null.
 */
@Keep
data class JuHeAlarmBean(
    var id: String? = null,
    var title: String? = null,
    var level: String? = null,
    var type: String? = null,
    var time: String? = null,
    var province: String? = null,
    var city: String? = null,
    var district: String? = null,
    var content: String? = null,
) : BaseData
