/*
 * Holds FlowCollector.emit cast to a plain three-argument function of collector, value and
 * continuation.
 */
package app.pool

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST")
internal val emitFunction =
    FlowCollector<Any?>::emit as Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?>
