/*
 * Shows a lamp's header and purchase layout, and runs its payment through WeChat Pay. All of the
 * state comes from the view model returned by AltarHomeFragment.getAltarViewModel(). onCreate
 * binds the header and layout from that model and loads the light detail. When payResponse emits,
 * it builds and sends a PayReq. A later PaySuccess result from WxApiHelper fills in the shared
 * PayResultData and shows AltarPayResultDialog.
 */
package com.brarelor.module_altar.ui.activity

import android.os.Bundle
import android.view.View
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import app.share.ActionResult
import app.share.WxApiHelper
import app.user.impl.UserRepository
import app.util.AppUtils
import app.util.InsetsListeners
import app.util.contextDpToPx
import app.util.contextPxToDp
import app.wechat.pay.WeChatPaySender
import com.alibaba.android.arouter.facade.annotation.Route
import com.brarelor.lib_base.base.BaseActivity
import com.brarelor.module_altar.databinding.ActivityMyLampDetailAndBuyBinding
import com.brarelor.module_altar.databinding.LayoutMyLampBuyBinding
import com.brarelor.module_altar.ui.dialog.AltarPayResultDialog
import com.brarelor.module_altar.ui.fragment.AltarHomeFragment
import com.tencent.mm.opensdk.modelpay.PayReq
import kotlinx.coroutines.launch
import kotlin.math.max

/**
 * 神佛点灯
 *
 */

@Route(path = "/altar/buy_lamp")
class BuyLampActivity : BaseActivity() {
    /**
     * Assigned in onCreate. Touching it before then throws.
     */
    lateinit var lampBuyBinding: LayoutMyLampBuyBinding
    lateinit var binding: ActivityMyLampDetailAndBuyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityMyLampDetailAndBuyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.statusBarScrim.setOnApplyWindowInsetsListener(InsetsListeners.windowInsetsListener)
        lampBuyBinding = binding.buyLayout
        binding.lifecycleOwner = this
        binding.backImage.setOnClickListener { closeOnBack(it) }
        WxApiHelper.initWxApi(this)
        lampBuyBinding.root.visibility = View.VISIBLE
        // Created once and captured by the pay-result observer. handlePayEvent later fills in its
        // time fields before the dialog shows it.
        val lampDetailData = AltarPayResultDialog.PayResultData(type = AltarPayResultDialog.PayResultData.TYPE_BUY)
        val viewModel = AltarHomeFragment.getAltarViewModel()
        // Order type 1 reads the lamp from findCurrentLamp(). Any other type, including a null
        // orderReq, reads findCurrentMyLamp() and uses its lightConfigId as the id. If the lookup
        // returns null, the header and data stay unset.
        if (viewModel.orderReq?.type==1){
            val currentLamp = viewModel.findCurrentLamp()
            if (currentLamp!=null){
                bindLampHeader(currentLamp.lightImg, currentLamp.title)
                lampDetailData.run {
                    id = currentLamp.id
                    title = currentLamp.title
                    lightImg = currentLamp.lightImg
                    successText = currentLamp.successText
                }
            }
        }else{
            val myLamp = viewModel.findCurrentMyLamp()
            if (myLamp!=null){
                bindLampHeader(myLamp.lightImg, myLamp.title)
                lampDetailData.run {
                    id = myLamp.lightConfigId
                    title = myLamp.title
                    lightImg = myLamp.lightImg
                    // Falls back to a fixed success message when this lamp has none.
                    successText = if (myLamp.successText.isNullOrEmpty()) {
                        "您已成功添加灯油，为您的愿望延长加持。祝您心愿达成。"
                    }else myLamp.successText
                }
            }
        }
        lampBuyBinding.lifecycleOwner = this
        lampBuyBinding.uniOrderReq = viewModel.orderReq
        lampBuyBinding.viewModel = viewModel
        viewModel.loadLightDetail()
        viewModel.payResponse.observe(this) {
            if (it == null) {
                return@observe
            }
            val payReq = PayReq()
            payReq.run {
                appId = it.appid
                partnerId = it.partnerId
                prepayId = it.prepayId
                // The package value comes from the app's own package name, not from the server
                // response.
                packageValue = AppUtils.getAppPackageName(this@BuyLampActivity)
                nonceStr = it.nonceStr
                timeStamp = it.timestamp
                sign = it.sign
            }
            // Clearing the value makes a re-delivered emission hit the null check above, so the
            // same request is not sent twice.
            viewModel.payResponse.postValue(null)
            WeChatPaySender().sendPayRequest(payReq)
        }
        WxApiHelper.getLiveData("WXEntryActivity")
            .observe(this){ zfbwxResult ->
                handlePayEvent(this,lampDetailData,zfbwxResult)
            }
    }

    /**
     * The signboard shows one character per line. The spacing spreads those lines over 112dp. For
     * example, 4 characters with a 20dp line height use 80dp, so each gap is (112 − 80) / 3 ≈
     * 10.7dp, converted to px.
     */
    fun bindLampHeader(lightImg: String?, title: String?) {
        binding.setImageUrl(lightImg)
        title ?: return
        binding.signboardText.setCustomText(title)
        // One character per line: spread the lines evenly over 112dp
        val standardLineSpacingDp = 112
        // A one-character title has no gaps, so it gets 0. If the text is taller than 112dp, the
        // result is negative, and the next line clamps it to 0.
        val px = if (title.length > 1) contextDpToPx((standardLineSpacingDp - contextPxToDp((binding.signboardText.lineHeight * title.length).toFloat())) / (title.length - 1)) else 0f
        binding.signboardText.setLineSpacing(max(0f, px), 1f)
    }

    private fun handlePayEvent(activity: BuyLampActivity, lampData: AltarPayResultDialog.PayResultData, zfbwxResult: ActionResult) {
        // Every non-success result, including failures and cancels, is ignored, so no dialog
        // appears.
        if (zfbwxResult !is ActionResult.PaySuccess) {
            return
        }
        val viewModel = AltarHomeFragment.getAltarViewModel()
        // Only fee configs whose id matches orderReq.feeId show a dialog. With no match or null
        // configs, nothing shows. Duplicate matching ids would show one dialog each.
        viewModel.feeConfigs.value?.forEach { feeInfo ->
            if (feeInfo.id == viewModel.orderReq?.feeId) {
                activity.lifecycleScope.launch {
                    val userInfo = UserRepository.loadUser(activity)
                    // The plain duration text is used when vipEndDate is "-1" or the fee grants no
                    // membership. Otherwise the membership text is used and the user info is
                    // refreshed. For example, timeLong 3, timeUnit 1, forever 0 and memberDay 30
                    // give "灯亮3天 30天会员". Any timeUnit other than 1 gives the year unit.
                    if (userInfo?.vipEndDate == "-1" ||
                        (feeInfo.forever == 0 && feeInfo.memberDay == 0)) {
                        lampData.lightTime = String.format(
                            "灯亮时长：%d%s",
                            feeInfo.timeLong,
                            if (feeInfo.timeUnit == 1) "天" else "年"
                        )
                    } else {
                        val lightTime = String.format(
                            "灯亮%d%s %s会员",
                            feeInfo.timeLong,
                            if (feeInfo.timeUnit == 1) "天" else "年",
                            if (feeInfo.forever == 0) feeInfo.memberDay.toString() + "天" else "永久"
                        )
                        lampData.lightTimeWithVip = lightTime
                        UserRepository.fetchUserInfo(activity)
                    }
                    AltarPayResultDialog(lampData).show(
                        activity.supportFragmentManager,
                        "AltarPayResultDialog"
                    )
                }
            }
        }
    }

    /**
     * Attached to the back image. The clicked view is not used.
     */
    private fun closeOnBack(view: View) {
        finish()
    }
}
