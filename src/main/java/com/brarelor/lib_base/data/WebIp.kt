package com.brarelor.lib_base.data

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as ppddPbPb

/**
 * Only status, info and infoCode are declared non-null; every other field is nullable.
 */
@Keep
data class WebIp(
    @ppddPbPb("status")
    val status: String,
    @ppddPbPb("info")
    val info: String,
    @ppddPbPb("infocode")
    val infoCode: String,
    @ppddPbPb("country")
    val country: String?,
    @ppddPbPb("province")
    val province: String?,
    @ppddPbPb("city")
    val city: String?,
    @ppddPbPb("district")
    val district: String?,
    @ppddPbPb("isp")
    val isp: String?,
    @ppddPbPb("location")
    val location: String?,
    @ppddPbPb("Ip")
    val Ip: String?
)
