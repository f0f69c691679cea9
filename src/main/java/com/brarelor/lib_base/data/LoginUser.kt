/*
 * Holds a user's login profile as Gson reads it from JSON, each property bound to the key of the
 * same name; only vipEndDate may be null.
 */
package com.brarelor.lib_base.data

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class LoginUser(
    @SerializedName("id")
    val id: Long,
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("portrait")
    val portrait: String,
    @SerializedName("sex")
    val sex: String,
    @SerializedName("wxOpenId")
    val wxOpenId: String,
    @SerializedName("vipEndDate")
    val vipEndDate: String?
) {
    override fun toString(): String {
        // Overrides the data-class default so the label reads User and string fields are quoted; a
        // null vipEndDate prints as vipEndDate='null'.
        return "User(id=$id, mobile='$mobile', name='$name', portrait='$portrait', sex='$sex', wxOpenId='$wxOpenId', vipEndDate='$vipEndDate')"
    }
}
