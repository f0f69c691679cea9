package com.brarelor.lib_base.data

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as ppddPbPb

/**
 * Kept so code shrinking does not rename or strip this class.
 */
@Keep
data class WXUser(
    @ppddPbPb("user")
    val user: LoginUser,
    @ppddPbPb("token")
    val token: String
) {
    override fun toString(): String {
        return "WXUser(user=$user, token='$token')"
    }
}
