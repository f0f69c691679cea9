/*
 * Click listener that closes the dialog given to it, ignoring the clicked view.
 */
package com.brarelor.module_calendar.ui.weather

import android.app.Dialog
import android.view.View

internal class DismissDialogClickListener(
    private val dialog: Dialog,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
