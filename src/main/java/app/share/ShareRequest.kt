/*
 * Holds one share request, filled from a Builder. Callers set values on the Builder, and build()
 * constructs the request, whose init copies every value into properties and then picks a
 * ShareHandler for the target platform from that platform's factory, passing it the mode. share()
 * hands the whole request to that handler, which reads whatever fields it needs. The Builder has
 * public setters only for title, description, platform, thumbnail and link. Other fields are
 * reachable only through its internal properties inside the module; otherwise they keep their
 * defaults: null, zero flags and DefaultShareMode.
 */
package app.share

import android.graphics.Bitmap
import app.share.copylink.CopyLinkShareFactory
import app.share.media.ShareMediaFactory
import app.share.sina.SinaShareFactory
import app.wxshare.MediaShareFactory
import share.ShareHandlerFactory

class ShareRequest(builder: Builder) {
    val title: String?
    val description: String?
    /** The description, under the name the share handlers read. */
    val summary: String? get() = description
    val image: Bitmap?
    val link: String?
    val appName: String?
    val appId: String?

    /**
     * 分享的目标平台，如微信好友、微信朋友圈、QQ、微博等
     * @see SharePlatform.WechatPlatform
     * @see SharePlatform.WechatMomentsPlatform
     * @see SharePlatform.QqPlatform
     * @see SharePlatform.QzonePlatform
     * @see SharePlatform.SinaPlatform
     * @see [SharePlatform]
     */
    val platform: SharePlatform

    /**
     * 分享额外信息
     */
    val extra: String?


    /**
     * 分享的方式
     * @see app.share.ShareMode.DefaultShareMode
     * @see [ShareMode]
     */
    val mode: ShareMode
    val modes: Array<ShareMode>?
    val tag: String?
    val note: String?
    val topic: String?
    val flags: Int
    /**
     * Chosen in init but declared var, so it can be replaced afterwards; share() uses whichever
     * handler was assigned last.
     */
    var handler: ShareHandler
    val thumbnail: Bitmap?
    val hashtag: String?

    /**
     * 分享真正执行者
     */
    fun share() {
        handler.handle(this)
    }

    class Builder {
        internal var title: String? = null
        internal var description: String? = null
        internal var image: Bitmap? = null
        internal var link: String? = null
        internal var appName: String? = null
        internal var appId: String? = null
        /**
         * Default target: a request built without setPlatform goes to the handler chosen for
         * WechatPlatform.
         */
        internal var platform: SharePlatform = SharePlatform.WechatPlatform

        internal var tag: String? = null
        internal var topic: String? = null
        internal var note: String? = null
        internal var extra: String? = null
        internal var mode: ShareMode = ShareMode.DefaultShareMode
        internal var modes: Array<ShareMode>? = null
        internal var flags = 0
        internal var thumbnail: Bitmap? = null
        internal var hashtag: String? = null
        /**
         * Each setter returns the same Builder through apply so calls chain, e.g.
         * Builder().setTitle("t").setLink("u").build().
         */
        fun setTitle(title: String?): Builder = apply {
            this.title = title
        }

        fun setPlatform(platform: SharePlatform): Builder = apply {
            this.platform = platform
        }

        fun setDescription(description: String?): Builder = apply {
            this.description = description
        }

        fun getTitle(): String? {
            return title
        }

        fun getDescription(): String? {
            return description
        }

        fun getImage(): Bitmap? {
            return image
        }

        fun getAppName(): String? {
            return appName
        }

        fun getAppId(): String? {
            return appId
        }

        fun getLink(): String? {
            return link
        }

        fun getType(): SharePlatform {
            return platform
        }

        fun getTag(): String? {
            return tag
        }

        fun getTopic(): String? {
            return topic
        }

        fun getFlags(): Int {
            return flags
        }

        fun getModes(): Array<ShareMode>? {
            return modes
        }

        fun getNote(): String? {
            return note
        }

        fun getExtra(): String? {
            return extra
        }

        fun getMode(): ShareMode {
            return mode
        }

        fun setThumbnail(thumbnail: Bitmap?): Builder = apply {
            this.thumbnail = thumbnail
        }

        fun getThumbnail(): Bitmap? {
            return thumbnail
        }

        fun getHashtag(): String? {
            return hashtag
        }

        fun setLink(link: String?): Builder = apply {
            this.link = link
        }
        /**
         * Each call builds a new request from the Builder's values at that moment, so one Builder
         * can produce several requests.
         */
        fun build(): ShareRequest {
            return ShareRequest(this)
        }
    }

    /**
     * The handler choice below reads platform and mode, so both must be assigned before it, as
     * they are here.
     */
    init {
        title = builder.getTitle()
        description = builder.getDescription()
        thumbnail = builder.getThumbnail()
        image = builder.getImage()
        link = builder.getLink()
        appName = builder.getAppName()
        appId = builder.getAppId()
        hashtag = builder.getHashtag()
        extra = builder.getExtra()
        this.topic = builder.getTopic()
        this.mode = builder.getMode()
        this.modes = builder.getModes()
        this.platform = builder.getType()
        this.flags = builder.getFlags()
        this.note = builder.getNote()
        this.tag = builder.getTag()

        // Each SharePlatform case is an object, so == matches the one instance. For example
        // QqPlatform gets app.share3.ShareHandlerFactory().createHandler(mode); that factory
        // shares its simple name with share.ShareHandlerFactory used for WechatPlatform, hence the
        // full package name. All six current cases have a branch, so the final else throws only
        // for a platform not listed here.
        this.handler = if (platform == SharePlatform.WechatPlatform) ShareHandlerFactory().createShareHandler(
            mode
        ) else if (platform == SharePlatform.WechatMomentsPlatform) MediaShareFactory().createAction(
            mode
        ) else if (platform == SharePlatform.QqPlatform) app.share3.ShareHandlerFactory()
            .createHandler(
                mode
            ) else if (platform == SharePlatform.QzonePlatform) ShareMediaFactory().createHandler(
            mode
        ) else if (platform == SharePlatform.SinaPlatform) SinaShareFactory().createHandler(
            mode
        ) else if (platform == SharePlatform.CopyLinkPlatform) CopyLinkShareFactory().createHandler(
            mode
        ) else throw NoWhenBranchMatchedException()
    }
}
