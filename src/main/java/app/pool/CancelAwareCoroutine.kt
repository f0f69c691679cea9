/*
 * Subclasses bddbbdPP_2 so that PPbP returns true at once for an AdItem cause and passes every
 * other cause to pppPP.
 */
package app.pool

import kotlinx.coroutines.internal.bddbbdPP_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

internal class CancelAwareCoroutine<T>(
    context: CoroutineContext,
    uCont: Continuation<T>,
) : bddbbdPP_2<T>(context, uCont) {

    override fun PPbP(cause: Throwable): Boolean {
        if (cause is AdItem) return true  // 特定异常吞掉
        return pppPP(cause)
    }
}
