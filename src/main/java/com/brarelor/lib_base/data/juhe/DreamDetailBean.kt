package com.brarelor.lib_base.data.juhe

import androidx.annotation.Keep
import com.brarelor.lib_base.data.BaseData

/** One answer of JuHe's dream interpretation (/dream/query). */
@Keep
data class DreamDetailBean(
    var id: String? = null,
    var title: String? = null,
    var des: String? = null,
    var list: List<String>? = null
) : BaseData
