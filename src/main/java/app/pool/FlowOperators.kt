/*
 * Provides two helpers. flowOn wraps a collector in ContextCollector unless it is already a
 * DirectCollector or ContextFreeCollector. withContextUndispatched starts a suspend block in the
 * caller's frame under a new context, wrapping the caller's continuation in ContextContinuation.
 */
package app.pool

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.dpbP_2
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@JvmName("flowOn")
fun <T> FlowCollector<T>.flowOn(emitContext: CoroutineContext): FlowCollector<T> {
    return if (this is DirectCollector<*> || this is ContextFreeCollector<*>) this else ContextCollector(
        this,
        emitContext
    )
}

suspend fun <T, V> withContextUndispatched(
    newContext: CoroutineContext,
    value: V,
    countOrElement: Any = dpbP_2.pdpdpdbdbb(newContext),
    block: suspend (V) -> T
): T = suspendCoroutineUninterceptedOrReturn { uCont ->
    val oldValue = dpbP_2.ppddPbPb(newContext, countOrElement)
    try {
        block.startCoroutineUninterceptedOrReturn(value, ContextContinuation(uCont, newContext))
    } finally {
        dpbP_2.dpddpPd(newContext, oldValue)
    }
}
