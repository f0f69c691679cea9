/*
 * Lets the user pick a redeem fee for a lamp, pays for it through WeChat and, on success, replaces
 * itself with AltarPayResultDialog in redeem mode. Its state lives in the altar view model shared
 * through AltarHomeFragment: wishFees holds the options, orderReq.feeId takes the chosen one, and
 * payResponse carries the prepay parameters. Fees are loaded, the first is preselected and radio
 * clicks change it. A posted payResponse becomes a PayReq sent to WeChat, and the
 * "WXEntryActivity" live data reports the outcome. Every observer is tied to this dialog's
 * lifecycle.
 */
package com.brarelor.module_altar.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.app.AppCompatDialogFragment
import app.share.ActionResult
import app.share.WxApiHelper
import app.util.AppUtils
import app.wechat.pay.WeChatPaySender
import com.brarelor.module_altar.bean.MyLampData
import com.brarelor.module_altar.databinding.DialogAltarRedeemBinding
import com.brarelor.module_altar.ui.fragment.AltarHomeFragment
import com.brarelor.module_login.R
import com.tencent.mm.opensdk.modelpay.PayReq

class AltarRedeemDialog() : AppCompatDialogFragment() {
    constructor(myLampData: MyLampData) : this() {
        arguments = Bundle().apply { putSerializable("myLampData", myLampData) }
    }

    companion object

    private val myLampData get() = requireArguments().getSerializable("myLampData") as MyLampData

    private lateinit var binding: DialogAltarRedeemBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogAltarRedeemBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        binding.rightIcon.setOnClickListener {
            dismiss()
        }

        binding.lifecycleOwner = this
        // The WeChat API is initialised before any observer can send a pay request.
        WxApiHelper.initWxApi(requireContext())
        val altarViewModel = AltarHomeFragment.getAltarViewModel()
        binding.viewModel = altarViewModel
        // Each non-empty fee list makes its first entry the default feeId; when orderReq is null
        // the assignment is skipped.
        altarViewModel.wishFees.observe(this){
            if(it.isNotEmpty()){
                altarViewModel.orderReq?.feeId = it[0].id.toString()
            }
        }
        altarViewModel.loadWishFees()
        // Button position maps to fee position: the third referenced button (index 2) selects
        // fees[2], and a click is ignored for fee choice if fewer than three fees are loaded.
        binding.optionGroup.referencedIds.forEachIndexed {
            index, i ->
            binding.root.findViewById<RadioButton>(i)?.setOnClickListener {
                val fees = altarViewModel.wishFees.value
                if(fees != null && fees.size > index){
                    altarViewModel.orderReq?.feeId = fees[index]?.id.toString()
                }
                // Checks only the clicked button and unchecks every other button in the group.
                binding.optionGroup.referencedIds.forEach {optionId ->
                    binding.root.findViewById<RadioButton>(optionId)?.let {
                        it.isChecked = (i == optionId)
                    }
                }
            }
        }
        altarViewModel.payResponse.observe(this) { it ->
            it?.let {
                val req = PayReq().apply {
                    appId = it.appid
                    partnerId = it.partnerId
                    prepayId = it.prepayId
                    packageValue = AppUtils.getAppPackageName(requireContext())
                    nonceStr = it.nonceStr
                    timeStamp = it.timestamp
                    sign = it.sign
                }
                // Clearing the response stops a re-delivered value from sending the same payment
                // again, since a null value skips the let block.
                altarViewModel.payResponse.postValue(null)
                val payAdapter = WeChatPaySender()
                payAdapter.sendPayRequest(req)
            }
        }

        // Only PaySuccess is handled; any other result leaves this dialog open for another try.
        WxApiHelper.getLiveData("WXEntryActivity").observe(this) {
            when (it) {
                is ActionResult.PaySuccess -> {
                    dismiss()
                    // The lamp's lightConfigId becomes the result id, which the result dialog
                    // later uses as recordId. The light times stay null, so both time labels there
                    // are hidden.
                    val payResultData = AltarPayResultDialog.PayResultData(myLampData.lightConfigId,myLampData.title,
                        myLampData.lightImg, type = AltarPayResultDialog.PayResultData.TYPE_REDEEM)
                    // Shown through the parent manager because this dialog is dismissed just
                    // before.
                    AltarPayResultDialog(payResultData).show(parentFragmentManager, "AltarPayResultDialog")
                }
                else -> {}
            }
        }
    }

    private val viewCache = mutableMapOf<Int, View?>()

    fun clearViewCache(){
        viewCache.clear()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses a full-screen theme without the dark variant that the result dialog uses.
        return AppCompatDialog(requireContext(), R.style.full_screen_dialog)
    }
}
