package common

/** The altar tab's two pages (AltarHomeFragment.selectTab). */
enum class AltarTab {
    /** 灯列表 */
    Main,

    /** 我的灯 */
    MyLamp
}
