/*
 * Checks that the lucky-day banner opens its tile's page in WebActivity, both on the yi/ji query
 * page and in the first row of the detail page's yi list. Each test navigates through the router
 * and builds the activity from the intent the router started. It then waits until the banner has a
 * click listener, taps it, and reads the url extra from the next started activity. setUp and
 * tearDown reset the shared API client and the router around a StubServer started for each test.
 */
package com.brarelor.module_almanac

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiClient
import com.alibaba.android.arouter.launcher.ARouter
import com.brarelor.module_almanac.ui.detail.AlmanacDetailActivity
import com.brarelor.module_almanac.ui.detail.AlmanacYiJiListFragment
import com.brarelor.module_almanac.ui.query.AlmanacQueryActivity
import com.brarelor.module_basis.BasisTestApplication
import com.brarelor.module_basis.ui.web.WebActivity
import com.brarelor.module_mine.idleUntil
import config.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import router.Router
import stubs.server.StubServer

/** The lucky-day pages' banner, from the server's "zejiri_top" tiles: its tap opens the tile shown. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BasisTestApplication::class)
class LuckyDayBannerTest {
    /**
     * Read on each use, since Robolectric gives each test its own application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.startForApp()
        // Cleared here and in tearDown, so that no client made during another test is kept.
        ApiClient.setInstance(null)
        AppConfig.application = app
        Router.init(app)
    }

    @After
    fun tearDown() {
        ARouter.getInstance().destroy()
        ApiClient.setInstance(null)
        server.stop()
    }

    /**
     * Yields the url only when the next started activity is WebActivity. Any other activity, or
     * none, gives null, which fails the assertEquals. Reading nextStartedActivity also consumes
     * that intent.
     */
    private fun opened(): String? = shadowOf(app).nextStartedActivity?.takeIf {
        it.component?.className == WebActivity::class.java.name
    }?.getStringExtra("url")

    @Test
    fun queryPagesMiddleBannerOpensItsOwnTile() {
        Router.getInstance().build("/almanac/yiJiQuery").withBoolean("isYiMode", true).withString("name", "祭祀").navigation()
        // Under Robolectric the router's navigation only records an intent. That intent is taken
        // here and driven through create, start and resume by setup.
        val activity = Robolectric.buildActivity(AlmanacQueryActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val banner = activity.findViewById<ImageView>(R.id.ivAlmanac_middle_ad)!!
        // The tap must wait for a listener, or it would reach a banner whose tile data has not yet
        // been bound.
        idleUntil { banner.hasOnClickListeners() }

        banner.performClick()

        assertEquals("http://127.0.0.1/zejiri.html", opened())
    }

    @Test
    fun detailPagesHeaderShowsTheTileAndOpensIt() {
        Router.getInstance().build("/almanac/yiJiDetail").navigation()
        val activity = Robolectric.buildActivity(AlmanacDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val yi = activity.supportFragmentManager.fragments.filterIsInstance<AlmanacYiJiListFragment>().first()
        val list = yi.requireView().findViewById<RecyclerView>(R.id.list_yiji)!!
        // Row 0's holder exists only after the list has data and layout, so the whole chain down
        // to the image's listener is polled.
        idleUntil { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<ImageView>(R.id.iv_image)?.hasOnClickListeners() == true }

        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ImageView>(R.id.iv_image)!!.performClick()

        assertEquals("http://127.0.0.1/zejiri.html", opened())
    }
}
