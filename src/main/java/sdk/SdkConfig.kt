/*
 * Builds an immutable snapshot of the ad SDK settings: callers chain the builder's setters, each
 * storing one value and returning the same builder, then call build(), which passes the builder to
 * the private constructor so the fields copy its current values once.
 */
package sdk

/**
 * The ad SDKs' ids that the Application gives at start (AppConfig.setConfig): the CSJ (Pangle),
 * GDT, Kuaishou and Baidu app ids and the debug switch the SDKs start with.
 */
class SdkConfig private constructor(builder: SdkConfigBuilder) {
    /**
     * Each field is read from the builder only at construction, so changing the builder after
     * build() does not alter a config already made; an id that was never set stays null.
     */
    val appName: String? = builder.appName
    val csjAppId: String? = builder.csjAppId
    val csjAppKey: String? = builder.csjAppKey
    val gdtAppId: String? = builder.gdtAppId
    val ksAppId: String? = builder.ksAppId
    val baiduAppId: String? = builder.baiduAppId
    val otherAppId: String? = builder.otherAppId
    val debug: Boolean = builder.debug

    class SdkConfigBuilder {
        internal var appName: String? = null
        internal var csjAppId: String? = null
        internal var csjAppKey: String? = null
        internal var gdtAppId: String? = null
        internal var ksAppId: String? = null
        internal var baiduAppId: String? = null
        internal var otherAppId: String? = null
        internal var debug = false

        fun appName(value: String?) = apply { appName = value }
        fun csjAppId(value: String?) = apply { csjAppId = value }
        fun csjAppKey(value: String?) = apply { csjAppKey = value }
        fun gdtAppId(value: String?) = apply { gdtAppId = value }
        fun ksAppId(value: String?) = apply { ksAppId = value }
        fun baiduAppId(value: String?) = apply { baiduAppId = value }
        fun otherAppId(value: String?) = apply { otherAppId = value }
        fun debug(value: Boolean) = apply { debug = value }
        fun build() = SdkConfig(this)
    }
}
