/*
 * Shows one list of categorized activities, with either the "宜" or the "ji" flag. The title passed
 * to the factory decides that flag. The view is inflated through view binding. In onViewCreated
 * the flag, the install channel and AppConfig together pick one of two fixed row lists. That list
 * is handed to a new AlmanacYiJiDetailAdapter on a vertical RecyclerView. After that, bindFuncBean
 * can push a FuncBean into the header row.
 */
package com.brarelor.module_almanac.ui.detail

import config.AppConfig
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.AppUtils
import com.brarelor.lib_base.base.BaseFragment
import com.brarelor.lib_base.data.FuncBean
import com.brarelor.module_almanac.adapter.AlmanacYiJiDetailAdapter
import com.brarelor.module_almanac.data.YiJiData
import com.brarelor.module_almanac.databinding.FragmentYiJiDetailBinding

class AlmanacYiJiListFragment : BaseFragment() {

    companion object Factory {
        /**
         * The title is stored under the "title" argument key. onViewCreated sets isYi true only
         * when this value equals "宜"; any other title, or none, gives false.
         */
        fun createInstance(title: String): AlmanacYiJiListFragment {
            val fragment = AlmanacYiJiListFragment()
            fragment.arguments = Bundle().apply {
                putString("title", title)
            }
            return fragment
        }
    }

    /**
     * The lazy delegate defers requireContext until the first read, which happens in onViewCreated
     * while the fragment is attached. Reading it before attach would throw.
     */
    val platformName by lazy { AppUtils.getChannel(requireContext()) }

    /**
     * The rows are in display order: the IMAGE header sits at position 0, the AD row at position
     * 3, and category "item" rows fill the rest.
     */
    val yiJiItems: List<YiJiData> = mutableListOf(
            YiJiData(0, "", null, "IMAGE"),
            YiJiData(1, "热门", listOf("结婚", "搬新房", "会亲友", "开业", "出行", "买车提车", "买房", "装修", "理发"), "item"),
            YiJiData(2,"婚姻",listOf("结婚","合婚订婚","纳婿","安床","问名","合帐","提亲","复婚","接亲","求婚","嫁娶","纳采","出嫁","定亲","下聘礼","冠笄","订盟"),"item"),
            YiJiData(7, "", null, "AD"),
            YiJiData(3, "生活", listOf("会亲友", "出行", "房屋清洁", "求职入学", "理发", "习艺", "伐木", "栽种", "求医", "探病", "针灸", "搬家", "买衣服", "美甲浴足", "搬新房", "出火", "买房", "收养子女", "纳畜", "打猎", "牧养", "结网", "打鱼", "移徙", "旅游", "造畜稠"), "item"),
            YiJiData(4, "工商", listOf("开业", "开仓", "出货财", "赴任", "挂匾", "纳财", "签订合同", "交易", "买商铺", "买车提车", "置产", "开市", "开工"), "item"),
            YiJiData(5, "建筑", listOf("盖屋", "开渠", "动土", "作灶", "造仓", "作梁", "上梁", "掘井", "装修", "破屋", "坏垣", "破土", "筑堤", "塞穴", "放水", "起基", "入宅", "安门", "修造", "竖柱", "补垣", "拆卸", "造桥"), "item"),
            YiJiData(6, "祭祀", listOf("祭祀", "求子", "开光", "祈福", "成人礼", "斋醮", "安香"), "item"),
            YiJiData(7, "丧葬", listOf("修坟", "行丧", "破土", "安葬", "立碑", "谢土", "除服", "移柩", "入殓", "解除", "合寿木", "成服", "开生坟", "启钻"), "item")
        )

    /**
     * This list keeps the header and AD rows at the same positions but has five categories instead
     * of seven, with shorter activity lists.
     */
    val reducedYiJiItems: List<YiJiData> = mutableListOf(
            YiJiData(0, "", null, "IMAGE"),
            YiJiData(1, "热门", listOf("结婚", "搬新房", "会亲友", "开业", "出行", "订盟", "买房", "盖屋","祈福"), "item"),
            YiJiData(2,"婚姻",listOf("结婚","合婚订婚","纳婿","安床","问名","合帐"),"item"),
            YiJiData(7, "", null, "AD"),
            YiJiData(3, "生活", listOf("会亲友", "出行", "房屋清洁", "求职入学", "理发", "习艺", "伐木", "栽种", "求医", "探病", "针灸", "搬家"), "item"),
            YiJiData(4, "工商", listOf("开业", "开仓", "出货财", "赴任", "订盟", "纳财", "签订合同", "交易", "买房"), "item"),
            YiJiData(5, "建筑", listOf("搬新房","盖屋", "开渠", "动土", "作灶", "造仓", "作梁", "上梁", "掘井"), "item")
        )


    /**
     * Call this only after onViewCreated, because adapter is lateinit. It sets funcBean on row 0,
     * the IMAGE header, and redraws only that row. An empty item list does nothing.
     */
    fun bindFuncBean(funcBean: FuncBean) {
        if (adapter.items?.isNotEmpty() == true) {
            adapter.items[0].funcBean = funcBean
            adapter.notifyItemChanged(0)
        }
    }


    private val viewCache = mutableMapOf<Int, View>()
    private lateinit var adapter: AlmanacYiJiDetailAdapter
    private lateinit var binding: FragmentYiJiDetailBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentYiJiDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val isYi = arguments?.getString("title") == "宜"
        // A "huawei" channel with AppConfig enabled gets yiJiItems. A "huawei" channel with
        // AppConfig disabled or null gets reducedYiJiItems. Every other channel gets yiJiItems.
        adapter = if (platformName == "huawei") {
            if (AppConfig.getInstance()?.isEnabled() == true) {
                AlmanacYiJiDetailAdapter(isYi, yiJiItems)
            } else {
                AlmanacYiJiDetailAdapter(isYi,reducedYiJiItems)
            }
        } else {
            AlmanacYiJiDetailAdapter(isYi, yiJiItems)
        }
        binding.listYiji.apply {
            layoutManager = LinearLayoutManager(activity)
            // Inside apply, a plain adapter would mean the RecyclerView's own property, so the
            // fragment's field is qualified.
            adapter = this@AlmanacYiJiListFragment.adapter
        }
    }

    /**
     * The cache is emptied along with the view, so cached Views are not held past the view's
     * lifecycle.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    fun clearViewCache() {
        viewCache.clear()
    }




}
