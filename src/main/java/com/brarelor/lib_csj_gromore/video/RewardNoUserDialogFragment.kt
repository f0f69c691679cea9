/*
 * Shows a full-screen dialog whose only action opens LoginDialogFragment on top of it. The class
 * is deprecated in favour of that login fragment. Like the new-user dialog, it inflates its
 * binding in onCreateView and sets it as the dialog content in onViewCreated.
 */
package com.brarelor.lib_csj_gromore.video

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.app.AppCompatDialogFragment
import com.brarelor.lib_csj_gromore.R
import com.brarelor.lib_csj_gromore.databinding.DialogNoUserBinding
import com.brarelor.module_login.ui.LoginDialogFragment

@Deprecated("阅读金币登录已经迁移至登录模块 【LoginDialogFragment】")
class RewardNoUserDialogFragment : AppCompatDialogFragment() {

    lateinit var binding: DialogNoUserBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogNoUserBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.loginButton.setOnClickListener {
            // Uses childFragmentManager so the login dialog is tied to this fragment's lifecycle.
            // Each tap creates and shows a new instance under the same tag.
            LoginDialogFragment().show(childFragmentManager, "LoginDialogFragment_TAG_NO_USER")
        }
        // Only in dialog mode is the binding root set as the AppCompatDialog's content view.
        if (showsDialog) {
            (requireDialog() as AppCompatDialog).apply {
                setContentView(binding.root)
            }
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast in onViewCreated relies on this dialog always being an AppCompatDialog.
        return AppCompatDialog(requireContext(), R.style.full_screen_dialog)
    }
}
