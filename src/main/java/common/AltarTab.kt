package common

/** The altar tab's pages that callers select (AltarHomeFragment.selectTab). */
enum class AltarTab {
    /** 灯列表 */
    Main
}
