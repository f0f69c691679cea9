/*
 * Generic envelope pairing a payload of type T with an error code and reason.
 */
package com.brarelor.lib_base.data.juhe

import com.brarelor.lib_base.data.BaseData

import com.google.gson.annotations.SerializedName

class JuHeBaseBean<T> : BaseData {

    @SerializedName("error_code")
    var error_code: Int = 0

    @SerializedName("reason")
    var reason: String? = null

    /**
     * Typed by the caller's T; null by default.
     */
    @SerializedName("result")
    var result: T? = null
}
