/*
 * Holds one lamp record as nullable string fields; implementing Serializable lets Java
 * serialization write and read it whole.
 */
package com.brarelor.module_altar.bean

import androidx.annotation.Keep

@Keep
data class MyLampData(
    var id: String?,
    var effectText: String?,
    var leftCoupletImg: String?,
    var rightCoupletImg: String?,
    var lightImg: String?,
    var lightText: String?,
    var nameImg: String?,
    var remark: String?,
    var successText: String?,
    var targetUserText: String?,
    var title: String?,
    var leftTimeTxt: String?,
    var lightTimeTxt: String?,
    var lightConfigId: String?,
    var creator: String?,
    var status: String?,
) : java.io.Serializable
