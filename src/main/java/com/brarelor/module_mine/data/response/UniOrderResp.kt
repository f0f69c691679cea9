/*
 * Carries a pay type code with nullable Alipay and WeChat Pay payloads.
 */
package com.brarelor.module_mine.data.response

import androidx.annotation.Keep

@Keep
data class UniOrderResp(
    var payType: Int,
    var aliPayResponse: AliPayResponse?,
    var wxPayResponse: WXPayResponse?,
)
