/*
 * Drives the JuHe lookup screens through their router paths against StubServer and checks the rows
 * each one shows: the zodiac list and one animal, the solar terms, the birthday password and the
 * dream interpretation. Each test navigates by path. started then takes the recorded intent,
 * checks its target class and builds that activity so the extras reach it. Answers arrive off the
 * main thread, so every check first waits with idleUntil for a visible sign: a child view, a
 * hidden progress bar or a filled adapter. setUp clears ApiServices and starts the router, and
 * tearDown undoes both and stops the server.
 */
package com.brarelor.module_mine

import com.brarelor.module_basis.BasisTestApplication
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiServices
import com.alibaba.android.arouter.launcher.ARouter
import com.brarelor.module_mine.adapter.JuHeBirthdayAdapter
import com.brarelor.module_mine.data.JuHe
import com.brarelor.module_mine.ui.juhe.BirthdayPasswordQueryActivity
import com.brarelor.module_mine.ui.juhe.DreamActivity
import com.brarelor.module_mine.ui.juhe.DreamDetailActivity
import com.brarelor.module_mine.ui.juhe.SolarTermsDetailActivity
import com.brarelor.module_mine.ui.juhe.SolarTermsQueryActivity
import com.brarelor.module_mine.ui.juhe.ZodiacListActivity
import com.brarelor.module_mine.ui.juhe.ZodiacQueryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import router.Router
import stubs.server.StubServer

/** The JuHe lookups (against the stand-in): 12生肖 list and one animal, 24节气, birthday password, 周公解梦. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BasisTestApplication::class)
class JuHeLookupTest {
    private lateinit var app: Application
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        server = StubServer.startForApp()
        // Cleared so a service set up for an earlier test's server is not reused.
        ApiServices.setInstance(null)
        Router.init(app)
    }

    @After
    fun tearDown() {
        ARouter.getInstance().destroy()
        ApiServices.setInstance(null)
        server.stop()
    }

    private fun <T : Activity> started(type: Class<T>): T {
        // nextStartedActivity removes the intent it returns, so each call takes the next activity
        // started. The test fails if the router started another class.
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Opens one animal's detail directly, with the animal in the "data" extra as the list sends
     * it, and waits for the progress bar to hide.
     */
    private fun query(animal: String): ZodiacQueryActivity {
        Router.getInstance().build("/mine/zodiac").withString("data", animal).navigation()
        val screen = started(ZodiacQueryActivity::class.java)
        idleUntil { screen.findViewById<View>(R.id.pb_birthday)!!.visibility != View.VISIBLE }
        return screen
    }

    @Test
    fun anAnimalOfTheListIsLookedUpAndShown() {
        Router.getInstance().build("/mine/zodiac_list").navigation()
        val list = started(ZodiacListActivity::class.java)
        val animals = list.findViewById<RecyclerView>(R.id.rv_birthday)!!
        idleUntil { animals.childCount > 0 }
        // Only attached children are searched, so 子鼠 must be among the laid-out rows; first throws
        // if it is not.
        val rat = (0 until animals.childCount).map { animals.getChildAt(it) }
            .flatMap { listOfNotNull(it.findViewById<TextView>(R.id.content_text)) }
            .first { it.text == "子鼠" }

        rat.performClick()
        // the list sends the animal without its earthly branch: "鼠"
        val intent = shadowOf(app).peekNextStartedActivity()
        assertEquals("鼠", intent.getStringExtra("data"))
        val screen = started(ZodiacQueryActivity::class.java)
        idleUntil { screen.findViewById<View>(R.id.pb_birthday)!!.visibility != View.VISIBLE }

        val shown = shownTexts(screen.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("生肖名称", "鼠", "吉祥方位", "北")))
        // every answered field is a row, in the screen's order, with the ad slot third
        val rows = (screen.findViewById<RecyclerView>(R.id.rv_birthday)!!.adapter as JuHeBirthdayAdapter).currentList
        // The row at index 2 is the ad slot: an empty title, with the lookup's name as its
        // content.
        assertEquals(JuHe("", "生肖查询"), rows[2])
        assertEquals(JuHe("生肖年份", "1996、2008、2020"), rows.last())
    }

    @Test
    fun birthdayPasswordOpensOnTodaysAnswer() {
        Router.getInstance().build("/mine/birthday_password").navigation()
        val screen = started(BirthdayPasswordQueryActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)!!
        idleUntil { (list.adapter as JuHeBirthdayAdapter).itemCount > 0 }

        val rows = (list.adapter as JuHeBirthdayAdapter).currentList
        // Calendar.MONTH counts from 0, so January reads 0 and the +1 gives 1, the month as the
        // answer shows it.
        val month = java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1
        // The answer depends on today's month, so the expected prefix is built from the device
        // clock.
        assertTrue(rows.toString(), rows.first { it.title == "生日密码" }.content.startsWith("${month}月生的人"))
        assertTrue(rows.any { it.title == "塔罗牌" })
    }

    @Test
    fun aDreamKeywordIsInterpreted() {
        Router.getInstance().build("/wnl/dream").navigation()
        val dreams = started(DreamActivity::class.java)
        val categories = dreams.findViewById<RecyclerView>(R.id.rv_dream)!!
        idleUntil { categories.childCount > 0 }
        // Expects 蛇 under the first category; findViewWithText throws if it is missing.
        val snake = categories.getChildAt(0).findViewWithText("蛇")

        snake.performClick()
        val detail = started(DreamDetailActivity::class.java)
        val list = detail.findViewById<RecyclerView>(R.id.recycler_view)!!
        idleUntil { (list.adapter as JuHeBirthdayAdapter).itemCount > 0 }

        val rows = (list.adapter as JuHeBirthdayAdapter).currentList
        // single also checks that the server answered exactly one interpretation.
        assertEquals("梦见蛇", rows.single().title)
        assertTrue(rows.single().content, rows.single().content.startsWith("梦见蛇，预示会有意外之财。"))
    }

    @Test
    fun aDreamJuHeCannotInterpretShowsItsReason() {
        // Opened directly with a keyword the server has no interpretation for, skipping the
        // category list.
        Router.getInstance().build("/wnl/dream_detail").withString("text", "星空").navigation()
        val detail = started(DreamDetailActivity::class.java)
        idleUntil { detail.findViewById<View>(R.id.empty_view)!!.visibility == View.VISIBLE }

        assertEquals("未找到相关的解梦内容", ShadowToast.getTextOfLatestToast())
    }

    /**
     * Searches depth first and returns the first match in child order. A child's subtree without
     * the text throws, and runCatching swallows that so the next child is tried. Only when no
     * child matches does this level throw.
     */
    private fun View.findViewWithText(text: String): View {
        if (this is TextView && this.text == text) return this
        if (this is android.view.ViewGroup) for (i in 0 until childCount) {
            runCatching { return getChildAt(i).findViewWithText(text) }
        }
        throw NoSuchElementException(text)
    }

    @Test
    fun aSolarTermOfTheListIsLookedUp() {
        Router.getInstance().build("/mine/solar_terms").navigation()
        val terms = started(SolarTermsQueryActivity::class.java)
        val list = terms.findViewById<RecyclerView>(R.id.rv_birthday)!!
        idleUntil { list.childCount > 0 }

        // The first row is expected to be 立春, which the title check below confirms.
        list.getChildAt(0).performClick()   // 立春
        val detail = started(SolarTermsDetailActivity::class.java)
        val content = detail.findViewById<TextView>(R.id.tv_content)!!
        idleUntil { content.text.isNotEmpty() }

        assertEquals("立春", detail.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        assertTrue(content.text.toString(), content.text.contains("二十四节气之首。") && content.text.contains("02-04"))
    }

    @Test
    fun anAnimalJuHeDoesNotKnowShowsTheErrorView() {
        // An animal outside the twelve, which the server answers with a failure.
        val screen = query("猫")

        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.birthday_error)!!.visibility)
        assertEquals("请求失败", ShadowToast.getTextOfLatestToast())
    }
}
