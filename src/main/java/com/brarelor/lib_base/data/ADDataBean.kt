/*
 * Models an ad configuration as Gson fills it from JSON. ADDataBean is one stored record whose
 * jsonData stays a raw string that nothing here parses. Ad groups the places: single splash and
 * table places, and lists of template, inner and Baidu entries. Each SplashAndTableAd or InnerAd
 * holds a list of entries whose compareTo orders them by ascending sortNum. Template places also
 * satisfy ConfigAD, so callers can handle them by position alone.
 */
package com.brarelor.lib_base.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class ADDataBean : BaseData {
    @SerializedName("createTime")
    var createTime: String? = null
    var updateTime: String? = null
    var deleted: String? = null
    var id: String? = null
    var appId: String? = null
    var advertName: String? = null
    var appStoreId: String? = null

    @SerializedName("appStoreName")
    var appStoreName: String? = null

    /**
     * Kept as an unparsed string. Turning it into an Ad is left to the caller.
     */
    @SerializedName("jsonData")
    var jsonData: String? = null

    override fun toString(): String {
        return "ADDataBean{" +
                "createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", deleted='" + deleted + '\'' +
                ", id='" + id + '\'' +
                ", appId='" + appId + '\'' +
                ", advertName='" + advertName + '\'' +
                ", appStoreId='" + appStoreId + '\'' +
                ", appStoreName='" + appStoreName + '\'' +
                ", jsonData='" + jsonData + '\'' +
                '}'
    }

    /**
     * Any key missing from the JSON leaves its field null, so every place must be null-checked.
     */
    @Keep
    class Ad : BaseData {
        @SerializedName("splash")
        var splash: SplashAndTableAd? = null

        @SerializedName("table")
        var table: SplashAndTableAd? = null

        @SerializedName("template")
        var template: List<SplashAndTableAd>? = null

        @SerializedName("inner")
        var inner: List<InnerAd>? = null

        /** The ads Baidu is asked for directly, and Baidu's ad unit id, where the server gives them. */
        @SerializedName("BaiduDirectRequest")
        var BaiduDirectRequest: List<ListAd>? = null

        @SerializedName("BaiduMobId")
        var BaiduMobId: String? = null

        /** The template places, as MainActivity's ad config collector reads them. */
        val HomeTemplate: List<ConfigAD>? get() = template

        /**
         * BaiduDirectRequest and BaiduMobId are left out of this text.
         */
        override fun toString(): String {
            return "Ad{" +
                    "splash=" + splash +
                    ", table=" + table +
                    ", template=" + template +
                    ", inner=" + inner +
                    '}'
        }
    }

    /** An ad place of the configuration, keyed by its position. */
    interface ConfigAD {
        /**
         * Nullable, because SplashAndTableAd fills it from an optional JSON key.
         */
        val position: String?
    }

    /**
     *  "template": [
     *         {
     *             "showNum": 0,
     *             "position": "string",
     *             "intervalTime": 0,
     *             "adList": [
     *                 {
     *                     "sortNum": 0,
     *                     "supplierKey": "string",
     *                     "advertKey": "string",
     *                     "height": 0,
     *                     "width": 0
     *                 }
     *             ]
     *         }
     *     ]
     */
    @Keep
    class SplashAndTableAd : BaseData, ConfigAD {
        /**
         * The JSON key "showNum" differs from the field name, so renaming the field leaves the
         * mapping intact.
         */
        @SerializedName("showNum")
        var num = 0

        @SerializedName("position")
        override var position: String? = null

        @SerializedName("intervalTime")
        var intervalTime: Long = 0

        @SerializedName("adList")
        var list: List<ListAd>? = null

        /**
         * position is not printed, and intervalTime is quoted although it is a number.
         */
        override fun toString(): String {
            return "SplashAndTableAd{" +
                    "num=" + num +
                    ", intervalTime='" + intervalTime + '\'' +
                    ", list=" + list +
                    '}'
        }
    }

    /**
     *             "adList": [
     *                 {
     *                     "sortNum": 0,
     *                     "supplierKey": "string",
     *                     "advertKey": "string",
     *                     "height": 0,
     *                     "width": 0
     *                 }
     *             ]
     */
    @Keep
    data class ListAd(
        @SerializedName("sortNum")
        var sortNum: Int = 0,

        @SerializedName("supplierKey")
        var source: String? = null,

        @SerializedName("advertKey")
        var advertKey: String? = null,

        @SerializedName("height")
        var height: Int = 0,

        @SerializedName("width")
        var width: Int = 0
    ) : BaseData, Comparable<ListAd?> {

        override fun toString(): String {
            return "SplashListAd{" +
                    "sortNum=" + sortNum +
                    ", source='" + source + '\'' +
                    ", advertKey='" + advertKey + '\'' +
                    ", height=" + height +
                    ", width=" + width +
                    '}'
        }

        /**
         * All constructor parameters have defaults, which gives Gson a no-arg constructor. Sorts
         * by ascending sortNum, and any entry sorts after null. Example: sortNum 1 against 3 gives
         * -2, so 1 comes first. Two entries with equal sortNum compare as 0 even when the
         * data-class equals says they differ.
         */
        override fun compareTo(o: ListAd?): Int {
            return if (o == null) 1 else sortNum - o.sortNum
        }
    }

    /**
     * Unlike SplashAndTableAd, this type does not implement ConfigAD, so it cannot stand in for a
     * template place.
     */
    @Keep
    class InnerAd : BaseData {
        @SerializedName("showNum")
        var num = 0

        @SerializedName("position")
        var position: String? = null

        @SerializedName("adList")
        var list: List<InnerListAd>? = null

        override fun toString(): String {
            return "InnerAd{" +
                    "list=" + list +
                    ", num=" + num +
                    ", position='" + position + '\'' +
                    '}'
        }
    }

    @Keep
    class InnerListAd : BaseData,Comparable<InnerListAd?> {
        @SerializedName("sortNum")
        var sortNum = 0

        /**
         * With no annotation, this is read from the JSON key "source", not "supplierKey" as in
         * ListAd.
         */
        var source: String? = null

        @SerializedName("advertName")
        var name: String? = null

        @SerializedName("imgUrl")
        var img: String? = null

        @SerializedName("title")
        var title: String? = null

        @SerializedName("linkUrl")
        var url: String? = null

        @SerializedName("type")
        var type: String? = null

        @SerializedName("shareDesc")
        var desc: String? = null

        override fun toString(): String {
            return "InnerListAd{" +
                    "sortNum=" + sortNum +
                    ", source='" + source + '\'' +
                    ", name='" + name + '\'' +
                    ", img=" + img +
                    ", title=" + title +
                    ", url=" + url +
                    ", type=" + type +
                    ", desc=" + desc +
                    '}'
        }

        /**
         * Same ordering as ListAd: ascending sortNum, with non-null entries sorting after null.
         */
        override fun compareTo(o: InnerListAd?): Int {
            return if (o == null) 1 else sortNum - o.sortNum
        }
    }


}
