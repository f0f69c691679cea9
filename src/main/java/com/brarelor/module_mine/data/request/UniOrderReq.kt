/*
 * Request with type and payType fields, both defaulting to 1.
 */
package com.brarelor.module_mine.data.request

import androidx.annotation.Keep

@Keep
data class UniOrderReq(
    var type: Int = 1,
    var payType: Int = 1
)
