/*
 * Shows a full-screen reward-task dialog that closes after a short countdown or when its close
 * button is tapped. onCreateDialog builds the styled AppCompatDialog, onCreateView inflates the
 * binding, and onViewCreated wires the button, starts the timer in the lifecycle scope and, when
 * shown as a dialog, makes the binding root its content.
 */
package com.brarelor.lib_csj_gromore.video

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.lifecycleScope
import com.brarelor.lib_csj_gromore.R
import com.brarelor.lib_csj_gromore.databinding.DialogRewardTaskBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class RewardTaskDialogFragment: AppCompatDialogFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws.
     */
    lateinit var binding: DialogRewardTaskBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogRewardTaskBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnClose.setOnClickListener {
            // Tolerates state loss, so a tap after state is saved does not throw.
            dismissAllowingStateLoss()
        }
        isCancelable = true
        lifecycleScope.launchWhenCreated {
            launch {
                // Counts down from 4 once per second and dismisses the dialog when it reaches 0
                flow {
                    for (i in 4 downTo 0) {
                        emit(i)
                        // Emitting before the delay sends 4 at start and 0 about four seconds
                        // later, which triggers the dismissal.
                        delay(1000)
                    }
                }.flowOn(Dispatchers.Default)
                    .onEach {
                        if (it <= 0) {
                            dismissAllowingStateLoss()
                        }
                    }.launchIn(this)
            }
        }

        // Skipped when the fragment is embedded rather than shown as a dialog.
        if(showsDialog){
            (requireDialog() as AppCompatDialog).setContentView(binding.root)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AppCompatDialog(requireContext(), R.style.full_screen_dialog)
    }
}
