/*
 * Source-independent shape of one feed item. In BasicCpuDataWrapper, type yields a layout name
 * such as ad, single, three or big, and updateTime is display text.
 */
package newsfeed

import android.view.View

interface NewsItemData {
    val author: String
    val brandName: String
    val desc: String
    val iconUrl: String
    val imageUrls: List<String>?
    val smallImageUrls: List<String>?
    val thumbUrl: String
    val title: String
    val updateTime: String
    val type: String
    val isTop: Boolean
    //assistActivity 为 CpuNativeStatusCB 时才注册交互
    fun <T> registerView(root:View,clickView:List<View>,creativeView:List<View>,assistActivity:T)
}
