/*
 * Shows the user's lamp list from the shared altar view model in a RecyclerView, or an empty-state
 * group with a button to the Main tab when there are no lamps. Every onResume asks the view model
 * to reload, and the observer set up in onViewCreated copies each new list into the local lamps
 * list the adapter was given, then forces a full redraw. A lifecycle-bound coroutine collects a
 * cached state flow; when it carries the move-to-top key, the list scrolls to its first row and
 * the flow is reset to Idle so the event is not handled twice.
 */
package com.brarelor.module_altar.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.brarelor.lib_base.base.BaseFragment
import com.brarelor.module_altar.adapter.AltarMyLampAdapter
import com.brarelor.module_altar.bean.MyLampData
import com.brarelor.module_altar.databinding.FragmentMyLampBinding
import com.brarelor.module_altar.ui.AltarHomeItemDecoration
import common.AltarTab
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import resource.FlowCache
import resource.Resource
import app.util.Logger

class MyLampFragment : BaseFragment() {

    var pageSize = 14

    private lateinit var mAdapter: AltarMyLampAdapter
    private lateinit var binding: FragmentMyLampBinding

    /**
     * Backing list handed once to the adapter; the observer refills this same instance instead of
     * submitting a new list.
     */
    private val lamps = mutableListOf<MyLampData>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyLampBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        Logger.logDebugTagged("MyLampFragment", "onResume()")
        // Runs on each resume, so returning to this screen triggers a reload whose result arrives
        // through the myLampList observer below.
        AltarHomeFragment.getAltarViewModel().loadMyLampList(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val diffCallback = AltarMyLampAdapter.AltarShelfDiffCallback()
        mAdapter = AltarMyLampAdapter(diffCallback, parentFragmentManager)
        binding.rvMyLampList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvMyLampList.adapter = mAdapter
        binding.rvMyLampList.addItemDecoration(AltarHomeItemDecoration())
        mAdapter.submitList(lamps)
        // Observed with the fragment as lifecycle owner, so updates stop when the fragment is
        // destroyed.
        AltarHomeFragment.getAltarViewModel().myLampList.observe(this) { list ->
            //如果列表为空，就隐藏列表，出现空提示
            binding.lampNoneGroup.visibility = if (list.isNullOrEmpty()) View.VISIBLE else View.GONE
            binding.rvMyLampList.visibility = if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Clearing and refilling keeps the instance the adapter holds, which is why a full
            // notifyDataSetChanged follows.
            lamps.clear()
            lamps.addAll(list)
            mAdapter.notifyDataSetChanged()
        }
        binding.noneButton.setOnClickListener {
            AltarHomeFragment.getInstance().selectTab(AltarTab.Main)
        }
        lifecycleScope.launch {
            FlowCache.stateFlow("KEY_ALTAR").collect(ScrollToTopCollector(this@MyLampFragment))
        }
    }

    class ScrollToTopCollector(private val fragment: MyLampFragment) : FlowCollector<Resource> {
        override suspend fun emit(value: Resource) {
            if (value is Resource.Success) {
                val e = value.success
                // Only a Success whose payload equals the move-to-top key triggers a scroll; other
                // states are ignored.
                if (e == moveToTopEventKey) {
                    //移动到最顶部
                    fragment.binding.rvMyLampList.scrollToPosition(0)
                    //恢复状态
                    FlowCache.stateFlow("KEY_ALTAR").value = Resource.Idle
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        val moveToTopEventKey = "EVENT_MSG_MOVE_TO_TOP"
    }
}
