package com.valtetra.snwnl

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brarelor.wnl.ui.LauncherActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer
import java.time.Duration

/**
 * README's start command (not part of the test suite): launches LauncherActivity as the
 * manifest's launcher intent would, lets the main looper run, and prints the screen reached.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = com.brarelor.wnl.MyApplication::class) // the manifest's Application
class AppStart {

    @Test
    fun start() {
        // the app's servers are the stand-in (stubs/server), on a loopback port
        val server = StubServer.startForApp()
        println("AppStart: server stand-in at ${server.url()}")
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        var activity: Activity = Robolectric.buildActivity(LauncherActivity::class.java, intent).setup().get()
        settle()
        // follow the screens the launcher starts, as the system would
        while (true) {
            val next = shadowOf(activity).nextStartedActivity ?: break
            val cls = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            activity = Robolectric.buildActivity(cls, next).setup().get()
            settle()
        }
        println("AppStart: screen reached: ${activity.javaClass.name}")
        texts(activity.window.decorView).forEach { println("AppStart:   $it") }
        // dialogs (the first run's agreement) have windows of their own
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { dialog ->
            println("AppStart: dialog shown over it:")
            texts(dialog.window!!.decorView).forEach { println("AppStart:   $it") }
        }
        server.stop()
    }

    /**
     * Lets the main looper run, and the app's background work (network calls to the stand-in,
     * the database) go on in real time, for a few seconds.
     */
    private fun settle() {
        val end = System.currentTimeMillis() + 4000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            Thread.sleep(25)
        }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
