package com.brarelor.module_mine

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] holds (network answers arrive on IO threads), at most [ms]. */
fun idleUntil(ms: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + ms
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(20)
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** The app's main screen stand-in for hosting a tab: a BaseActivity that registers itself as MainActivity does. */
class MineHostActivity : com.brarelor.lib_base.base.BaseActivity() {
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        setTheme(com.valtetra.snwnl.R.style.AppTheme)
        super.onCreate(savedInstanceState)
        app.base.BaseApplication.setMainActivity(this)
    }
}

/** Visible texts under [view]. */
fun shownTexts(view: android.view.View): List<String> = when {
    !view.isShown -> emptyList()
    view is android.widget.TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is android.view.ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    else -> emptyList()
}
