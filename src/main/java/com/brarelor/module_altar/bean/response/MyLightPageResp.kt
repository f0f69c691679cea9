/*
 * Same paging shape as the light page, but its records are MyLampData entries.
 */
package com.brarelor.module_altar.bean.response

import androidx.annotation.Keep
import com.brarelor.module_altar.bean.MyLampData

@Keep
data class MyLightPageResp(
    var totalPageNum: Int,
    var totalRecordNum: Int,
    var records: MutableList<MyLampData>?
)
