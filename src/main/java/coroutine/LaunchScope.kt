package coroutine

import kotlinx.coroutines.CoroutineScope

/** The scope a page's loader pieces run in (a coroutine launched from the page's lifecycle scope). */
typealias LaunchScope = CoroutineScope
