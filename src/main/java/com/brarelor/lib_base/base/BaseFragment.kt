package com.brarelor.lib_base.base

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment

/** The app's fragments: the status-bar height for their top spacers and dp conversion. */
abstract class BaseFragment : Fragment() {

    /** The status bar's height in px (0 where the system declares none). */
    val statusBarHeight: Float
        @JvmName("statusBarHeightValue")
        get() = getStatusBarHeight()

    fun statusBarHeight(): Float = getStatusBarHeight()

    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    fun getStatusBarHeight(): Float {
        val resources = requireContext().resources
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id).toFloat() else 0f
    }

    fun dpToPx(dp: Float): Float = dp * requireContext().resources.displayMetrics.density

    fun dp2px(dp: Float): Float = dpToPx(dp)
}
