/*
 * Shows a row of fixed query shortcuts and a four-column grid of function entries taken from
 * AlmanacUiData. The fixed shortcuts either navigate through Router or send a page action to
 * MainViewModel. Each tap is reported to MobclickAgent through trackEvent. bindFuncs decides which
 * entries go into the grid and whether the last one is shown in a separate slot.
 */
package com.brarelor.module_almanac.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.miromex.MiroMex
import app.util.ImageLoader
import router.Router
import route.PageRoute
import com.brarelor.lib_base.MainViewModel
import com.brarelor.lib_base.adapter.CalendarQueryAdapter
import com.brarelor.lib_base.data.FuncBean
import com.brarelor.module_almanac.data.AlmanacUiData
import com.brarelor.module_almanac.databinding.ItemAlmanacQueryBinding
import com.umeng.analytics.MobclickAgent

class AlmanacQueryViewHolder(binding: ItemAlmanacQueryBinding, mainViewModel: MainViewModel) :
    RecyclerView.ViewHolder(binding.root) {

    private val binding: ItemAlmanacQueryBinding
    private val mainViewModel: MainViewModel

    private var adapter: CalendarQueryAdapter? = null

    init {
        this.binding = binding
        this.mainViewModel = mainViewModel

        // The grid adapter is created only if the binding has a view model when the holder is
        // built. Otherwise adapter stays null and the submitList call in bindFuncs has no effect.
        binding.viewModel?.let {
            adapter = CalendarQueryAdapter(it)
            binding.rvLayoutList.layoutManager = GridLayoutManager(binding.root.context, 4)
            binding.rvLayoutList.adapter = adapter
        }
        binding.lyLayoutJiri.setOnClickListener {
            Router.instance.build("/almanac/yiJiDetail").navigation()
            trackEvent("吉日查询")
        }
        binding.lyLayoutMore.setOnClickListener {
            mainViewModel.sendPageAction(PageRoute.Almanac.MORE)
            trackEvent("查看更多")
        }
        binding.lyLayoutJiemeng.setOnClickListener {
            Router.instance.build("/wnl/dream").navigation()
            trackEvent("周公解梦")
        }
    }

    private fun trackEvent(title: String?){
        val map = HashMap<String, String>()
        // A null title is recorded as "ad".
        map["key_almanac_query"] = title ?: "ad"
        MobclickAgent.onEvent(itemView.context, "id_almanac", map)
    }

    fun bindFuncs(d: AlmanacUiData){
        if(d.func.isNullOrEmpty()){
            binding.layoutMain.visibility = View.GONE
        }else{
            binding.layoutMain.visibility = View.VISIBLE
            val count = d.func?.size ?: 0
            val funcBeanList = ArrayList<FuncBean>()
            // Example: with 10 entries, 10 % 4 is 2. The grid gets the first 8, and entry 9 goes
            // to the lingqian slot, so entry 8 is not shown. With 3 entries the grid is empty and
            // only the third entry appears, in the slot.
            if(count % 4 != 0){// 不被 4 整除
                val spanCount = count / 4
                val len = spanCount * 4
                for(i in 0 until len){
                    d.func?.get(i)?.let{ funcBeanList.add(it) }
                }
                binding.lyLayoutLingqian.visibility = View.VISIBLE
                val lastFunc = d.func?.get(count - 1) // 最后一个 绑定在灵签上面
                ImageLoader.loadCircleImage(binding.root.context, binding.ivLayoutAd, lastFunc?.imgUrl)
                binding.tvLayoutAd.text = lastFunc?.title
                // The listener is replaced on every bind, so a tap always handles the entry from
                // the latest data.
                binding.ivLayoutAd.setOnClickListener {
                    MiroMex.getInstance()?.handleFunc(lastFunc)
                    trackEvent(lastFunc?.title)
                }
            }else{
                // When the count is a multiple of four, every entry goes into the grid and the
                // side slot is hidden.
                binding.lyLayoutLingqian.visibility = View.GONE
                funcBeanList.addAll(d.func!!)
            }
            // The sort needs FuncBean to be Comparable. It runs after the split, so the list's
            // original order, not the sort order, decides which entry goes to the side slot.
            funcBeanList.sort()
            adapter?.submitList(funcBeanList)
        }
    }
}
