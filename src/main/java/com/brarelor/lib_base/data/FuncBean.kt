package com.brarelor.lib_base.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One entry of the server's function data (/wnl/advert/getFuncData, a list per group key): a tile
 * or link the screens show and MiroMex opens by type ("h5", "h5_no_share", "deeplink", ...).
 * A group header is made locally as FuncBean(groupName = key): no title, and its shareDesc (the
 * text the header shows) is the group name.
 */
@Keep
data class FuncBean(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("sortNum")
    var sortNum: Int = 0,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("imgUrl")
    var imgUrl: String? = null,
    @SerializedName("linkUrl")
    var linkUrl: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("groupName")
    var groupName: String? = null,
    @SerializedName("shareDesc")
    var shareDesc: String? = groupName
) : BaseData, Comparable<FuncBean> {

    /** Ascending sortNum, like the ad lists. */
    override fun compareTo(other: FuncBean): Int = sortNum - other.sortNum
}
