/*
 * One page of lamps, with page and record totals and a nullable mutable record list.
 */
package com.brarelor.module_altar.bean.response

import androidx.annotation.Keep
import com.brarelor.module_altar.bean.LampData

@Keep
data class LightPageResp(
    var totalPageNum: Int,
    var totalRecordNum: Int,
    var records: MutableList<LampData>?
)
