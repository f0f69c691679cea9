package com.brarelor.module_basis

import android.os.Looper
import com.brarelor.lib_base.core.db.CalendarDatabase
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] holds (network and database work run on other threads). */
fun waitOnMain(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        check(System.currentTimeMillis() < deadline) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/** The database singleton outlives a test in this JVM; each test starts without one. */
fun forgetDatabase() {
    CalendarDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
}
