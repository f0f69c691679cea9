/*
 * Paging request defaulting to page 1 of 100 rows, with one field/sort ordering entry.
 */
package com.brarelor.module_altar.bean.request

import androidx.annotation.Keep

@Keep
data class LightPageReq(
    var limit: Int = 100,
    var page: Int = 1,
    var orderBy: List<Map<String, String>> = arrayListOf(mapOf("field" to "","sort" to ""))
)
