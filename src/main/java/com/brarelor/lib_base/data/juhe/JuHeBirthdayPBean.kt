package com.brarelor.lib_base.data.juhe

import androidx.annotation.Keep
import com.brarelor.lib_base.data.BaseData

/** JuHe's birthday password for a day (/fapig/birthdayPassword/query). */
@Keep
data class JuHeBirthdayPBean(
    var description: String? = null,
    var lucky: String? = null,
    var health: String? = null,
    var suggest: String? = null,
    var tarot: String? = null,
    var aphorism: String? = null,
    var advantage: String? = null,
    var disadvantage: String? = null,
    var celebrity: String? = null
) : BaseData
