package com.brarelor.module_altar.bean.response

import androidx.annotation.Keep

// 微信支付请求信息
@Keep
data class WXPayResponse(
    var appid: String,
    var nonceStr: String,
    var packageValue: String,
    var partnerId: String,
    var prepayId: String,
    var sign: String,
    var timestamp: String
)
