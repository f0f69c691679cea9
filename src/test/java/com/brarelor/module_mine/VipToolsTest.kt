/*
 * Tests the VIP tools screen, opened through /mine/vip_tools with a toolType string: "1" is the
 * zodiac match, "2" the birthday book and "4" the personality test. Each test starts a StubServer
 * and resets the client, token, database singleton and router. It then drives the screen: pick
 * answers a wheel dialog, calculate taps the 立即测算 text, and results reads the results LiveData of
 * the screen's VipToolsViewModel. Member-only answers are tested twice: unpaid, where results come
 * back empty, and after a paid order has been reported to the server with deliverWeChatPayNotice.
 */
package com.brarelor.module_mine

import com.brarelor.module_basis.BasisTestApplication
import android.app.AlertDialog
import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiClient
import app.login.loginApi
import com.alibaba.android.arouter.launcher.ARouter
import com.brarelor.lib_base.core.db.CalendarDatabase
import com.brarelor.lib_base.weight.timepicker.TinyNumberPicker
import com.brarelor.module_mine.ui.viptools.VipToolsActivity
import com.brarelor.module_mine.ui.viptools.VipToolsViewModel
import com.brarelor.module_mine.data.request.UniOrderReq
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import vip.service.getOrCreateVipService
import config.AppConfig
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import router.Router
import stubs.server.StubServer
import java.util.Calendar

/** The VIP tools (/mine/vip_tools, toolType = VipFragment's tool id) with their pickers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BasisTestApplication::class)
class VipToolsTest {
    private lateinit var app: Application
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        server = StubServer.startForApp()
        ApiClient.setInstance(null)
        AppConfig.token = null
        CalendarDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        Router.init(app)
    }

    @After
    fun tearDown() {
        ARouter.getInstance().destroy()
        ApiClient.setInstance(null)
        server.stop()
    }

    /**
     * Passes toolType as a string extra, checks that the intent targets VipToolsActivity, builds
     * the activity through setup() and idles the main looper so that work posted at start has run.
     */
    private fun openTool(toolType: String): VipToolsActivity {
        Router.getInstance().build("/mine/vip_tools").withString("toolType", toolType).navigation()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(VipToolsActivity::class.java.name, intent.component?.className)
        val screen = Robolectric.buildActivity(VipToolsActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    /** Taps [field], turns the single picker's wheel to [position] and confirms. */
    private fun pick(screen: VipToolsActivity, field: Int, position: Int) {
        screen.findViewById<View>(field)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // position is the wheel's index counting from 0: in the match tests, 0 gives 鼠, 2 gives 3月
        // and 1 gives 牛.
        dialog.findViewById<TinyNumberPicker<*>>(R.id.popup_content_wheel)!!.setValue(position)
        dialog.findViewById<View>(R.id.popup_button_confirm)!!.performClick()
    }

    private fun text(screen: VipToolsActivity, id: Int) = screen.findViewById<TextView>(id)!!.text.toString()

    private fun calculate(screen: VipToolsActivity) {
        // The button is found by its shown text, not by an id.
        findText(screen.window.decorView, "立即测算")!!.performClick()
    }

    /**
     * Searches depth-first in pre-order for the first TextView whose whole text matches, or
     * returns null.
     */
    private fun findText(v: View, text: String): View? {
        if (v is TextView && v.text.toString() == text) return v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) findText(v.getChildAt(i), text)?.let { return it }
        return null
    }

    /**
     * ViewModelProvider on the same activity returns the activity's own VipToolsViewModel
     * instance, so results sees what the screen posted.
     */
    private fun results(screen: VipToolsActivity) = ViewModelProvider(screen)[VipToolsViewModel::class.java].results

    @Test
    fun theZodiacMatchIsWorkedOutFromTheAnimalsAndMonthPicked() {
        val screen = openTool("1")
        assertEquals("生肖婚配", text(screen, R.id.tv_title))

        // No gender is chosen in this test; the woman's test taps female_radio first.
        pick(screen, R.id.tv_self_zodiac, 0)
        pick(screen, R.id.tv_calendar, 2)
        pick(screen, R.id.tv_other_zodiac, 1)
        assertEquals(listOf("鼠", "3月", "牛"), listOf(R.id.tv_self_zodiac, R.id.tv_calendar, R.id.tv_other_zodiac).map { text(screen, it) })
        calculate(screen)

        val expected = listOf("宜配龙年女性", "男属鼠+女属牛：鼠男牛女，六合：上等婚配，情投意合，相互扶持。")
        // The texts are awaited before the assertion, because the results are shown only after
        // calculate has been handled.
        idleUntil { shownTexts(screen.window.decorView).containsAll(expected) }
        assertTrue(shownTexts(screen.window.decorView).toString(), shownTexts(screen.window.decorView).containsAll(expected))
    }

    @Test
    fun forAWomanTheMatchIsReadTheOtherWayRound() {
        val screen = openTool("1")
        screen.findViewById<View>(R.id.female_radio)!!.performClick()
        pick(screen, R.id.tv_self_zodiac, 0)
        pick(screen, R.id.tv_calendar, 2)
        pick(screen, R.id.tv_other_zodiac, 1)
        calculate(screen)

        idleUntil { results(screen).value != null }
        // With the same three picks the roles flip: the match names 牛年男性 and the pairing reads
        // 牛男鼠女.
        assertEquals(listOf("宜配牛年男性", "女属鼠+男属牛：牛男鼠女，六合：上等婚配，情投意合，相互扶持。"),
            results(screen).value!!.map { it.content })
    }

    @Test
    fun aMatchNeedsEveryAnswer() {
        val screen = openTool("1")
        pick(screen, R.id.tv_self_zodiac, 0)

        // Only the user's own animal is picked; the month and the other animal are missing.
        calculate(screen)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("请填写完所有信息", ShadowToast.getTextOfLatestToast())
        // The check fails before any result is posted, so results stays null rather than empty.
        assertEquals(null, results(screen).value)
    }

    @Test
    fun theBirthdayBookIsAMembersLookupSoANonMemberGetsNoResults() {
        val screen = openTool("2")
        calculate(screen)
        // Without a date, the tool refuses with a toast before any result is produced.
        assertEquals("请选择日期", ShadowToast.getTextOfLatestToast())

        pickTodayAsADate(screen)
        calculate(screen)

        // the server answers its members only; nobody is one here (orders stay unpaid)
        idleUntil { results(screen).value != null }
        // The result is an empty list, not null: an answer was posted with nothing in it, and the
        // result background stays hidden.
        assertEquals(emptyList<Any>(), results(screen).value)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.iv_result_bg)!!.visibility)
    }

    @Test
    fun theBirthdayBookKeepsItsDateOnlyPickerWhenAndroidRebuildsTheScreen() {
        Router.getInstance().build("/mine/vip_tools").withString("toolType", "2").navigation()
        // The screen is built and then recreated; the date picker on the rebuilt screen must still
        // give the date-only text that pickTodayAsADate asserts.
        val controller = Robolectric.buildActivity(VipToolsActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        // a turn, or the process brought back
        val screen = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()

        pickTodayAsADate(screen)
    }

    /** Takes the picker's date (today) and checks the date-only form it shows. */
    private fun pickTodayAsADate(screen: VipToolsActivity) {
        // The dialog opens on today, so confirming with the positive button picks today.
        screen.findViewById<View>(R.id.calendar_text)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val today = Calendar.getInstance()
        // Calendar.MONTH counts from 0, hence the +1; month and day are padded to two digits, and
        // the expected text has no time part.
        assertEquals(String.format("%d年%02d月%02d日", today[Calendar.YEAR], today[Calendar.MONTH] + 1, today[Calendar.DAY_OF_MONTH]),
            text(screen, R.id.calendar_text))
    }

    private fun logIn() = runBlocking {
        // Posts a login code and keeps the returned token, the same way VipOrderTest does.
        val body = """{"code":"wx-code-4"}""".toRequestBody("application/json".toMediaTypeOrNull())
        AppConfig.token = ApiClient.getInstance()!!.loginApi.login(body).data.token
    }

    private fun questions(screen: VipToolsActivity) = screen.findViewById<RecyclerView>(R.id.rv_question)!!

    @Test
    fun thePersonalityTestIsRefusedToANonMember() {
        logIn()
        val screen = openTool("4")
        assertEquals("性格测试", text(screen, R.id.tv_title))
        // Waits until the questions LiveData is set; for a non-member it arrives holding no
        // questions.
        idleUntil { ViewModelProvider(screen)[VipToolsViewModel::class.java].questions.value != null }
        assertEquals(0, questions(screen).adapter!!.itemCount)

        calculate(screen)
        idleUntil { results(screen).value != null }
        assertEquals(emptyList<Any>(), results(screen).value)
    }

    @Test
    fun aMemberAnswersThePersonalityTestAndSeesTheAnalysis() {
        logIn()
        // a year's membership, paid as WeChat would report it
        val order = runBlocking { getOrCreateVipService(ApiClient.getInstance()!!).createUniOrder(UniOrderReq(2)) }
        // The order's prepay id is reported to the server as a WeChat payment notice, after which
        // this user is expected to count as a member.
        server.deliverWeChatPayNotice(order.data.wxPayResponse!!.prepayId)
        val screen = openTool("4")
        val list = questions(screen)
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // A member gets twelve questions.
        assertEquals(12, list.adapter!!.itemCount)

        // A to every question: 外向, 实感, 思考, 判断
        for (i in 0 until list.adapter!!.itemCount) {
            // Rows that are off screen have no view holder, so each row is scrolled to and laid
            // out before its A answer is clicked.
            list.scrollToPosition(i)
            shadowOf(Looper.getMainLooper()).idle()
            list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(R.id.tv_a)!!.performClick()
        }
        calculate(screen)

        idleUntil { !results(screen).value.isNullOrEmpty() }
        assertEquals(listOf("人格类型", "性格特点"), results(screen).value!!.map { it.title })
        // The first result's content starts with the type and the jobs that suit it.
        assertTrue(results(screen).value!![0].content!!.startsWith("ESTJ  适合职业：会计"))
        // The analysis is also awaited on screen, not only in the view model.
        idleUntil { shownTexts(screen.window.decorView).any { it.startsWith("ESTJ") } }
        assertTrue(shownTexts(screen.window.decorView).toString(), shownTexts(screen.window.decorView).any { it.startsWith("ESTJ") })
    }
}
