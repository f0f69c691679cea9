/*
 * Process-wide registry that creates on first request, then reuses, one shared flow or state flow
 * of Resource per key, so all callers asking for the same key share one stream.
 */
package resource

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * @Description : 流缓存
 */
object FlowCache {

    @JvmField
    var sharedFlows = ConcurrentHashMap<Any, MutableSharedFlow<Resource>>()

    @JvmField
    var stateFlows = ConcurrentHashMap<Any, MutableStateFlow<Resource>>()

    fun sharedFlow(key: String): MutableSharedFlow<Resource> {
        // A default shared flow keeps no replay, so values emitted while nothing collects are
        // dropped.
        return sharedFlows.getOrPut(key) { MutableSharedFlow<Resource>() }
    }

    fun stateFlow(key: String): MutableStateFlow<Resource> {
        // New state flows start at Idle; observeState exposes this same flow read-only.
        return stateFlows.getOrPut(key) { MutableStateFlow<Resource>(Resource.Idle) }
    }

    fun observeState(key: String) = stateFlow(key).asStateFlow()

}
