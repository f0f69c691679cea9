/*
 * Runs the altar module's screens under Robolectric against StubServer, with WeChat replaced by a
 * dynamic proxy that records each request handed to it. Tests either host fragments in a bare
 * FragmentActivity or build the activity whose intent the router or a tap just started, then poll
 * the main looper until the server's data appears. Payment is followed end to end: an order
 * produces a PayReq, and the server's paid notice is delivered apart from the app's PaySuccess
 * result. The screen is then recreated to check that the result survives. setUp and tearDown reset
 * the shared singletons: database, API client, token, WeChat helper, result flows and router.
 * Every opened controller is torn down after a wait for late requests.
 */
package com.brarelor.module_altar

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiClient
import app.login.loginApi
import app.share.ActionResult
import app.share.WxApiHelper
import com.alibaba.android.arouter.launcher.ARouter
import com.brarelor.lib_base.core.db.CalendarDatabase
import com.brarelor.lib_base.data.User
import com.brarelor.module_altar.adapter.AltarMyLampAdapter
import com.brarelor.module_basis.BasisTestApplication
import com.brarelor.module_altar.adapter.AltarShelfAdapter
import com.brarelor.module_altar.bean.request.UniOrderReq
import com.brarelor.module_altar.databinding.ActivityLampDetailBinding
import com.brarelor.module_altar.databinding.ActivityMyLampDetailAndBuyBinding
import com.brarelor.module_altar.databinding.DialogAltarPayResultBinding
import com.brarelor.module_altar.databinding.DialogAltarRedeemBinding
import com.brarelor.module_altar.databinding.FragmentMyLampBinding
import com.brarelor.module_altar.databinding.LayoutMyLampBuyBindingImpl
import com.brarelor.module_altar.ui.activity.BuyLampActivity
import com.brarelor.module_altar.ui.activity.LampDetailActivity
import com.brarelor.module_altar.ui.activity.MyLampDetailActivity
import com.brarelor.module_altar.ui.dialog.AltarPayResultDialog
import com.brarelor.module_altar.ui.fragment.AltarHomeFragment
import com.brarelor.module_altar.ui.fragment.MyLampFragment
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import config.AppConfig
import resource.FlowCache
import resource.Resource
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import router.Router
import stubs.server.StubServer
import java.lang.reflect.Proxy
import java.time.LocalDate

/** The altar tab (点灯祈福) against the server stand-in, hosted and navigated as the app does. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BasisTestApplication::class)
class AltarTest {
    private lateinit var server: StubServer
    private lateinit var app: Application
    /**
     * Every activity opened through open, so that tearDown can pause, stop and destroy each one.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    /** What the app hands to WeChat (the SDK's API object, as WxApiHelper holds it). */
    private val sentToWeChat = mutableListOf<BaseReq>()
    /**
     * sendReq records the request and reports success, and registerApp and isWXAppInstalled answer
     * true. Every other method returns null, so only calls whose return type accepts null may
     * reach this proxy.
     */
    private val weChat = Proxy.newProxyInstance(IWXAPI::class.java.classLoader, arrayOf(IWXAPI::class.java)) { _, m, args ->
        when (m.name) {
            "sendReq" -> { sentToWeChat += args[0] as BaseReq; true }
            "registerApp", "isWXAppInstalled" -> true
            else -> null
        }
    } as IWXAPI

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        Router.init(app)   // as MyApplication does
        server = StubServer.startForApp()
        // A fixed server date keeps the day counts and the daily popup independent of when the
        // tests run.
        server.setToday(LocalDate.of(2026, 12, 15))
        ApiClient.setInstance(null)
        // a fresh local database (no user kept from an earlier test)
        val db = CalendarDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (db.get(null) as CalendarDatabase?)?.close()
        db.set(null, null)
        // Deleting the file as well means the reopened database starts with no rows.
        app.deleteDatabase("almanac_v3.db")
        // opened now, on this test's files, before any late call from an earlier test's screens
        CalendarDatabase.getDatabase(app)
        // Each test starts logged out unless it calls logIn.
        AppConfig.token = null
        WxApiHelper.setWxApi(weChat)
        // screens of earlier tests may still listen on the old result flows
        WxApiHelper.flowCache.clear()
        // Set back to Idle so that a login result left by an earlier test is not seen here.
        FlowCache.stateFlow("KEY_LOGIN").value = Resource.Idle
    }

    @After
    fun tearDown() {
        waitForServer()   // lets the screens' last requests finish on this test's files
        // Destroyed only after the wait, so no screen goes away while a request is still landing.
        opened.forEach { it.pause().stop().destroy() }
        WxApiHelper.setWxApi(null)
        AppConfig.token = null
        ARouter.getInstance().destroy()
        ApiClient.setInstance(null)
        server.stop()
    }

    @Test
    fun altarTabListsTheServersLampsAndOpensALampByItsRoute() {
        val host = open(Robolectric.buildActivity(FragmentActivity::class.java))
        // as MainActivity creates the "navigation_altar" tab
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, AltarHomeFragment.getInstance(), "navigation_altar").commitNow()

        // Four lamps at three per floor gives ceil(4/3) = 2 rows.
        idleUntil { host.findViewById<RecyclerView>(R.id.rv_lamp_list)?.adapter?.itemCount == 2 }
        val shelf = host.findViewById<RecyclerView>(R.id.rv_lamp_list)!!
        // The second holder exists only after layout, so it is waited on separately.
        idleUntil { shelf.findViewHolderForAdapterPosition(1) != null }
        val first = shelf.findViewHolderForAdapterPosition(0) as AltarShelfAdapter.AltarShelfViewHolder
        val last = shelf.findViewHolderForAdapterPosition(1) as AltarShelfAdapter.AltarShelfViewHolder
        // four lamps, three a floor; only the last floor has the shelf's foot
        assertEquals(listOf("平安灯", "财神灯", "学业灯"),
            listOf(first.binding.lampItem1, first.binding.lampItem2, first.binding.lampItem3).map { it.titleText.text.toString() })
        assertEquals("姻缘灯", last.binding.lampItem1.titleText.text.toString())
        // Unused slots on the one-lamp floor are INVISIBLE rather than GONE, so the single lamp
        // keeps its position.
        assertEquals(View.INVISIBLE, last.binding.lampItem2.root.visibility)
        assertEquals(View.GONE, first.binding.shelfBottomImage.visibility)
        assertEquals(View.VISIBLE, last.binding.shelfBottomImage.visibility)
        assertEquals(R.id.iv_shelf_bottom, last.binding.shelfBottomImage.id)
        assertEquals(R.id.iv_lamp_button, first.binding.lampItem1.lampButton.id)

        // The first floor's second lamp is L1002. The tap stores its order request on the shared
        // view model and starts LampDetailActivity.
        first.binding.lampItem2.lampButton.performClick()
        idle()
        assertEquals(LampDetailActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        assertEquals("L1002", AltarHomeFragment.altarViewModel.orderReq?.recordId)
        assertEquals(1, AltarHomeFragment.altarViewModel.orderReq?.type)
        // the three-lamp floor's holder reused for the one-lamp floor keeps no old lamps
        (shelf.adapter as AltarShelfAdapter).onBindViewHolder(first, 1)
        assertEquals(View.INVISIBLE, first.binding.lampItem2.root.visibility)

        // 我的灯 for a logged-out user: the empty hint, whose button leads back to the lamps
        host.findViewById<View>(R.id.rb_tab_my_lamp)!!.performClick()
        // The list is waited on before its binding is looked up through it.
        idleUntil { host.findViewById<View>(R.id.rv_my_lamp_list) != null }
        // The list's parent is the fragment's root, the view that carries the binding.
        val myLamps = DataBindingUtil.findBinding<FragmentMyLampBinding>(host.findViewById<View>(R.id.rv_my_lamp_list)!!.parent as View)!!
        idleUntil { myLamps.lampNoneGroup.visibility == View.VISIBLE }
        assertEquals(View.GONE, myLamps.rvMyLampList.visibility)
        myLamps.noneButton.performClick()
        // The none button must switch the whole tab state back: radio button and both triangle
        // markers.
        assertTrue(host.findViewById<android.widget.RadioButton>(R.id.rb_tab_lamp_list)!!.isChecked)
        assertEquals(View.VISIBLE, host.findViewById<View>(R.id.v_tab_lamp_list_triangle)!!.visibility)
        assertEquals(View.GONE, host.findViewById<View>(R.id.v_tab_my_lamp_triangle)!!.visibility)
    }

    @Test
    fun anOrderStaysUnpaidUntilWeChatsPaidResultIsDelivered() {
        // a lamp's link (/altar/lamp_detail?id=...) as the daily popup opens it
        Router.getInstance().build("/altar/lamp_detail").withString("id", "L1001").navigation()
        // started() takes the intent the router recorded; open registers the controller for
        // tearDown.
        val detailActivity = open(Robolectric.buildActivity(LampDetailActivity::class.java, started()))
        val detail = DataBindingUtil.findBinding<ActivityLampDetailBinding>(content(detailActivity))!!
        // The lamp's effect text comes from the server, so its arrival marks the page as loaded.
        idleUntil { detail.tvEffect.text.toString() == "祈求家人出入平安，诸事顺遂" }
        // the lamp's own wish is offered; the wisher is left to the user
        assertEquals("愿家人平安喜乐，岁岁无忧", detail.etWish.text.toString())

        // The checks run wisher first, then wish, each refusing with a toast.
        detail.tvIgnite.performClick()
        assertEquals("请填写许愿人", ShadowToast.getTextOfLatestToast())
        detail.etLight.setText("张三")
        // Clearing the prefilled wish brings out the second check.
        detail.etWish.setText("")
        detail.tvIgnite.performClick()
        assertEquals("请填写您的祈福愿望", ShadowToast.getTextOfLatestToast())
        detail.etWish.setText("愿父母安康")
        detail.tvIgnite.performClick()
        // The third tap passes both checks and starts BuyLampActivity.
        idle()

        val buyActivity = open(Robolectric.buildActivity(BuyLampActivity::class.java, started()))
        val buy = DataBindingUtil.findBinding<ActivityMyLampDetailAndBuyBinding>(content(buyActivity))!!
        val panel = buy.buyLayout as LayoutMyLampBuyBindingImpl
        // The third option's label appearing means the fee list has loaded.
        idleUntil { panel.radioThird.text.toString() == "1年" }
        assertEquals("7天", panel.radioFirst.text.toString())
        // 6.6 over 7 days is 0.943…, shown as 0.94 per day.
        assertEquals("价格:6.6元  0.94元/天", panel.hintText.text.toString())
        assertEquals("送30天会员", AltarHomeFragment.altarViewModel.feeConfigs.value!![1].vipText)

        // not logged in: the login dialog, no order
        panel.tvSubmit.performClick()
        idleUntil { buyActivity.supportFragmentManager.findFragmentByTag("UNI_ORDER_LOGIN_TAG") != null }
        assertTrue(sentToWeChat.isEmpty())

        // WeChat answers the login with an auth code, as WXEntryActivity posts it: the dialog logs
        // in, and the order goes on by itself
        WxApiHelper.getFlow("WXEntryActivity").post(ActionResult.LoginSuccess("altar-buyer"))
        // The login dialog's sign-in leads on to the order; its PayReq is the first request WeChat
        // receives.
        idleUntil { sentToWeChat.isNotEmpty() }
        val pay = sentToWeChat.single() as PayReq
        assertEquals("YOUR_WECHAT_APP_ID", pay.appId)
        // packageValue is the app's own package name.
        assertEquals(app.packageName, pay.packageValue)
        // the order waits for WeChat: unpaid, no lamp lit, no result shown
        assertEquals(false, server.altarOrderPaid(pay.prepayId))
        assertTrue(myLamps().isEmpty())
        assertNull(buyActivity.supportFragmentManager.findFragmentByTag("AltarPayResultDialog"))

        // WeChat's answer, as only a test gives it: the notice to the server, the result to the app
        server.deliverWeChatPayNotice(pay.prepayId)
        // Posted on the same WXEntryActivity flow that carried the login.
        WxApiHelper.getFlow("WXEntryActivity").post(ActionResult.PaySuccess("0"))
        // The result dialog is added only after the app handles PaySuccess, so its view is polled
        // for.
        idleUntil { buyActivity.supportFragmentManager.findFragmentByTag("AltarPayResultDialog")?.view != null }
        val result = DataBindingUtil.findBinding<DialogAltarPayResultBinding>(
            (buyActivity.supportFragmentManager.findFragmentByTag("AltarPayResultDialog") as AltarPayResultDialog).requireView())!!
        assertEquals("灯亮时长：7天", result.lightTimeText.text.toString())
        // The 7-day option was bought. The VIP text belongs to the second option, and the icon
        // stays hidden.
        assertEquals(View.GONE, result.vipTimeIcon.visibility)
        val lit = myLamps().single()
        assertEquals("张三", lit.creator)
        assertEquals("愿父母安康", lit.lightText)
        assertEquals("1", lit.status)
        // Nothing has elapsed on the server's fixed date, so all seven days remain.
        assertEquals("还剩7天", lit.leftTimeTxt)

        // Android rebuilds the screen (a turn, or the process brought back): the same result
        val rebuilt = opened.last().recreate().get() as BuyLampActivity
        // last() is the buy screen, the most recently opened controller; recreate rebuilds it in
        // place.
        idleUntil { rebuilt.supportFragmentManager.findFragmentByTag("AltarPayResultDialog")?.view != null }
        assertEquals("灯亮时长：7天", DataBindingUtil.findBinding<DialogAltarPayResultBinding>(
            rebuilt.supportFragmentManager.findFragmentByTag("AltarPayResultDialog")!!.requireView())!!.lightTimeText.text.toString())
    }

    @Test
    fun aLitLampIsListedAndItsDetailLeadsToRedeemingIt() {
        logIn()
        // The order is paid at the server directly, without the app's WeChat step, so the user
        // owns one lit lamp before any screen opens.
        server.deliverWeChatPayNotice(order(UniOrderReq("F1002-2", "王五", "生意兴隆", 1, "L1002", 1)))

        val host = open(Robolectric.buildActivity(FragmentActivity::class.java))
        // MyLampFragment is hosted on its own, without the altar home's tabs.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, MyLampFragment(), "my_lamp").commitNow()
        val list = host.findViewById<RecyclerView>(R.id.rv_my_lamp_list)!!
        idleUntil { list.findViewHolderForAdapterPosition(0) != null }
        val item = (list.findViewHolderForAdapterPosition(0) as AltarMyLampAdapter.AltarMyLampViewHolder).binding
        assertEquals("王五", item.creatorText.text.toString())
        assertEquals("添加灯油", item.actionText.text.toString())
        // A fresh 30-day lamp: 0 days lit, 30 left.
        assertEquals("已点亮0天\n还剩30天", item.relightBadge.text.toString())

        item.myLampDetailText.performClick()
        idle()
        val detailActivity = open(Robolectric.buildActivity(MyLampDetailActivity::class.java, started()))
        val detail = DataBindingUtil.findBinding<ActivityMyLampDetailAndBuyBinding>(content(detailActivity))!!.detailLayout
        assertEquals("已为您祈福0天", detail.timeText.text.toString())
        assertEquals("生意兴隆", detail.labelText.text.toString())

        // 还愿: the server's four prices, one chosen, paid through WeChat and left unpaid
        detail.valueText.performClick()
        idleUntil { detailActivity.supportFragmentManager.findFragmentByTag("AltarRedeemDialog")?.view != null }
        val redeem = DataBindingUtil.findBinding<DialogAltarRedeemBinding>(
            detailActivity.supportFragmentManager.findFragmentByTag("AltarRedeemDialog")!!.requireView())!!
        // The second price appearing means the server's four prices have loaded.
        idleUntil { redeem.optionTwo.text.toString() == "88元" }
        assertEquals("6.6元", redeem.optionOne.text.toString())
        redeem.optionFour.performClick()
        // The options act as a single choice: checking the fourth unchecks the first.
        assertTrue(redeem.optionFour.isChecked)
        assertFalse(redeem.optionOne.isChecked)
        redeem.redeemText.performClick()
        idleUntil { sentToWeChat.isNotEmpty() }
        val vm = AltarHomeFragment.altarViewModel
        // 还愿 with the fourth option puts type 3 and feeId "3" on the order.
        assertEquals(3, vm.orderReq?.type)
        assertEquals("3", vm.orderReq?.feeId)
        // No notice goes to the server, so the order stays unpaid.
        assertEquals(false, server.altarOrderPaid((sentToWeChat.single() as PayReq).prepayId))

        // Android rebuilds the screen with 还愿 open: once paid, the result still names this lamp
        val rebuilt = opened.last().recreate().get() as MyLampDetailActivity
        // The redeem dialog is restored along with the screen.
        idleUntil { rebuilt.supportFragmentManager.findFragmentByTag("AltarRedeemDialog")?.view != null }
        // Only the app's result is posted.
        WxApiHelper.getFlow("WXEntryActivity").post(ActionResult.PaySuccess("0"))
        idleUntil { rebuilt.supportFragmentManager.findFragmentByTag("AltarPayResultDialog")?.view != null }
        // The title is compared with the user's only lamp, so the rebuilt screen must have kept
        // which lamp the order was for.
        assertEquals(myLamps().single().title, DataBindingUtil.findBinding<DialogAltarPayResultBinding>(
            rebuilt.supportFragmentManager.findFragmentByTag("AltarPayResultDialog")!!.requireView())!!.titleText.text.toString())
    }

    @Test
    fun unknownLampAndForeignLampOrdersTakeTheErrorPaths() {
        val vm = AltarHomeFragment.altarViewModel
        vm.orderReq = UniOrderReq(recordId = "L1001", type = 1)
        vm.loadLightDetail()
        // A known lamp loads three fee options.
        idleUntil { vm.feeConfigs.value?.size == 3 }
        vm.orderReq = UniOrderReq(recordId = "L9999", type = 1)
        vm.loadLightDetail()
        // An unknown lamp clears feeConfigs to null instead of keeping the previous three.
        idleUntil { vm.feeConfigs.value == null }

        logIn()
        // A new order for the user's own lamp stays unpaid until its notice arrives.
        assertEquals(false, server.altarOrderPaid(order(UniOrderReq("F1001-2", "李四", "顺遂", 1, "L1001", 1))))
        // oil for a lamp that is not this user's: the order is refused, nothing to pay
        vm.payResponse.value = null
        vm.orderReq = UniOrderReq(feeId = "F1001-1", recordId = "M-not-mine", type = 2)
        vm.submitUniOrder()
        // A refusal gives nothing to poll for, so the fixed wait lets the request finish before
        // the check that nothing arrived.
        waitForServer()
        assertNull(vm.payResponse.value)
    }

    @Test
    fun dailyPopupFollowsTheServersDate() {
        val vm = AltarHomeFragment.getPopupRepository()
        vm.loadPopup()
        // With the date setUp gives the server, a popup is offered.
        idleUntil { vm.popupData.value?.title == "岁末祈福" }

        server.setToday(LocalDate.of(2026, 6, 15))
        vm.loadPopup()
        // For a date with no popup, reloading clears the old popup to null.
        idleUntil { vm.popupData.value == null }
    }

    // ------------------------------------------------------------------ helpers

    private fun <T : android.app.Activity> open(controller: ActivityController<T>): T {
        // Registered before setup, so tearDown still handles it if setup throws.
        opened += controller
        return controller.setup().get()
    }

    /**
     * Consumes the next started intent; the !! fails the test when nothing was started.
     */
    private fun started(): Intent = shadowOf(app).nextStartedActivity!!

    private fun content(activity: android.app.Activity): View =
        activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)

    /** Logs in at the login server stand-in and keeps the user as the login dialog does. */
    private fun logIn() = runBlocking {
        // Logs in with a fixed code through the same client the screens use, blocking until the
        // reply arrives.
        val body = """{"code":"altar-test"}""".toRequestBody("application/json".toMediaType())
        val wxUser = ApiClient.getInstance()!!.loginApi.login(body).data
        // The token is set before the user row is stored, so later requests carry it.
        AppConfig.token = wxUser.token
        CalendarDatabase.getDatabase(app)!!.userDao().insert(
            User(0, wxUser.user.id, wxUser.user.name, wxUser.user.mobile, wxUser.user.wxOpenId, 1, null, wxUser.token, null))
    }

    /** Places an order through the view model; the prepay id WeChat would be handed. */
    private fun order(req: UniOrderReq): String {
        val vm = AltarHomeFragment.altarViewModel
        // Cleared first so the wait ends only on this order's response, and cleared again on
        // return so later checks start empty.
        vm.payResponse.value = null
        vm.orderReq = req
        vm.submitUniOrder()
        idleUntil { vm.payResponse.value != null }
        return vm.payResponse.value!!.prepayId.also { vm.payResponse.value = null }
    }

    private fun myLamps(): List<com.brarelor.module_altar.bean.MyLampData> {
        val vm = AltarHomeFragment.altarViewModel
        vm.loadMyLampList(app)
        // An empty list gives no change to poll for, so a fixed wait is used instead.
        waitForServer()
        return vm.myLampList.value!!
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitForServer() {
        // Fifty rounds of idling 20 ms apart, about a second, for work with no visible condition
        // to poll.
        repeat(50) { idle(); Thread.sleep(20) }
    }

    private fun idleUntil(condition: () -> Boolean) {
        // Polls every 20 ms for up to 10 s.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            idle()
            if (condition()) return
            Thread.sleep(20)
        }
        // A final check after the deadline passes if the condition became true at the last moment;
        // otherwise it fails with "timed out".
        assertTrue("timed out", condition())
    }
}
