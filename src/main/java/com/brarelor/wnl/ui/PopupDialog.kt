/*
 * Android builds the dialog again with the no-argument constructor when it restores it. The
 * constructor with arguments is the one for showing it yourself. The popup data goes through the
 * fragment arguments, while the listener lives only in a field. onCreateView inflates the binding.
 * onViewCreated binds the data and wires the close and image taps, and both taps call dismiss
 * before the listener. An image tap picks one of three navigation paths from the link's scheme and
 * path.
 */
package com.brarelor.wnl.ui

import route.PageRoute
import calendar.StatisticsUtils as AltarStatisticsUtils
import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.activityViewModels
import com.brarelor.lib_base.MainViewModel
import com.brarelor.module_altar.bean.response.PopupDataResp
import com.brarelor.wnl.databinding.DialogPopupBinding
import com.valtetra.snwnl.R
import router.Router

/**
 * Shows the popup image, routes a tap on it to an in-app page or a web page, then closes and
 * notifies dismissListener. A popup Android restores has no listener; MainActivity then shows the
 * day's popup again with its own.
 */
class PopupDialog() : AppCompatDialogFragment() {
    constructor(
        popupData: PopupDataResp?,
        viewModel: MainViewModel,
        dismissListener: OnDismissListener,
    ) : this() {
        // Only popupData goes into the bundle, so it survives recreation and the listener on the
        // next line does not.
        arguments = Bundle().apply { putSerializable("popupData", popupData) }
        this.dismissListener = dismissListener
    }

    /**
     * This reads the arguments on every access, so requireArguments throws if the dialog was made
     * with the no-argument constructor and no arguments were set.
     */
    private val popupData get() = requireArguments().getSerializable("popupData") as PopupDataResp?
    /** The host's activity-scoped one, the same MainActivity passes (its by viewModels()). */
    private val viewModel: MainViewModel by activityViewModels()
    private var dismissListener: OnDismissListener? = null
    private lateinit var binding: DialogPopupBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogPopupBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside touches do nothing, so only the two click handlers below close
        // the dialog.
        isCancelable = false

        binding.popupData = popupData
        binding.ivClose.setOnClickListener {
            AltarStatisticsUtils.instance.trackWishClick(it.context, "关闭弹窗")
            dismiss()
            dismissListener?.onDismiss()
        }
        binding.ivPopup.setOnClickListener {
            AltarStatisticsUtils.instance.trackWishClick(it.context, "弹窗")
            // A null or empty link still gets tracked, but the dialog stays open.
            if (popupData?.linkUrl.isNullOrEmpty()) return@setOnClickListener
            val url = Uri.parse(popupData?.linkUrl)
            when (url.scheme) {
                "wnlScheme" -> {
                    // Known in-app pages go through the view model, other paths are routed directly
                    val pageAction = PageRoute.instance.routes()[url.path]
                    if (pageAction != null) {
                        viewModel.sendPageAction(pageAction)
                    } else {
                        // Each query parameter is passed on as a string extra. For a repeated key,
                        // getQueryParameter gives only the first value.
                        val postcard = Router.instance().build(url.path)
                        for (key in url.queryParameterNames) {
                            postcard.withString(key, url.getQueryParameter(key))
                        }
                        postcard.navigation()
                    }
                }
                else -> {
                    Router.instance().build("/base/h5")
                        .withString("url", popupData?.linkUrl).navigation()
                }
            }
            // Every path that navigates reaches this line, and dismiss runs before the listener is
            // told.
            dismiss()
            dismissListener?.onDismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The full-screen look comes from this theme, not from the layout.
        return AppCompatDialog(requireContext(), R.style.full_screen_dialog)
    }

    interface OnDismissListener {
        fun onDismiss()
    }
}
