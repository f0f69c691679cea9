package app.share

/**
 * Adding a platform needs a matching branch in ShareRequest's init.
 */
sealed class SharePlatform {
    /** The platform object itself (the form callers name it in). */
    val instance: SharePlatform get() = this

    object WechatPlatform:SharePlatform()
    object WechatMomentsPlatform:SharePlatform()
    object QqPlatform:SharePlatform()
    object QzonePlatform:SharePlatform()
    object SinaPlatform:SharePlatform()
    object CopyLinkPlatform:SharePlatform()
}
