/*
 * Shows a three-column grid of twelve constellation entries and marks the one whose name was
 * passed in as selected. Values published to the dialog's own view model are sent to the
 * activity-scoped fortune view model under a fixed key, and then the dialog closes. The
 * AlertDialog starts empty and gets the inflated binding root in onViewCreated.
 */
package com.brarelor.module_fortune.ui.constellation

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
import com.brarelor.lib_base.data.ConstellationData
import com.brarelor.module_fortune.R
import com.brarelor.module_fortune.databinding.DialogFortuneConstellationBinding
import com.brarelor.module_fortune.ui.adapter.ConstellationDialogAdapter
import kotlinx.coroutines.launch

class ConstellationFortuneDialog() :
    AppCompatDialogFragment() {
    /**
     * Keeps the name in the arguments bundle, not in a field, so it survives recreation through
     * the no-argument constructor.
     */
    constructor(constellation: String) : this() {
        arguments = Bundle().apply { putString("constellation", constellation) }
    }

    /**
     * requireArguments throws if no arguments were set; a missing key gives null, so no entry
     * matches.
     */
    private val constellation get() = requireArguments().getString("constellation")

    private val fortuneViewModel: ConstellationFortuneViewModel by activityViewModels()
    /**
     * Scoped to this fragment and handed to the adapter, so the two share one selection channel.
     */
    private val dialogViewModel: ConstellationFortuneDialogViewModel by viewModels()
    private lateinit var binding: DialogFortuneConstellationBinding
    private lateinit var mAdapter: ConstellationDialogAdapter

    /**
     * Built fresh for each dialog instance, so setting select flags does not affect other dialogs.
     */
    private val constellations: MutableList<ConstellationData> = mutableListOf(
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
        ConstellationData("射手座", R.mipmap.ic_x_12_sagittarius, "11.22 - 12.21", false)
    )

    /**
     * Returns an empty dialog because the binding does not exist yet; the content is attached in
     * onViewCreated.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val materialAlertDialogBuilder = MaterialAlertDialogBuilder(requireContext(), R.style.Theme_MaterialComponents_Light_Dialog_Alert)
        return materialAlertDialogBuilder.create()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAdapter = ConstellationDialogAdapter(this, dialogViewModel)
        val recycleView = binding.recyclerView
        recycleView.layoutManager = GridLayoutManager(recycleView.context, 3)
        recycleView.adapter = mAdapter
        // Names are unique, so at most one entry is flagged: passing the fourth entry's name
        // selects only that item, and null selects none.
        for (constellationData in constellations) {
            if (constellationData.name == constellation) {
                constellationData.select = true
            }
        }
        mAdapter.submitList(constellations)

        // Forward the picked constellation to the activity-scoped view model and close the dialog
        lifecycleScope.launchWhenStarted {
            launch {
                // Collection pauses below STARTED, so a value published while the fragment is
                // stopped waits in the conflated channel until it restarts.
                dialogViewModel.selectionFlow.collect {
                    fortuneViewModel.sendValue("KEY_ConstellationActivity", it)
                    dismiss()
                }
            }
        }
        // When the fragment is embedded instead of shown as a dialog, there is no dialog to host
        // the root.
        if (showsDialog) {
            (requireDialog() as AlertDialog).setView(binding.root)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFortuneConstellationBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    companion object

}
