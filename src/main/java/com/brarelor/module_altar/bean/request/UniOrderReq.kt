/*
 * Order request where only recordId lacks a default, so every caller must pass it, even as null.
 */
package com.brarelor.module_altar.bean.request

import androidx.annotation.Keep

@Keep
data class UniOrderReq(
    var feeId: String? = null,
    var userName: String? = null,
    var lightTxt: String? = null,
    var payType: Int = 1,
    var recordId: String?,
    var type: Int = 1,
)
