package com.brarelor.module_altar.bean.response

import androidx.annotation.Keep

// 下单响应
@Keep
data class UniOrderResp(
    var payType: Int,
    var aliPayResponse: AliPayResponse?,
    var wxPayResponse: WXPayResponse?
)
