/*
 * Shows a full-screen result dialog after a payment, built from a serializable PayResultData kept
 * in the fragment arguments. The dialog binds that data to its layout and uses the optional time
 * strings to decide which labels and icon appear. The action button always dismisses and routes to
 * the homepage. It then either switches the altar home to the my-lamp tab and posts a
 * scroll-to-top event, or sets an order request on the shared altar view model and opens lamp
 * detail.
 */
package com.brarelor.module_altar.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.app.AppCompatDialogFragment
import model.AltarEvent
import router.Router
import com.brarelor.module_altar.bean.request.UniOrderReq
import com.brarelor.module_altar.databinding.DialogAltarPayResultBinding
import com.brarelor.module_altar.ui.fragment.AltarHomeFragment
import com.brarelor.module_altar.ui.fragment.MyLampFragment
import com.brarelor.module_login.R
import resource.FlowCache
import resource.Resource

class AltarPayResultDialog() : AppCompatDialogFragment() {
    /**
     * Keeping the data in arguments rather than a field lets it survive fragment re-creation,
     * which goes through the no-arg constructor.
     */
    constructor(payResultData: PayResultData) : this() {
        arguments = Bundle().apply { putSerializable("payResultData", payResultData) }
    }

    companion object

    /**
     * Reads the arguments on every access; using the no-arg constructor without arguments makes
     * requireArguments throw, and a missing key makes the non-null cast fail.
     */
    private val payResultData get() = requireArguments().getSerializable("payResultData") as PayResultData

    private lateinit var binding: DialogAltarPayResultBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogAltarPayResultBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside touches do nothing, so only the close icon or the action text
        // can close the dialog.
        isCancelable = false
        binding.payResult = payResultData
        // A null or empty string hides the label, so a result with no light times shows neither
        // time line.
        binding.lightTimeText.visibility = if (payResultData.lightTime.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.lightTimeWithVipText.visibility =
            if (payResultData.lightTimeWithVip.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The VIP icon follows the same field as the VIP text, so the two appear or hide together.
        binding.vipTimeIcon.visibility =
            if (payResultData.lightTimeWithVip.isNullOrEmpty()) View.GONE else View.VISIBLE

        binding.closeIcon.setOnClickListener {
            dismiss()
        }

        binding.actionText.setOnClickListener {
            dismiss()
            Router.getInstance().build("/main/homepage").navigation()
            // A type other than TYPE_BUY or TYPE_REDEEM only dismisses and goes to the homepage.
            when (payResultData.type) {
                PayResultData.TYPE_BUY -> {
                    AltarHomeFragment.getMainViewModel().selectTab(AltarEvent.OpenMyLamp)
                    // Buy switches to the my-lamp tab and asks MyLampFragment, through the
                    // "KEY_ALTAR" flow key, to scroll its list to the top.
                    FlowCache.stateFlow("KEY_ALTAR") .value = Resource.Success(MyLampFragment.moveToTopEventKey)
                }
                PayResultData.TYPE_REDEEM ->{
                    AltarHomeFragment.getAltarViewModel().apply {
                        // The request is set before navigating, so it is already on the shared
                        // view model when lamp detail is opened.
                        orderReq = UniOrderReq(recordId = payResultData.id, type = 1)
                    }
                    Router.getInstance().build("/altar/lamp_detail").navigation()
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AppCompatDialog(requireContext(), R.style.full_screen_dark_dialog)
    }

    @Keep
    data class PayResultData(
        var id: String? = null,
        var title: String? = null,
        var lightImg: String? = null,
        var lightTime: String? = null,
        var lightTimeWithVip: String? = null,
        var successText: String? = null,
        var type: Int
    ) : java.io.Serializable {
        companion object{
            const val TYPE_BUY = 1
            const val TYPE_REDEEM = 2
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
}
