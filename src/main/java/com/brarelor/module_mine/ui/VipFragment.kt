/*
 * Builds the membership screen: the fragment binds VipViewModel into the data-bound layout, then
 * on view creation wires the click handler, registers observers and loads content. Which data is
 * fetched depends on which sub-layout is visible at that moment: the no-VIP layout fetches member
 * fees, and the tools layout fetches light pages and fills the tool icon grid. The member-fee
 * observer feeds the same MemberFeeData objects into two horizontal lists, so their selection
 * state is shared. A FlowCache state keyed "KEY_VIP" and the login dialog both trigger reloading
 * the current user, whose avatar observer updates the header image.
 */
package com.brarelor.module_mine.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import resource.FlowCache
import com.brarelor.lib_base.MainViewModel
import com.brarelor.lib_base.adapter.CalendarQueryAdapter
import com.brarelor.lib_base.adapter.IconAdapter
import com.brarelor.lib_base.base.BaseFragment
import com.brarelor.lib_base.data.IconBean
import com.brarelor.lib_base.recycler.BaseViewHolder
import com.brarelor.module_login.ui.LoginDialogFragment
import com.brarelor.module_mine.R
import com.brarelor.module_mine.adapter.MemberAdapter
import com.brarelor.module_mine.data.MemberFeeData
import com.brarelor.module_mine.databinding.VipFragmentBinding
import kotlinx.coroutines.launch
import router.Router
import calendar.StatisticsUtils
import app.user.impl.UserRepository
import app.util.ClickListener
import app.util.ImageLoader
import app.util.Logger as LogUtils
import app.util.viewDpToPx

class VipFragment : BaseFragment() {
    private val vipViewModel: VipViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    private lateinit var binding: VipFragmentBinding
    /**
     * Created only in showContent when the tools layout is visible; the lightPages observer
     * submits through a safe call, so pages arriving without it are dropped.
     */
    private var toolsAdapter: CalendarQueryAdapter? = null

    companion object {
        fun newInstance(): VipFragment {
            return VipFragment()
        }

        /**
         * The id of each entry becomes the "toolType" extra for the "/mine/vip_tools" route, and
         * the title is passed to the click statistics.
         */
        val toolIcons = listOf(
            IconBean("1", "生肖婚配", R.mipmap.vip_tools_cn_zodiac),
            IconBean("2", "生辰运势", R.mipmap.vip_tools_birthdate),
            IconBean("3", "八字查询", R.mipmap.vip_tools_four_pillars_of_destiny),
            IconBean("4", "性格测试", R.mipmap.vip_tools_personality_test),
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = VipFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = vipViewModel

        // Its result is shown by the currentUser avatar observer registered later in observeData
        // and is read by the click handler in bindClickListeners.
        vipViewModel.loadCurrentUser(requireContext())

        binding.vipUserLayout.lifecycleOwner = this
        binding.vipUserLayout.viewModel = vipViewModel
        // Same event id that bindClickListeners records when the VIP type label is tapped.
        binding.vipUserLayout.setExtraText("id_tool_vip")
        binding.noVipLayout.viewModel = vipViewModel
        binding.noVipLayout.vipChoiceSecond.viewModel = vipViewModel
        binding.noVipLayout.vipChoiceFirst.viewModel = vipViewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skips all setup when the fragment is no longer attached, since the steps below call
        // requireContext().
        if (context == null) return
        bindClickListeners()
        // Observers are registered before showContent starts the fetches, so their results have a
        // listener.
        observeData()
        showContent()
    }

    /**
     * Both choice lists are built from the same list instance, each with its own MemberAdapter. A
     * click sets the selected flags on the shared items and refreshes both adapters so the lists
     * mirror each other. For example, tapping position 2 in either list leaves item 2 selected and
     * items 0, 1 and 3 cleared in both lists.
     */
    private fun setupChoiceList(recyclerView: RecyclerView, memberFeeList: List<MemberFeeData>) {
        recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        val adapter = MemberAdapter().apply {
            items = memberFeeList
            itemClickListener = BaseViewHolder.OnItemClickListener { _, position ->
                items.forEachIndexed { index, item ->
                    item.selected = index == position
                }
                // 通知适配器数据变化
                binding.noVipLayout.vipChoiceSecond.recyclerView.adapter?.notifyDataSetChanged()
                binding.noVipLayout.vipChoiceFirst.recyclerView.adapter?.notifyDataSetChanged()
            }
        }
        recyclerView.adapter = adapter
        // The fee observer can fire again, for example after login calls fetchMemberFees. The
        // adapter is replaced each time, but this check keeps the spacing decoration from being
        // added a second time.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(ChoiceSpacingDecoration())
        }

    }

    private fun showContent() {
        if (binding.noVipLayout.root.isVisible) {
            LogUtils.d("VipFragment", "show no vip")
            vipViewModel.fetchMemberFees()
        }
        if (binding.vipToolsLayout.root.isVisible) {
            LogUtils.d("VipFragment", "show vip tools")
            // The adapter is assigned before fetchLightPages so the lightPages observer has a
            // target to submit to.
            toolsAdapter = CalendarQueryAdapter(vipViewModel)
            with(binding.vipToolsLayout.divinationList) {
                layoutManager = GridLayoutManager(context, 4)
                adapter = toolsAdapter
                isFocusable = false
            }
            vipViewModel.fetchLightPages()
            with(binding.vipToolsLayout.toolsList) {
                layoutManager = GridLayoutManager(context, 4)
                val iconAdapter = IconAdapter(object : ClickListener<IconBean> {
                    override fun onClick(click: IconBean) {
                        Router.getInstance()
                            .build("/mine/vip_tools")
                            .withString("toolType", click.id)
                            .navigation()
                        StatisticsUtils.recordVipClick(requireContext(), click.title)
                    }
                })
                adapter = iconAdapter
                // Each icon is sized to 73dp, converted to pixels using this RecyclerView's
                // metrics.
                iconAdapter.setSize(
                    viewDpToPx(this, 73F).toInt(), viewDpToPx(this, 73F).toInt()
                )

                iconAdapter.submitList(toolIcons)
                isFocusable = false
            }
        }
    }

    private fun observeData() {
        // 会员费列表观察
        vipViewModel.memberFees.observe(viewLifecycleOwner) { memberFeeList ->
            if (memberFeeList?.isNotEmpty() == true) {
                // The first plan is marked as the default selection before either list is built.
                memberFeeList[0].selected = true
                binding.noVipLayout.vipChoiceSecond.recyclerView.run {
                    setupChoiceList(this, memberFeeList)
                }
                binding.noVipLayout.vipChoiceFirst.recyclerView.run {
                    setupChoiceList(this, memberFeeList)
                }
            }
        }

        // 灯页列表观察
        vipViewModel.lightPages.observe(viewLifecycleOwner) { lightPages ->
            if (lightPages?.isNotEmpty() == true) {
                // 处理有数据的情况
                val vipTag = lightPages["vip_cesuan"] ?: listOf()
                if (vipTag.isNotEmpty()) {
                    // The order comes from the elements' own compareTo, not from the order the
                    // server returned.
                    val res = vipTag.sorted()

                    toolsAdapter?.submitList(res)

                    with(binding.vipToolsLayout.calculateText) {
                        visibility = View.VISIBLE
                    }
                    with(binding.vipToolsLayout.divinationList) {
                        visibility = View.VISIBLE
                    }

                } else {
                    // 处理空数据情况
                    with(binding.vipToolsLayout.calculateText) {
                        // When the entry is empty, the header text and the grid are hidden
                        // together.
                        visibility = View.GONE
                    }
                    with(binding.vipToolsLayout.divinationList) {
                        visibility = View.GONE
                    }
                }
            } else {
                // 处理数据为空的情况
                with(binding.vipToolsLayout.calculateText) {
                    // A null or empty map is handled the same way as an empty entry.
                    visibility = View.GONE
                }
                with(binding.vipToolsLayout.divinationList) {
                    visibility = View.GONE
                }
            }
        }

        // 使用lifecycleScope启动协程监听
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission reloads the user. Collection runs in the view lifecycle scope, so it
            // stops when the view is destroyed.
            FlowCache.observeState("KEY_VIP").collect {
                vipViewModel.loadCurrentUser(requireContext())
            }
        }
        // 头像更新观察
        vipViewModel.currentUser?.observe(viewLifecycleOwner) {
            // The non-null assertion below relies on this non-empty check. A null user or an empty
            // avatar falls back to the bundled default image.
            if (it?.avatar.isNullOrEmpty().not()) {
                ImageLoader.loadCircleImage(
                    requireContext(),
                    binding.vipUserLayout.imageFirst,
                    it?.avatar!!,
                    true
                )
            } else {
                binding.vipUserLayout.imageFirst.setImageResource(R.mipmap.vip_avatar)
            }
        }

    }

    private fun bindClickListeners() {
        binding.vipUserLayout.tvVipType.setOnClickListener {
            // The label recorded is chosen by the same validity check that decides the action
            // below, so statistics match the branch taken.
            StatisticsUtils.recordEvent(
                requireContext(),
                "id_tool_vip",
                if (UserRepository.isVipDateValid(vipViewModel.currentUser?.value?.vipEndDate).not()) "开通会员" else "续费"
            )
            if (UserRepository.isVipDateValid(vipViewModel.currentUser?.value?.vipEndDate).not()) {
                lifecycleScope.launch {
                    // A user who is not logged in gets the login dialog instead of payment.
                    if (UserRepository.isLoggedIn(requireContext()).not()) {
                        val dialogFragment = LoginDialogFragment(object : LoginDialogFragment.Success {
                            override fun onSuccess(data: String) {
                                // 登录成功后设置数据
                                if (data.isNotEmpty()) {
                                    vipViewModel.loadCurrentUser(requireContext())
                                    vipViewModel.fetchMemberFees()
                                }
                            }
                        })
                        dialogFragment.show(childFragmentManager, "VIP_LOGIN_TAG")
                        return@launch
                    }
                    // This is reached only when the membership is not valid and the user is logged
                    // in.
                    vipViewModel.startPayment(requireContext())
                }
            } else {
                // A valid membership opens the VIP view route instead of starting a payment.
                Router.getInstance().build("/mine/vip_view").navigation()
            }

        }
    }

}
