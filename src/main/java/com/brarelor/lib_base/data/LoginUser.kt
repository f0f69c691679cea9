package com.brarelor.lib_base.data

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class LoginUser(
    @JsonKey("id")
    val id: Long,
    @JsonKey("mobile")
    val mobile: String,
    @JsonKey("name")
    val name: String,
    @JsonKey("portrait")
    val portrait: String,
    @JsonKey("sex")
    val sex: String,
    @JsonKey("wxOpenId")
    val wxOpenId: String,
    @JsonKey("vipEndDate")
    val vipEndDate: String?
) {
    /**
     * Replaces the generated toString with a fixed format. A null vipEndDate prints as 'null'
     * inside the quotes.
     */
    override fun toString(): String {
        return "User(id=$id, mobile='$mobile', name='$name', portrait='$portrait', sex='$sex', wxOpenId='$wxOpenId', vipEndDate='$vipEndDate')"
    }
}
