/*
 * Pairs a login user with its token for Gson, and @Keep stops code shrinking from removing it.
 */
package com.brarelor.lib_base.data

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class WXUser(
    @SerializedName("user")
    val user: LoginUser,
    @SerializedName("token")
    val token: String
) {
    override fun toString(): String {
        return "WXUser(user=$user, token='$token')"
    }
}
