/*
 * Maps an IP-location JSON reply through Gson. The status, info and infocode fields are non-null,
 * while each place field may come back null. The address key is the capitalized "Ip".
 */
package com.brarelor.lib_base.data

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class WebIp(
    @SerializedName("status")
    val status: String,
    @SerializedName("info")
    val info: String,
    @SerializedName("infocode")
    val infoCode: String,
    @SerializedName("country")
    val country: String?,
    @SerializedName("province")
    val province: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("district")
    val district: String?,
    @SerializedName("isp")
    val isp: String?,
    @SerializedName("location")
    val location: String?,
    @SerializedName("Ip")
    val Ip: String?
)
