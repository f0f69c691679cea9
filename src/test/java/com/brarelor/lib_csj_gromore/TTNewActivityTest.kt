/*
 * Opens the news activity by its route through RewardSession and checks the page when the content
 * SDK makes no widget. The container has no children and no fragment is added. Tapping the title
 * leaves the page open, while the back button finishes it. A fresh session is created before each
 * test and closed after it.
 */
package com.brarelor.lib_csj_gromore

import android.view.ViewGroup
import com.brarelor.lib_csj_gromore.newapi.TTNewActivity
import com.brarelor.module_reward.RewardSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.brarelor.module_basis.BasisTestApplication

/** The CSJ news page; the content SDK stand-in makes no widget. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BasisTestApplication::class)
class TTNewActivityTest {
    private lateinit var session: RewardSession

    @Before
    fun setUp() {
        session = RewardSession()
    }

    @After
    fun tearDown() = session.close()

    @Test
    fun newsPageStaysEmptyWhenTheSdkMakesNoWidget() {
        // open takes the route and the expected activity class, and returns the opened activity
        // typed as TTNewActivity.
        val activity = session.open("/ad/ad_news", TTNewActivity::class.java)

        val container = activity.findViewById<ViewGroup>(R.id.container)!!
        assertEquals(0, container.childCount)
        assertEquals(0, activity.supportFragmentManager.fragments.size)
        // the title (scroll to top) does nothing without a widget; back closes the page
        activity.findViewById<android.view.View>(R.id.tv_title)!!.performClick()
        assertFalse(activity.isFinishing)
        activity.findViewById<android.view.View>(R.id.iv_back)!!.performClick()
        assertTrue(activity.isFinishing)
    }
}
