/*
 * Carries one Gson-parsed horoscope reply as BaseData. Every parameter has a default, so the class
 * can be built with no arguments. Strings default to null, and number and error_code default to 0.
 * Only date is mutable, and the JSON key QFriend maps to qFriend.
 */
package com.brarelor.lib_base.data.juhe

import androidx.annotation.Keep

import com.brarelor.lib_base.data.BaseData
import com.google.gson.annotations.SerializedName

@Keep
data class ConstellationJuHeBean(
    var date: String? = null,
    val name: String? = null,
    @SerializedName("QFriend") val qFriend: String? = null,
    val color: String? = null,
    val datetime: String? = null,
    val health: String? = null,
    val love: String? = null,
    val money: String? = null,
    val work: String? = null,
    val number: Int = 0,
    val summary: String? = null,
    val all: String? = null,
    val resultcode: String? = null,
    val error_code: Int = 0
) : BaseData
