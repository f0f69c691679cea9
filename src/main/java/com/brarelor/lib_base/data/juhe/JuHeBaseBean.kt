package com.brarelor.lib_base.data.juhe

import com.brarelor.lib_base.data.BaseData

import com.google.gson.annotations.SerializedName as ppddPbPb

class JuHeBaseBean<T> : BaseData {

    @ppddPbPb("error_code")
    var error_code: Int = 0

    @ppddPbPb("reason")
    var reason: String? = null

    /**
     * Stays null unless set, so readers must null-check before using T.
     */
    @ppddPbPb("result")
    var result: T? = null
}
