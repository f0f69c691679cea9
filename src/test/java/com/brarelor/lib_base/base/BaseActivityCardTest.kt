/*
 * Checks the floating card's two-minute cooldown in BaseActivity. The time of the last show is
 * kept in AppConfig rather than in the activity. The test sets that time to now and expects the
 * card to stay hidden. It then advances the main looper's clock by three minutes and expects the
 * card to show. Finally it expects that show to have restarted the cooldown.
 */
package com.brarelor.lib_base.base

import android.os.Looper
import android.os.SystemClock
import android.view.View
import config.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * An empty subclass, so Robolectric can build BaseActivity as a concrete activity.
 */
class CardActivity : BaseActivity()

/** The floating card shows at most once in two minutes, across activities (AppConfig keeps the time). */
@RunWith(RobolectricTestRunner::class)
class BaseActivityCardTest {

    @Test
    fun cardIsSkippedWithinTwoMinutesOfTheLastShow() {
        val activity = Robolectric.buildActivity(CardActivity::class.java).setup().get()
        // The last-show time is taken from SystemClock.uptimeMillis, the clock that Robolectric's
        // idleFor moves forward below.
        AppConfig.setLastCardTime(SystemClock.uptimeMillis())

        activity.showCardAnimated()
        assertEquals(View.GONE, activity.cardView!!.visibility)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3))
        activity.showCardAnimated()
        assertEquals(View.VISIBLE, activity.cardView!!.visibility)

        // That show started a new cooldown.
        activity.cardView!!.visibility = View.GONE
        activity.showCardAnimated()
        assertEquals(View.GONE, activity.cardView!!.visibility)
    }
}
