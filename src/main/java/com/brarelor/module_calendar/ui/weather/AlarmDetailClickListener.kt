/*
 * Opens a dialog with one alarm's title and full content when the banner is clicked. Its confirm
 * button closes the dialog through DismissDialogClickListener.
 */
package com.brarelor.module_calendar.ui.weather

import android.view.LayoutInflater
import android.view.View
import com.brarelor.lib_base.data.juhe.JuHeAlarmBean
import com.brarelor.module_calendar.databinding.DialogAlarmDetailBinding
import com.brarelor.module_calendar.weight.LifeSuggestionDialog

internal class AlarmDetailClickListener(
    private val fragment: WeatherListFragment,
    private val bean: JuHeAlarmBean,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val dialog = LifeSuggestionDialog(fragment.requireContext())
        // Inflated without a parent because its root is handed to the dialog window below.
        val binding = DialogAlarmDetailBinding.inflate(
            LayoutInflater.from(fragment.requireContext()),
            null, false,
        )

        binding.tvAlarmTitle.text = "${bean.type}${bean.level}预警"
        binding.tvAlarmDetail.text = bean.content
        binding.tvAlarmConfirm.setOnClickListener(DismissDialogClickListener(dialog))
        dialog.show()
        // The content view is set after show(), putting the inflated detail layout into the
        // dialog's window.
        dialog.window?.setContentView(binding.root)
    }
}
