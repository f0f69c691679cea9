/*
 * Gson fills id, label and list from JSON keys of the same names. type and funcBean have no
 * annotation, so Gson would match them by their field names.
 */
package com.brarelor.module_almanac.data

import androidx.annotation.Keep
import com.brarelor.lib_base.data.BaseData
import com.brarelor.lib_base.data.FuncBean
import com.google.gson.annotations.SerializedName

@Keep
data class YiJiData(
    @SerializedName(value = "id")
    var id: Int = 0,

    @SerializedName(value = "label")
    val label: String? = null,

    @SerializedName(value = "list")
    val list: List<String>? = null,

    var type: String? = null,

    var  funcBean: FuncBean? = null,
) : BaseData
