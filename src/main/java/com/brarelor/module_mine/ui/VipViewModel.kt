/*
 * Backs a membership screen. It loads member fee options and function pages from the server into
 * LiveData, keeps a handle on the stored user, and turns clicks into login prompts, statistics
 * events, H5 routing and a WeChat Pay request. A VIP click records an event, then either shows a
 * login dialog that starts payment after login, or goes straight to payment. startPayment reads
 * memberFees, so it does nothing until fetchMemberFees has posted a list. onVipClick reads
 * currentUser, which stays null until loadCurrentUser runs. Both fetch methods post empty
 * collections on any failure.
 */
package com.brarelor.module_mine.ui

import app.miromex.MiroMex
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import app.base.BaseApplication
import com.brarelor.lib_base.core.db.CalendarDatabase
import com.brarelor.lib_base.data.FuncBean
import com.brarelor.lib_base.data.User
import com.brarelor.module_login.ui.LoginDialogFragment
import com.brarelor.module_mine.data.MemberFeeData
import com.brarelor.module_mine.data.request.UniOrderReq
import com.brarelor.module_mine.data.response.WXPayResponse
import com.tencent.mm.opensdk.modelpay.PayReq
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import app.wechat.pay.WeChatPaySender
import router.Router
import app.share.WxApiHelper
import calendar.StatisticsUtils
import app.user.impl.UserRepository
import app.util.AppUtils
import app.util.ClickListener
import app.util.Logger
import vip.service.getOrCreateVipService

class VipViewModel : ViewModel(), ClickListener<FuncBean> {
    /**
     * Hands the tapped function item to MiroMex when an instance exists, then records its title as
     * a VIP click statistic.
     */
    override fun onClick(click: FuncBean) {
        MiroMex.getInstance()?.handleFunc(click)
        StatisticsUtils.recordVipClick(BaseApplication.context(), click.title)
    }

    private val _memberFees = MutableLiveData<List<MemberFeeData>>()
    val memberFees: LiveData<List<MemberFeeData>> get() = _memberFees
    private val _lightPages = MutableLiveData<Map<String, List<FuncBean>>>()
    val lightPages: LiveData<Map<String, List<FuncBean>>> get() = _lightPages

    /**
     * Stays null until loadCurrentUser runs, and also stays null when the database or its user DAO
     * is unavailable.
     */
    var currentUser: LiveData<User?>? = null
        private set

    fun loadCurrentUser(context: Context) {
        val userDao = CalendarDatabase.getDatabase(context)?.userDao()
        currentUser = userDao?.observeUser()
    }

    fun onVipClick(view: View) {
        // 启动一个协程来处理点击事件
        viewModelScope.launch {
            val context= view.context
            val vipEndDate = currentUser?.value?.vipEndDate
            // The event label is "开通会员" when isVipDateValid returns false for the current end
            // date, and "续费" when it returns true.
            StatisticsUtils.recordEvent(
                context,
                "id_tool_vip",
                when (!UserRepository.isVipDateValid(vipEndDate)){
                    true -> "开通会员"
                    false -> "续费"
                }
            )
            val isLoggedIn = view.context?.let { UserRepository.isLoggedIn(it) }
            if (!isLoggedIn!!) {
                // 用户未登录，显示登录对话框
                val fragmentManager =
                    (context as? FragmentActivity)?.supportFragmentManager
                // When the context is not a FragmentActivity, no dialog is shown and payment never
                // starts.
                fragmentManager?.let {
                    LoginDialogFragment {
                        // 登录成功后启动支付流程
                        startPayment(context)
                    }.show(it, "VIP_LOGIN_TAG")
                }
            } else {
                // 用户已登录，直接执行支付流程
                startPayment(context)
            }

        }
    }

    /**
     * parseVipEndDate's results pick the text: null means never opened, -1 means permanent and -2
     * means expired. Any other value is the number of days left, so 12 gives "会员剩余12天".
     */
    fun describeVipStatus(vipEndDate: String?): String {
        val daysLeft = UserRepository.parseVipEndDate(vipEndDate)
        return when {
            daysLeft == null -> "暂未开通会员"
            daysLeft == -1L -> "永久会员"// 永久会员
            daysLeft == -2L -> "会员已到期" // 会员已到期
            else -> String.format("会员剩余%d天", daysLeft)
        }
    }

    /**
     * A tapped TextView supplies the H5 page title, so the page heading matches the link label.
     * Any other view gets the default title.
     */
    fun onAgreementClick(view: View) {
        val title = if (view is TextView) {
            val textView = view as TextView
            textView.text.toString() // 获取 TextView 的文本
        } else {
            "会员协议" // 默认值，或者处理其他情况
        }
        Router.getInstance().build("/base/h5")
            .withString(
                "url",
                "http://www.calendar.example/vipAgree.html"
            )
            .withString("title", title)
            .navigation()
    }

    /**
     * Walks the fee list in order and tries only entries that are selected and have a non-null
     * type. If memberFees has no value yet, the loop does nothing.
     */
    fun startPayment(context: Context) {
        viewModelScope.launch {
            memberFees.value?.forEach { bean ->
                val type = bean.type
                if (bean.selected && type != null) {
                    try {
                        val apiClient = ApiClient.getInstance()
                        // Without an ApiClient, only this entry is skipped and the loop continues
                        // with the next one.
                        val service = apiClient?.let { getOrCreateVipService(it) } ?: return@forEach
                        val uniOrderReq = UniOrderReq(type.toInt())
                        val apiResponse = service.createUniOrder(uniOrderReq)
                        // On code "2000" the pay request is sent and return@launch ends the whole
                        // coroutine, so at most one order is paid even when several entries are
                        // selected. Any other code falls through to the next selected entry.
                        if (apiResponse?.code == "2000") {
                            val uniOrderResp = apiResponse.data
                            launchWxPay(uniOrderResp.wxPayResponse, context)
                            Logger.logErrorTagged("uniOrder", uniOrderResp.wxPayResponse.toString())
                            return@launch
                        }
                    } catch (e: Throwable) {
                        // Errors thrown while converting the type or creating the order are
                        // logged, and the loop moves on to the next entry.
                        Logger.logErrorTagged("uniOrder", e.message.toString())
                    }
                }
            }
        }
    }

    /**
     * Only prompts for login and does nothing when the user is already logged in. The "登录"
     * statistic is recorded only when the dialog is actually shown.
     */
    fun requireLogin(view: View, statisticsId: String) {
       // 启动一个协程来处理点击事件
        viewModelScope.launch {
            val context= view.context
            val isLoggedIn = context?.let { UserRepository.isLoggedIn(it) }
            if (!isLoggedIn!!) {
                // 用户未登录，显示登录对话框
                val fragmentManager =
                    (context as? FragmentActivity)?.supportFragmentManager
                fragmentManager?.let {
                    LoginDialogFragment().show(it, "VIP_LOGIN_TAG")
                    StatisticsUtils.recordEvent(
                        context,
                        statisticsId,
                        "登录"
                    )
                }
            }
        }
    }

    /**
     * Initialises the WeChat API before anything else, so it runs even when the response is null
     * and no request is sent.
     */
    private fun launchWxPay(wxPayResponse: WXPayResponse?, context: Context) {
        WxApiHelper.initWxApi(context)

        wxPayResponse?.let {
            val req = PayReq()
            req.appId = it.appid
            req.partnerId = it.partnerId
            req.prepayId = it.prepayId
            // The package value comes from the app's own package name, not from the server
            // response.
            req.packageValue = AppUtils.getAppPackageName(context)
            req.nonceStr = it.nonceStr
            req.timeStamp = it.timestamp
            req.sign = it.sign
            req.transaction = "PAY_VIP"
            val sender = WeChatPaySender()
            sender.sendPayRequest(req)
        }
    }

    /**
     * A non-"2000" code, a missing service, null data and thrown errors all post an empty list.
     * Observers therefore get a value whenever the call finishes.
     */
    fun fetchMemberFees() {
        viewModelScope.launch {
            try {
                val apiClient = ApiClient.getInstance()
                val service = apiClient?.let {
                    getOrCreateVipService(it)
                }
                val response = service?.getMemberFee()
                if (response?.code == "2000") {
                    _memberFees.postValue(response.data ?: emptyList())
                } else {
                    _memberFees.postValue(emptyList())
                }
            } catch (e: Throwable) {
                Logger.logErrorTagged("fetchMemberFee", e.message.toString())
                _memberFees.postValue(emptyList())
            }
        }
    }

    /**
     * Sends an empty JSON object as the request body through the client's default service rather
     * than the VIP service. Every failure path falls back to an empty map.
     */
    fun fetchLightPages() {
        viewModelScope.launch {
            try {
                val body: RequestBody =
                    "{}".toRequestBody(
                        ("application/json; charset=utf-8").toMediaTypeOrNull()
                    )
                val response = ApiClient.getInstance()?.service?.getFuncs(body)
                if (response?.code == "2000") {
                    _lightPages.postValue(response.data ?: emptyMap())
                } else {
                    _lightPages.postValue(emptyMap())
                }
            } catch (e: Throwable) {
                Logger.logErrorTagged("fetchLightPage", e.message.toString())
                _lightPages.postValue(emptyMap())
            }
        }
    }

    companion object
}
