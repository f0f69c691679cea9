/*
 * Holds one page of account records parsed by Gson, along with its paging counters; hasNext tells
 * the caller whether another page can be requested.
 */
package com.brarelor.lib_base.data.reward

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class AccountDetail(

    @SerializedName("current")
    val current: Int,
    @SerializedName("currentSize")
    val currentSize: Int,
    @SerializedName("hasNext")
    val hasNext: Boolean,
    @SerializedName("pageSize")
    val pageSize: Int,
    @SerializedName("totalPageNum")
    val totalPageNum: Int,
    @SerializedName("totalRecordNum")
    val totalRecordNum: Int,
    @SerializedName("records")
    val records: List<AccountRecord>
)
