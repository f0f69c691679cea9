package coroutine

import kotlinx.coroutines.CoroutineScope

/** The scope a launched block runs in, as the split-out coroutine bodies take it. */
typealias LaunchScope = CoroutineScope
