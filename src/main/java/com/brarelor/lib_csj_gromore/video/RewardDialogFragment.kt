/*
 * Shows a reward dialog that cannot be dismissed by the user, with its amount text filled from the
 * view model's rewardTasks flow. onCreateDialog builds the dialog with a full-screen style, and
 * onCreateView inflates the binding. onViewCreated wires the buttons, requests task type 1, and
 * collects the results while the fragment is at least CREATED. It then installs the binding root
 * as the dialog content. The "only receive" button posts a loading state to SignStateHub.
 */
package com.brarelor.lib_csj_gromore.video

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.sign.flow.SignStateHub
import app.util.showFragmentToast
import com.brarelor.lib_csj_gromore.R
import com.brarelor.lib_csj_gromore.databinding.DialogToRewardBinding
import kotlinx.coroutines.launch
import resource.Resource

class RewardDialogFragment : AppCompatDialogFragment() {
    private lateinit var binding: DialogToRewardBinding
    private val viewModel by viewModels<RewardDialogViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogToRewardBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Turns off dismissal by back press and by taps outside the dialog.
        isCancelable = false

        binding.confirmButton.setOnClickListener(::onConfirmClick)
        binding.onlyReceiveButton.setOnClickListener(::onOnlyReceiveClick)

        lifecycleScope.launch {
            // Falling below CREATED means the fragment is destroyed, so both child coroutines run
            // once and are cancelled on destroy.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    viewModel.sendTaskType(1)
                }
                launch {
                    viewModel.rewardTasks.collect {
                        // A null emission is treated as a failed request: a network toast appears
                        // and the texts stay unchanged.
                        if (it == null) {
                            showFragmentToast("请检查一下网络")
                        } else {
                            // For example, a taskAmount of 5 gives "+5元" here and a button label
                            // of "只领取5元" that is underlined along its whole length.
                            binding.rewardAmountText.text = "+${it.taskAmount}元"
                            val receiveText = "只领取${it.taskAmount}元"
                            val spannableString = SpannableString(receiveText)
                            val underlineSpan = UnderlineSpan()
                            spannableString.setSpan(
                                underlineSpan, 0, receiveText.length, 0
                            )
                            binding.onlyReceiveButton.text = spannableString
                        }
                    }
                }
            }


        }
        if (showsDialog) {
            (requireDialog() as AppCompatDialog).setContentView(binding.root)
        }
    }

    private fun onConfirmClick(view: View) {

    }

    private fun onOnlyReceiveClick(view: View) {

        // Publishes Loading(0) to the shared SignStateHub and does not close the dialog here.
        SignStateHub.postState(Resource.Loading(0))
    }


    companion object {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AppCompatDialog(requireContext(), R.style.full_screen_dialog)
    }


}
