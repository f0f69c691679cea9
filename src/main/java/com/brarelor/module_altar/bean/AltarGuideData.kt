/*
 * Mutable data holder for one guide entry's image, link, title, start and end display times, and
 * count.
 */
package com.brarelor.module_altar.bean

import androidx.annotation.Keep

@Keep
data class AltarGuideData(
    var img: String?,
    var linkUrl: String?,
    var showEndTime: String?,
    var showNum: Int,
    var showStartTime: String?,
    var title: String?
)
