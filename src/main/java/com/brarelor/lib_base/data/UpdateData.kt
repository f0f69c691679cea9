package com.brarelor.lib_base.data

import androidx.annotation.Keep

/**
 * No field carries SerializedName; all ten are non-null and required by the constructor.
 */
@Keep
data class UpdateData(
    val createTime: String,
    val updateTime: String,
    val deleted: Int,
    val id: String,
    val appId: String,
    val sysType: Int,
    val version: Int,
    val name: String,
    val content: String,
    val url: String
) : BaseData, java.io.Serializable
