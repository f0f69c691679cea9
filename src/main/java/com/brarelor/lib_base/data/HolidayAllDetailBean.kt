/*
 * Title and content pair used as an entry of HolidayAllBean.list.
 */
package com.brarelor.lib_base.data

import androidx.annotation.Keep

@Keep
data class HolidayAllDetailBean(
    val title: String,
    val content: String
) : BaseData
