/*
 * Wraps a server reply as a string code, a message and a data payload typed by T, which Gson fills
 * according to the declared response type.
 */
package com.brarelor.lib_base.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BaseResponse<T>(
    /**
     * 返回码
     */
    @SerializedName("code")
    val code: String,

    /**
     * 返回信息
     */
    @SerializedName("msg")
    val msg: String,

    /**
     * 返回数据
     */
    @SerializedName("data")
    val data: T
) : BaseData {

    /**
     * Overrides the data-class text so that msg appears in quotes.
     */
    override fun toString(): String {
        return "BaseResponse(code=$code, msg='$msg', data=$data)"
    }

}
