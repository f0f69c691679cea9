package com.brarelor.lib_base.data.juhe

import androidx.annotation.Keep
import com.brarelor.lib_base.data.BaseData

/** JuHe's birthday book for a day (/fapig/birthdayBook/query). */
@Keep
data class JuHeBirthdayBookBean(
    var nature: String? = null,
    var love: String? = null,
    var money: String? = null,
    var business: String? = null,
    var health: String? = null,
    var lucky_num: String? = null,
    var in_love: String? = null,
    var friend: String? = null
) : BaseData
