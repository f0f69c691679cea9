/*
 * Shows the user's lit lamps as a RecyclerView list that diffs MyLampData items with the nested
 * callback. Each holder lays out the vertical signboard text, fills the highlighted time badge and
 * the data-bound fields, and wires three click actions. Every click first records a tracking event
 * and then writes a UniOrderReq into the shared AltarHomeFragment.altarViewModel. Only after that
 * does it navigate through ARouter or show the redeem dialog, so the request is already set when
 * the next screen or dialog opens.
 */
package com.brarelor.module_altar.adapter

import calendar.StatisticsUtils as AltarStatisticsUtils
import app.util.HighlightUtils
import app.util.ScreenUtils
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.brarelor.module_altar.bean.MyLampData
import com.brarelor.module_altar.bean.request.UniOrderReq
import com.brarelor.module_altar.databinding.ItemMyLampFloorBinding
import com.brarelor.module_altar.ui.dialog.AltarRedeemDialog
import com.brarelor.module_altar.ui.fragment.AltarHomeFragment

/**
 * The FragmentManager is handed down to each holder so the redeem dialog can be shown from a row
 * click.
 */
class AltarMyLampAdapter(
    diffCallback: DiffUtil.ItemCallback<MyLampData>,
    private val fragmentManager: FragmentManager
): ListAdapter<MyLampData, AltarMyLampAdapter.AltarMyLampViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AltarMyLampViewHolder {
        val binding = ItemMyLampFloorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AltarMyLampViewHolder(binding,fragmentManager)
    }

    override fun onBindViewHolder(holder: AltarMyLampViewHolder, position: Int) {
        val lampData = getItem(position)
        holder.bindLamp(lampData)
        // Makes the data binding set in bindLamp, including myLampData, apply now rather than on
        // the next frame, so a recycled row never shows the previous item's values.
        holder.binding.executePendingBindings()
    }

    class AltarMyLampViewHolder(
        val binding: ItemMyLampFloorBinding,
        private val fragmentManager: FragmentManager
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * A null item leaves the row exactly as it was last bound, because its text and listeners
         * are only replaced when data is present.
         */
        fun bindLamp(lampData: MyLampData?) {
            if (lampData != null) {
                val viewModel = AltarHomeFragment.altarViewModel
                // Spacing is reset to none before measuring, because lineHeight includes any extra
                // spacing left over from an earlier bind of this recycled view.
                lampData.title?.let { text ->
                    binding.signboardText.setLineSpacing(0f, 1f)
                    binding.signboardText.setCustomText(text)
                    // The estimate multiplies the line height by the character count. For example,
                    // 3 characters at a 15dp line height give 45dp, so (60 - 45) / 2 = 7.5dp per
                    // gap before conversion to px. A single character divides by 1 instead of 0,
                    // and text taller than 60dp ends up with zero spacing.
                    val sourceHeightPx = binding.signboardText.lineHeight * text.length

                    // 计算字体间隔,必须大于等于0，不然会出现负值间隔
                    val lineSpacingDp = Math.max(
                        0,
                        ScreenUtils.dpToPx(
                            binding.root.context,
                            (60f - ScreenUtils.pxToDp(
                                binding.root.context,
                                sourceHeightPx
                            )) / (text.length - 1).coerceAtLeast(1)
                        )
                    )

                    // 设置自定义字体间距
                    binding.signboardText.setLineSpacing(lineSpacingDp.toFloat(), 1f)
                }

                // Puts the light time and the remaining time on two lines and colors the two
                // marker substrings given after the color value.
                val highlightTimeText = HighlightUtils.highlightText(
                    "${lampData.lightTimeTxt}\n${lampData.leftTimeTxt}",
                    Color.parseColor("#7A3B11"),
                    "已点亮",
                    "还剩"
                )
                binding.relightBadge.setText(
                    highlightTimeText
                )
                // Gives the item to the layout's data binding, which onBindViewHolder then applies
                // right away with executePendingBindings.
                binding.myLampData = lampData

                // 详情
                binding.myLampDetailText.setOnClickListener { view ->
                    AltarStatisticsUtils.instance.trackWishClick(view.context,"详情")
                    // The detail request carries only the record id, with no type.
                    viewModel.orderReq = UniOrderReq(
                        recordId = lampData.id
                    )
                    ARouter.getInstance().build("/altar/my_lamp_detail").navigation()
                }

                // 状态为3时再点一盏，否则添加灯油
                binding.actionText.setOnClickListener { view ->
                    if (lampData.status == "3") {
                        // Status is compared as the string "3". That case reorders by the lamp's
                        // lightConfigId with type 1, the same route and type the shelf uses for a
                        // new lamp. Any other status, including null, adds oil to this record with
                        // type 2.
                        AltarStatisticsUtils.instance.trackWishClick(view.context,"再点一盏")
                        viewModel.orderReq = UniOrderReq(
                            recordId = lampData.lightConfigId,
                            type = 1
                        )
                        ARouter.getInstance().build("/altar/lamp_detail").navigation()
                    } else {
                        AltarStatisticsUtils.instance.trackWishClick(view.context,"添加灯油")
                        viewModel.orderReq = UniOrderReq(
                            recordId = lampData.id,
                            type = 2
                        )
                        ARouter.getInstance().build("/altar/buy_lamp").navigation()
                    }
                }

                //弹窗提示还愿
                binding.relightHint.setOnClickListener { view ->
                    AltarStatisticsUtils.instance.trackWishClick(view.context,"还愿")
                    // The dialog receives the item itself, and the order request is stored before
                    // show, so both are ready when the dialog appears.
                    val dialog = AltarRedeemDialog(lampData)
                    viewModel.orderReq = UniOrderReq(
                        recordId = lampData.id,
                        type = 3
                    )
                    dialog.show(fragmentManager, "AltarRedeemDialog")
                }
            }
        }
    }

    /**
     * Rows are matched by id, so a lamp whose fields change but whose id stays the same is rebound
     * in place. Content equality relies on MyLampData's equals.
     */
    class AltarShelfDiffCallback : DiffUtil.ItemCallback<MyLampData>() {
        override fun areItemsTheSame(oldItem: MyLampData, newItem: MyLampData): Boolean = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: MyLampData, newItem: MyLampData): Boolean =
            oldItem == newItem
    }

}
