/*
 * Nullable location record of country or region, province, city and carrier, each defaulting to
 * null.
 */
package com.brarelor.lib_base.data.juhe

import androidx.annotation.Keep

import com.brarelor.lib_base.data.BaseData

@Keep
data class JuHeAddressBean(
    var Country: String? = null,// 国家或地区
    var Province: String? = null, // 省份
    var City: String? = null, // 市区
    var Isp: String? = null// 运营商
) : BaseData
