/*
 * Shows the member card and two horizontal fee lists, all bound to one VipViewModel. onCreate
 * binds the view model into the layout and its included sections, then starts loading the current
 * user. It observes memberFees before asking for them. Each non-empty fee list that arrives marks
 * its first fee selected and fills both lists with the same items. A tap in either list moves the
 * selection within those shared items and redraws both lists.
 */
package com.brarelor.module_mine.ui.vip

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.brarelor.lib_base.base.BaseActivity
import com.brarelor.lib_base.recycler.BaseViewHolder
import com.brarelor.module_mine.adapter.MemberAdapter
import com.brarelor.module_mine.data.MemberFeeData
import com.brarelor.module_mine.databinding.ActivityVipViewBinding
import com.brarelor.module_mine.ui.ChoiceSpacingDecoration
import com.brarelor.module_mine.ui.VipViewModel

/**
 * 会员中心 (/mine/vip_view): where the membership card of the 会员 page leads a member. The user
 * card and the fee choices of [VipViewModel], as on the 会员 page, for a renewal.
 */
@Route(path = "/mine/vip_view")
class VipViewActivity : BaseActivity() {
    private val viewModel: VipViewModel by viewModels()
    private lateinit var binding: ActivityVipViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVipViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A lifecycle owner is needed for LiveData expressions in the layout to refresh the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        viewModel.loadCurrentUser(this)
        binding.vipUserLayout.lifecycleOwner = this
        binding.vipUserLayout.viewModel = viewModel
        binding.vipUserLayout.setExtraText("id_vip_view")
        binding.noVipLayout.viewModel = viewModel
        binding.noVipLayout.vipChoiceFirst.viewModel = viewModel
        binding.noVipLayout.vipChoiceSecond.viewModel = viewModel

        binding.statusBarScrim.layoutParams.height = getStatusBarHeight().toInt()
        binding.titleText.text = "会员中心"
        binding.backButton.setOnClickListener { finish() }

        // A null or empty list leaves both lists untouched. Each non-empty list gives both lists
        // fresh adapters.
        viewModel.memberFees.observe(this) { fees ->
            if (!fees.isNullOrEmpty()) {
                fees[0].selected = true
                setupChoiceList(binding.noVipLayout.vipChoiceFirst.recyclerView, fees)
                setupChoiceList(binding.noVipLayout.vipChoiceSecond.recyclerView, fees)
            }
        }
        viewModel.fetchMemberFees()
    }

    /** Both lists share the fee items, so a choice in one shows in the other. */
    private fun setupChoiceList(recyclerView: RecyclerView, fees: List<MemberFeeData>) {
        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = MemberAdapter().apply {
            items = fees
            // Only the tapped index stays selected: with three fees and a tap at position 2, the
            // flags become false, false, true. Both adapters are then notified.
            itemClickListener = BaseViewHolder.OnItemClickListener { _, position ->
                items.forEachIndexed { index, item -> item.selected = index == position }
                binding.noVipLayout.vipChoiceFirst.recyclerView.adapter?.notifyDataSetChanged()
                binding.noVipLayout.vipChoiceSecond.recyclerView.adapter?.notifyDataSetChanged()
            }
        }
        // setupChoiceList runs again on every fee update, so this check adds the spacing only
        // once.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(ChoiceSpacingDecoration())
        }
    }
}
