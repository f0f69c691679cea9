/*
 * Nullable image, link and title; implementing Serializable lets Java serialization write it.
 */
package com.brarelor.module_altar.bean.response

import androidx.annotation.Keep

@Keep
data class PopupDataResp(
    var img: String?,
    var linkUrl: String?,
    var title: String?
) : java.io.Serializable
