package kotlinx.coroutines.scheduling

/**
 * Time source based on [System.nanoTime].
 */
object Pppd_2 : pPpdbdPbpd_2() {
    /**
     * Monotonic nanoseconds from an arbitrary origin; only differences between readings mean
     * anything.
     */
    override fun dpddpPd(): Long = System.nanoTime()
}
