package app.share

/**
 * Adding a platform needs a matching branch in ShareRequest's init.
 */
sealed class SharePlatform {
    object WechatPlatform:SharePlatform()
    object WechatMomentsPlatform:SharePlatform()
    object QqPlatform:SharePlatform()
    object QzonePlatform:SharePlatform()
    object SinaPlatform:SharePlatform()
    object CopyLinkPlatform:SharePlatform()
}
