package route

/**
 * A request to the main screen to show one of its tabs (sent through MainViewModel.sendPageAction,
 * handled by MainActivity).
 */
sealed class PageRoute {
    object Almanac : PageRoute() {
        /** The almanac query card's "查看更多": the mine tab, where the tools are. */
        @JvmField
        val MORE: PageRoute = Mine
    }

    /** The almanac tab without the Loaded event. */
    object AlmanacSilent : PageRoute()

    object Weather : PageRoute()

    object Mine : PageRoute()

    /** The mine tab, and the default banner ad loaded with it. */
    object MineWithEvent : PageRoute()

    object Altar : PageRoute()

    /** The altar tab with its blessing sub-tab. */
    object AltarWithEvent : PageRoute()

    /** Loads the banner ad only; the tab stays. */
    object BannerLoad : PageRoute()

    /** The home day card's lunar-date tap (SourceKind.ShareKind): the almanac tab, where the day is told in full. */
    object Share {
        @JvmField
        val Open: PageRoute = Almanac
    }

    /** The home remind timer's end (SourceKind.TencentKind, 15 s on): the banner ad only; the tab stays. */
    object Tencent {
        @JvmField
        val Open: PageRoute = BannerLoad
    }

    /** The home tools card's "more": the almanac tab, where the whole tool list is. */
    object Page {
        @JvmField
        val VIEW_MORE: PageRoute = Almanac
    }

    /** The home fortune card's advice: the almanac tab, where the day's fortune is told in full. */
    object Target {
        @JvmField
        val DETAIL: PageRoute = Almanac
    }

    /** The VIP ad item's tap: to the mine tab (where the VIP tools are), with its banner ad. */
    object AdLoader {
        @JvmField
        val AD: PageRoute = MineWithEvent
    }

    /** A return to the main screen that asks it to refresh: its banner ad is loaded again. */
    object Action {
        @JvmField
        val REFRESH: PageRoute = BannerLoad
    }

    /** The new-user reward dialog's "no thanks": the banner ad only; the tab stays. */
    object BaseDialog {
        @JvmField
        val noThanks: PageRoute = BannerLoad
    }

    companion object {
        /** The form PopupDialog calls it in (PageRoute.instance.routes()). */
        val instance: Companion get() = this

        /** The main screen's tabs by the path of an in-app link (wnlScheme://app/<tab>). */
        fun routes(): Map<String?, PageRoute> = mapOf(
            "/almanac" to Almanac,
            "/weather" to Weather,
            "/altar" to Altar,
            "/mine" to Mine,
        )
    }
}
