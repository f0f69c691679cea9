/*
 * A Flow that produces a fused Flow from a context, a capacity and an overflow policy, defaulting
 * to an empty context, -3 and SUSPEND.
 */
package app.pool

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.channels.BufferOverflow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

interface FusibleFlow<T> : Flow<T> {
    fun fuse(
        context: CoroutineContext = EmptyCoroutineContext,
        capacity: Int = -3,
        onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
    ): Flow<T>
}
