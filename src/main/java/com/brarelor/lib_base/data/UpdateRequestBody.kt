/*
 * Request payload naming an app id and a system type; both fields stay mutable.
 */
package com.brarelor.lib_base.data

import androidx.annotation.Keep

@Keep
data class UpdateRequestBody(
    var appId: String,
    var sysType: Int
) : BaseData
