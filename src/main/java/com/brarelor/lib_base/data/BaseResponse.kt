package com.brarelor.lib_base.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as ppddPbPb

@Keep
data class BaseResponse<T>(
    /**
     * 返回码
     */
    @ppddPbPb("code")
    val code: String,

    /**
     * 返回信息
     */
    @ppddPbPb("msg")
    val msg: String,

    /**
     * 返回数据
     */
    @ppddPbPb("data")
    val data: T
) : BaseData {

    /**
     * This replaces the data-class toString so that msg appears quoted. data prints through its
     * own toString.
     */
    override fun toString(): String {
        return "BaseResponse(code=$code, msg='$msg', data=$data)"
    }

}
