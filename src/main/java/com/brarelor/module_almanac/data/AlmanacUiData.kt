/*
 * Pairs a card type with function entries, which the recommend view holder sorts in place and
 * groups.
 */
package com.brarelor.module_almanac.data

import androidx.annotation.Keep
import app.model.CardType
import com.brarelor.lib_base.data.BaseData
import com.brarelor.lib_base.data.FuncBean

@Keep
data class AlmanacUiData(
    val type: CardType,
    var func: MutableList<FuncBean>? = null,
    var adTag: String? = null,
) : BaseData
