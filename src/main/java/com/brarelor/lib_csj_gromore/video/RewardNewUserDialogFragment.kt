/*
 * Shows a full-screen dialog that closes itself after about five seconds, or sooner when the user
 * taps the decline button. That tap first reports a noThanks page action to the activity-scoped
 * MainViewModel. The binding is inflated in onCreateView and set as the dialog's content in
 * onViewCreated. The countdown runs in the fragment's lifecycleScope.
 */
package com.brarelor.lib_csj_gromore.video

import route.PageRoute
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.brarelor.lib_base.MainViewModel
import com.brarelor.lib_csj_gromore.R
import com.brarelor.lib_csj_gromore.databinding.DialogNewUserBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class RewardNewUserDialogFragment : AppCompatDialogFragment() {

    lateinit var binding: DialogNewUserBinding

    /**
     * Scoped to the host activity, so the action sent here reaches the same MainViewModel instance
     * the activity and its other fragments hold.
     */
    private val viewModel by activityViewModels<MainViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogNewUserBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.noThanksButton.setOnClickListener {
            viewModel.sendPageAction(action = PageRoute.BaseDialog.noThanks)
            // Unlike dismiss(), this does not throw if the fragment's state has already been
            // saved.
            dismissAllowingStateLoss()
        }
        lifecycleScope.launchWhenCreated {
            launch {
                // Counts down from 5 to 0, one step per second, and closes the dialog at 0
                flow {
                    // Emits 5, 4, 3, 2, 1 and then 0, with a one-second delay after each value, so
                    // 0 arrives after five delays, about 5 s after launch.
                    for (i in 5 downTo 0) {
                        emit(i)
                        delay(1000L)
                    }
                }.flowOn(
                    Dispatchers.IO
                ).onEach {
                    // onEach runs in the collector's lifecycleScope context, because flowOn only
                    // moves the emission and the delays to IO.
                    if (it <= 0) {
                        dismissAllowingStateLoss()
                    }
                }.launchIn(this)
            }
        }
        // In dialog mode the inflated root becomes the dialog's content view; when the fragment is
        // embedded as a plain view this step is skipped.
        if (showsDialog) {
            (requireDialog() as AppCompatDialog).apply {
                setContentView(binding.root)
            }
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Supplies an AppCompatDialog with the module's full_screen_dialog style, which
        // onViewCreated casts back to AppCompatDialog.
        return AppCompatDialog(requireContext(), R.style.full_screen_dialog)
    }
}
