/*
 * Light detail response with a nullable title, image reference and mutable list of fee configs.
 */
package com.brarelor.module_altar.bean.response

import androidx.annotation.Keep
import com.brarelor.module_altar.bean.FeeConfig

@Keep
data class LightDetailResp(
    var title: String?,
    var lightImg: String?,
    var feeConfigs: MutableList<FeeConfig>?
)
