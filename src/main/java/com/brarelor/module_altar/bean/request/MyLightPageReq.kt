/*
 * Mirrors LightPageReq field for field: limit 100, page 1 and one field/sort ordering map by
 * default.
 */
package com.brarelor.module_altar.bean.request

import androidx.annotation.Keep

@Keep
data class MyLightPageReq(
    var limit: Int = 100,
    var page: Int = 1,
    var orderBy: List<Map<String, String>> = arrayListOf(mapOf("field" to "","sort" to ""))
)
