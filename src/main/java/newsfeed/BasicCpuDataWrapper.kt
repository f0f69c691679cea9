/*
 * Adapts one Baidu CPU feed item to NewsItemData, so callers read NewsItemData instead of the SDK
 * type. Most properties pass straight through. type derives a layout name from image counts, and
 * updateTime turns the SDK timestamp text into a relative age label.
 */
package newsfeed

import android.view.View
import com.baidu.mobads.sdk.api.IBasicCPUData
import java.text.SimpleDateFormat
import java.util.Locale

class BasicCpuDataWrapper(val data: IBasicCPUData):NewsItemData {
    companion object {
        /**
         * Spans in seconds, compared against elapsed time. MONTH is 30 days and YEAR is 365 days,
         * so the month and year labels are approximate.
         */
        private const val MINUTE = 60L
        private const val HOUR = 3600L
        private const val DAY = 86400L
        private const val MONTH = 2592000L
        private const val YEAR = 31536000L
        private const val FORMAT = "yyyy-MM-dd HH:mm"
    }

    override fun <T> registerView(
        root: View,
        clickView: List<View>,
        creativeView: List<View>,
        assistActivity:T
    ) {
        // Any other argument type makes this a silent no-op, and nothing is bound.
        if(assistActivity is IBasicCPUData.CpuNativeStatusCB){
            data.registerViewForInteraction(root,clickView,creativeView,assistActivity )
        }
    }

    override val type: String
        get() {
            // Items that are neither ad nor video are classified by image count, checking small
            // images first. Example: three small URLs give three; one large URL with no small ones
            // gives big; no images at all returns the raw SDK type.
            if (data.type == "ad"){
                return "ad"
            }else if(data.type == "video"){
                return "video"
            }
            val imageUrls = data.imageUrls
            val smallImageUrls = data.smallImageUrls
            if(!smallImageUrls.isNullOrEmpty()){
                return if(smallImageUrls.size <=2) "single" else "three"
            }else if(!imageUrls.isNullOrEmpty()){
                return if(imageUrls.size <=2) "big" else "three"
            }
            return data.type
        }

    fun formatUpdateTime(updateTime: String?): String {
        if (updateTime.isNullOrEmpty()) return ""
        // runCatching is inline, so a null parse result returns updateTime from the whole
        // function. A parse exception falls through to getOrDefault, which also gives back the raw
        // text.
        return kotlin.runCatching {
            val time = SimpleDateFormat(FORMAT, Locale.US).parse(updateTime)?.time ?: return updateTime
            val now = System.currentTimeMillis()
            // 时间在未来时原样返回
            if (now < time) return updateTime
            // Example: 7200 s elapsed is not below HOUR but is below DAY, so 7200 / 3600 gives
            // 2小时前.
            when {
                (now - time) / 1000 < MINUTE -> "刚刚"
                (now - time) / 1000 < HOUR -> "${(now - time) / 1000 / MINUTE}分钟前"
                (now - time) / 1000 < DAY -> "${(now - time) / 1000 / HOUR}小时前"
                (now - time) / 1000 < MONTH -> "${(now - time) / 1000 / DAY}天前"
                (now - time) / 1000 < YEAR -> "${(now - time) / 1000 / MONTH}月前"
                else -> "${(now - time) / 1000 / YEAR}年前"
            }
        }.getOrDefault(updateTime)
    }

    override val author: String
        get() = data.author
    override val brandName: String
        get() = data.brandName
    override val desc: String
        get() = data.desc
    override val iconUrl: String
        get() = data.iconUrl
    override val imageUrls: List<String>?
        get() = data.imageUrls
    override val smallImageUrls: List<String>?
        get() = data.smallImageUrls
    override val thumbUrl: String
        get() = data.thumbUrl

    override val title: String
        get() = data.title
    override val updateTime: String
        get() {
            // Formatted on each read, so the label follows the current clock.
            return formatUpdateTime(data.updateTime)
        }
    override val isTop: Boolean
        get() = data.isTop

}
