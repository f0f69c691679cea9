package com.brarelor.module_mine.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.miromex.MiroMex
import app.util.ImageLoader
import com.brarelor.lib_base.adapter.CalendarQueryAdapter
import com.brarelor.lib_base.base.BaseFragment
import com.brarelor.lib_base.service.IWidgetService
import com.brarelor.module_mine.databinding.MineFragmentBinding
import kotlinx.coroutines.launch
import router.Router

/**
 * 工具: the first page of the Mine tab. The user card (login / VIP state, from [VipViewModel]),
 * the twelve tool rows (the binding sends each tap to [MineViewModel]), the server's "mine"
 * function tiles and the floating inner ad.
 */
class MineFragment : BaseFragment() {

    companion object {
        fun newInstance() = MineFragment()
    }

    private val mineViewModel: MineViewModel by viewModels()
    private val vipViewModel: VipViewModel by viewModels()
    private lateinit var binding: MineFragmentBinding
    private lateinit var funcAdapter: CalendarQueryAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MineFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = mineViewModel

        vipViewModel.loadCurrentUser(requireContext())
        binding.vipUserLayout.lifecycleOwner = this
        binding.vipUserLayout.viewModel = vipViewModel
        binding.vipUserLayout.setExtraText("id_mine")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        funcAdapter = CalendarQueryAdapter(mineViewModel)
        with(binding.recyclerView) {
            layoutManager = GridLayoutManager(context, 4)
            adapter = funcAdapter
            isFocusable = false
        }
        binding.rightImage.setOnClickListener { binding.relativeLayout.visibility = View.GONE }

        viewLifecycleOwner.lifecycleScope.launch {
            // 服务端配置的功能入口: the "mine" group, in its natural order; none hides the card
            mineViewModel.funcData.collect { funcs ->
                val list = funcs?.get("mine").orEmpty().sorted()
                funcAdapter.submitList(list)
                binding.topCard.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // 悬浮广告: the inner ad placed on this page (position "mine_small", as the home
            // page's floating one is "main_small"); its first entry, handled as the home page does
            mineViewModel.adData.collect {
                val floating = mineViewModel.adInnerList?.firstOrNull { it.position == "mine_small" }
                    ?.list?.firstOrNull()
                if (floating != null) {
                    binding.relativeLayout.visibility = View.VISIBLE
                    ImageLoader.loadWithPlaceholder(requireContext(), binding.leftImage, floating.img)
                    binding.leftImage.setOnClickListener {
                        mineViewModel.trackEvent("key_other", floating.title)
                        MiroMex.getInstance()?.handleAd(floating)
                    }
                } else {
                    binding.relativeLayout.visibility = View.GONE
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // 添加组件: the app's widget service shows its bottom sheet
            mineViewModel.componentFlow.collect {
                (Router.getInstance().build("/widget/add_widget").navigation() as? IWidgetService)
                    ?.showWidget(childFragmentManager)
            }
        }
    }
}
