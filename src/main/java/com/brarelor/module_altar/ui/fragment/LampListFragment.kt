/*
 * Shows lamps in a RecyclerView, three per row, fed from the shared AltarViewModel. On view
 * creation it attaches the adapter and an item decoration, starts observing the view model's
 * lampList, and then asks it to load the light page and the user's lamps. Each list the view model
 * emits is regrouped into rows of three and submitted to the diffing adapter.
 */
package com.brarelor.module_altar.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.brarelor.lib_base.base.BaseFragment
import com.brarelor.module_altar.adapter.AltarShelfAdapter
import com.brarelor.module_altar.bean.LampData
import com.brarelor.module_altar.databinding.FragmentLampListBinding
import com.brarelor.module_altar.ui.AltarHomeItemDecoration

class LampListFragment : BaseFragment() {
    private val adapter = AltarShelfAdapter(AltarShelfAdapter.AltarShelfDiffCallback())

    private lateinit var binding: FragmentLampListBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLampListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lampList.adapter = adapter
        binding.lampList.layoutManager = LinearLayoutManager(this@LampListFragment.requireContext())
        binding.lampList.addItemDecoration(AltarHomeItemDecoration())

        // Observing with the fragment as lifecycle owner delivers lampList updates only while the
        // fragment is at least started.
        AltarHomeFragment.getAltarViewModel().lampList.observe(this, this::onLampListChanged)
        AltarHomeFragment.getAltarViewModel().loadLightPage()
        AltarHomeFragment.getAltarViewModel().loadMyLampList(this@LampListFragment.requireContext())
    }

    private fun onLampListChanged(lampList: List<LampData>) {
        submitLampRows(lampList)
    }

    // 将接口数据3个为一组提交到Adapter
    fun submitLampRows(lampList: List<LampData>) {
        // For 7 lamps, indices 0 to 2 fill row 0, indices 3 to 5 fill row 1, and index 6 starts
        // row 2, giving rows of 3, 3 and 1. An empty list yields no rows, which clears the
        // adapter.
        val rows = mutableListOf<MutableList<LampData>>()
        for ((i, data) in lampList.withIndex()) {
            if (i % 3 == 0) {
                rows.add(mutableListOf())
            }

            rows[i / 3].add(data)
        }

        // The cast only widens the mutable rows to the read-only type that submitList takes.
        adapter.submitList(rows as List<List<LampData>>)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
