package resource

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * @Description : 流缓存
 */
object FlowCache {

    /**
     * Every caller shares these maps, so flows created under one key are reused app-wide until
     * removed.
     */
    @JvmField
    var sharedFlows = ConcurrentHashMap<Any, MutableSharedFlow<Resource>>()

    @JvmField
    var stateFlows = ConcurrentHashMap<Any, MutableStateFlow<Resource>>()

    /**
     * Creates the flow on first use of a key; later calls with that key return the same instance.
     */
    fun sharedFlow(key: String): MutableSharedFlow<Resource> {
        if (!sharedFlows.containsKey(key))
            sharedFlows[key] = MutableSharedFlow<Resource>()
        return sharedFlows[key]!!
    }

    fun stateFlow(key: String): MutableStateFlow<Resource> {
        if (!stateFlows.containsKey(key))
            // New state flows start at Idle, so collectors see Idle until a value is set.
            stateFlows[key] = MutableStateFlow<Resource>(Resource.Idle)
        return stateFlows[key]!!
    }

    fun observeState(key: String) = stateFlow(key).asStateFlow()

}
