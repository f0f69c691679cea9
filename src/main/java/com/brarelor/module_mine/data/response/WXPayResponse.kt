/*
 * Holds WeChat Pay order parameters as non-null strings; @Keep shields them from shrinking.
 */
package com.brarelor.module_mine.data.response

import androidx.annotation.Keep

@Keep
data class WXPayResponse(
    var appid: String,
    var nonceStr: String,
    var packageValue: String,
    var partnerId: String,
    var prepayId: String,
    var sign: String,
    var timestamp: String,
)
