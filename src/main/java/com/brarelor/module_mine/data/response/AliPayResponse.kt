/*
 * Carries a payment reply as mutable properties; every field may be null except the params map and
 * the success flag.
 */
package com.brarelor.module_mine.data.response

import androidx.annotation.Keep

/**
 * Kept from code shrinking, so the class and its property names survive minification.
 */
@Keep
data class AliPayResponse(
    var body: String?,
    var code: String?,
    var creditAgreementId: String?,
    var creditBizOrderId: String?,
    var creditPayMode: String?,
    var errorCode: String?,
    var merchantOrderNo: String?,
    var msg: String?,
    var outTradeNo: String?,
    var params: Map<String, String>,
    var sellerId: String?,
    var subCode: String?,
    var subMsg: String?,
    var success: Boolean,
    var totalAmount: String?,
    var tradeNo: String?
)
