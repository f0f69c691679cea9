/*
 * Shows lamps as shelf rows, where each list item is itself a list of LampData filling up to three
 * fixed slots in one row. bindShelf hides every slot first, then shows and fills one slot per lamp
 * in order. Only the last row gets the bottom image and line. A lamp's button records a click,
 * stores a type 1 UniOrderReq for that lamp in the shared view model, and then opens the lamp
 * detail route.
 */
package com.brarelor.module_altar.adapter

import calendar.StatisticsUtils as AltarStatisticsUtils
import app.util.ImageLoader
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.brarelor.module_altar.bean.LampData
import com.brarelor.module_altar.bean.request.UniOrderReq
import com.brarelor.module_altar.databinding.ItemLampFloorBinding
import com.brarelor.module_altar.databinding.ItemLampFloorItemBinding
import com.brarelor.module_altar.ui.fragment.AltarHomeFragment

class AltarShelfAdapter(
    diffCallback: DiffUtil.ItemCallback<List<LampData>>
): ListAdapter<List<LampData>, AltarShelfAdapter.AltarShelfViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AltarShelfViewHolder {
        val binding = ItemLampFloorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AltarShelfViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AltarShelfViewHolder, position: Int) {
        // isLast is worked out from the adapter's item count at the moment this row is bound.
        holder.bindShelf(getItem(position), position == itemCount - 1)
    }

    class AltarShelfViewHolder(val binding: ItemLampFloorBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The order of this list fixes placement, so the first lamp of a row always fills
         * lampItem1.
         */
        private val includeLayout = listOf(
            binding.lampItem1,
            binding.lampItem2,
            binding.lampItem3
        )

        fun bindShelf(list: List<LampData>, isLast: Boolean) {
            // 设置底部图片显示逻辑
            binding.shelfBottomImage.visibility = if (isLast) View.VISIBLE else View.GONE
            binding.shelfBottomLine.visibility = if (isLast) View.VISIBLE else View.GONE
            // 动态绑定灯组件数据
            includeLayout.forEach { it.root.visibility = View.INVISIBLE }
            // Slots were set INVISIBLE rather than GONE so that unused ones still take up space. A
            // two-lamp row, for example, leaves lampItem3 blank but keeps the first two lamps in
            // the same places.
            list.forEachIndexed { index, lamp ->
                bindLampItem(includeLayout[index], lamp)
            }
        }

        /**
         * 绑定单个灯组件数据
         */
        private fun bindLampItem(include: ItemLampFloorItemBinding, lampData: LampData) {
            include.root.visibility = View.VISIBLE // 显示布局
            include.titleText.text = lampData.title
            // The lamp image comes from lightImg, and loading is left to ImageLoader.
            ImageLoader.loadImage(include.lampImage,lampData.lightImg)
            include.lampButton.setOnClickListener {
                // A null title is tracked as an empty string.
                AltarStatisticsUtils.instance.trackWishClick(include.root.context,lampData.title ?: "")
                AltarHomeFragment.altarViewModel.orderReq = UniOrderReq(
                    recordId = lampData.id,
                    type = 1
                )
                ARouter.getInstance().build("/altar/lamp_detail").navigation()
            }
        }
    }

    class AltarShelfDiffCallback : DiffUtil.ItemCallback<List<LampData>>() {
        /**
         * Rows are identified by whole-list equality, so any change to a row's lamps is treated as
         * a different item rather than an update of the same one.
         */
        override fun areItemsTheSame(oldItem: List<LampData>, newItem: List<LampData>): Boolean = oldItem == newItem
        override fun areContentsTheSame(oldItem: List<LampData>, newItem: List<LampData>): Boolean {
            // Lists of different sizes count as changed. Lists of the same size are compared pair
            // by pair with equals, stopping at the first mismatch, so two empty rows count as
            // equal.
            return if (oldItem.size != newItem.size) {
                false
            } else {
                // 逐个比较 LampData
                oldItem.forEachIndexed { index, oldLamp ->
                    if (oldLamp != newItem[index]) {
                        return false
                    }
                }
                true
            }
        }

    }

}
