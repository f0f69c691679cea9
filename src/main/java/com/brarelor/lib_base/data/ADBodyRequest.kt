/*
 * Carries a province, city and district together as one request body.
 */
package com.brarelor.lib_base.data

import androidx.annotation.Keep

@Keep
data class ADBodyRequest(
    var city: String,
    var district: String,
    var province: String
) : BaseData
