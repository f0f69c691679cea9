package com.brarelor.ad.core.textad.looperview

import android.content.Context
import android.widget.ViewFlipper

/**
 * A ViewFlipper that survives being detached while its receiver is already unregistered (some
 * devices throw IllegalArgumentException there); it then only stops flipping.
 */
class SafeViewFlipper(context: Context) : ViewFlipper(context) {
    override fun onDetachedFromWindow() {
        try {
            super.onDetachedFromWindow()
        } catch (e: IllegalArgumentException) {
            stopFlipping()
        }
    }
}
