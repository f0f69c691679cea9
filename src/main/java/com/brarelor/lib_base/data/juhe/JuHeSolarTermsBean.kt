package com.brarelor.lib_base.data.juhe

import androidx.annotation.Keep
import com.brarelor.lib_base.data.BaseData

/** One solar term of a year (/fapig/solarTerms/query). */
@Keep
data class JuHeSolarTermsBean(
    var name: String? = null,
    var pub_date: String? = null,
    var pri_date: String? = null,
    var pub_time: String? = null,
    var des: String? = null,
    var youLai: String? = null,
    var xiSu: String? = null,
    var heath: String? = null
) : BaseData
