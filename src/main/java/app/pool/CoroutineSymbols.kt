/*
 * Holds three bpdbPpPpdp_2 markers named NULL, UNINITIALIZED and DONE, exposed to Java as static
 * fields.
 */
package app.pool

import kotlinx.coroutines.internal.bpdbPpPpdp_2

internal object CoroutineSymbols {
    @JvmField
    val nullSymbol = bpdbPpPpdp_2("NULL")

    @JvmField
    val uninitializedSymbol = bpdbPpPpdp_2("UNINITIALIZED")

    @JvmField
    val doneSymbol = bpdbPpPpdp_2("DONE")
}
