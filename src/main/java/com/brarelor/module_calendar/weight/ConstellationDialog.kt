/*
 * Shows a dialog that lists twelve constellations in a three-column grid, with the entry matching
 * the passed-in name marked as selected. The adapter receives this fragment and a view model
 * scoped to the dialog. Each string emitted by that view model's flow is forwarded to the
 * activity-scoped MainViewModel under KEY_CONSTELLATION, and the dialog then dismisses itself.
 * onCreateDialog builds an empty Material alert dialog, and onViewCreated places the inflated
 * layout into it.
 */
package com.brarelor.module_calendar.weight

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.brarelor.lib_base.MainViewModel
import com.brarelor.lib_base.data.ConstellationData
import com.brarelor.module_calendar.R
import com.brarelor.module_calendar.adapter.ConstellationDialogAdapter
import com.brarelor.module_calendar.databinding.DialogConstellationBinding
import kotlinx.coroutines.launch

class ConstellationDialog() : AppCompatDialogFragment() {
    /**
     * The name is stored in arguments because a fragment is re-created through the no-arg
     * constructor, and arguments survive that.
     */
    constructor(constellation: String) : this() {
        arguments = Bundle().apply { putString("constellation", constellation) }
    }

    /**
     * This is read on every access, so requireArguments throws if the no-arg constructor was used
     * without setting arguments.
     */
    private val constellation get() = requireArguments().getString("constellation")

    /**
     * Every entry starts unselected, and date ranges are written as month.day.
     */
    private val constellations: List<ConstellationData> = mutableListOf(
        ConstellationData("摩羯座", R.mipmap.ic_x_1_capricorn, "12.22 - 1.19", false),
        ConstellationData("水瓶座", R.mipmap.ic_x_2_aquarius, "1.20 - 2.18", false),
        ConstellationData("双鱼座", R.mipmap.ic_x_3_pisces, "2.19 - 3.20", false),
        ConstellationData("白羊座", R.mipmap.ic_x_4_aries, "3.21 - 4.19", false),
        ConstellationData("金牛座", R.mipmap.ic_x_5_taurus, "4.20 - 5.20", false),
        ConstellationData("双子座", R.mipmap.ic_x_6_gemini, "5.21 - 6.21", false),
        ConstellationData("巨蟹座", R.mipmap.ic_x_7_cancer, "6.22 - 7.22", false),
        ConstellationData("狮子座", R.mipmap.ic_x_8_leo, "7.23 - 8.22", false),
        ConstellationData("处女座", R.mipmap.ic_x_9_virgo, "8.23 - 9.22", false),
        ConstellationData("天秤座", R.mipmap.ic_x_10_libra, "9.23 - 10.23", false),
        ConstellationData("天蝎座", R.mipmap.ic_x_11_scorpio, "10.24 - 11.21", false),
        ConstellationData("射手座", R.mipmap.ic_x_12_sagittarius, "11.22 - 12.21", false),
    )

    private val constellationViewModel: ConstellationDialogViewModel by viewModels()

    private lateinit var binding: DialogConstellationBinding

    private lateinit var mAdapter: ConstellationDialogAdapter

    private val mainViewModel: MainViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogConstellationBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAdapter = ConstellationDialogAdapter(this, constellationViewModel)
        binding.rvList.apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = mAdapter
        }

        // Only the entry whose name equals the argument is flagged. A null or unmatched name
        // leaves all twelve unselected.
        constellations.forEach {
            if (it.name == constellation) {
                it.select = true
            }
        }
        mAdapter.submitList(constellations)

        // Collection pauses while the lifecycle is below STARTED. The conflated channel keeps only
        // the latest pending name meanwhile.
        lifecycleScope.launchWhenStarted {
            launch {
                constellationViewModel.flow.collect {
                    mainViewModel.sendValue(KEY_CONSTELLATION, it)
                    // Dismissing while allowing state loss avoids an exception if state has
                    // already been saved.
                    dismissAllowingStateLoss()
                }
            }
        }

        // Use the inflated layout as the dialog's content view
        if (showsDialog) {
            // This cast holds because onCreateDialog returns the AlertDialog built by
            // MaterialAlertDialogBuilder.
            val dialog = requireDialog() as AlertDialog
            dialog.setView(binding.root)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(requireContext()).create()
    }

    companion object {
        private const val KEY_CONSTELLATION = "KEY_CONSTELLATION"
    }
}
