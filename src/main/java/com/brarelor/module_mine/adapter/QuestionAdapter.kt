/*
 * Renders a two-choice questionnaire and records the answers in the view model. Binding numbers
 * the question text in place, sets the item on the data binding, then attaches click listeners to
 * every view in the A and B groups. A click restyles both options to show the choice and writes
 * that option's value into the view model's answers at the item's adapter position.
 */
package com.brarelor.module_mine.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.Group
import com.brarelor.lib_base.recycler.BaseAdapter
import com.brarelor.lib_base.recycler.BaseViewHolder
import com.brarelor.module_mine.R
import com.brarelor.module_mine.data.QuestionData
import com.brarelor.module_mine.databinding.ItemPersonalityTestBinding
import com.brarelor.module_mine.ui.viptools.VipToolsViewModel

class QuestionAdapter(private val viewModel: VipToolsViewModel) :
    BaseAdapter<QuestionData, QuestionAdapter.QuestionViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder {
        return QuestionViewHolder(
            ItemPersonalityTestBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), viewModel
        )
    }

    inner class QuestionViewHolder(
        val binding: ItemPersonalityTestBinding,
        private val viewModel: VipToolsViewModel
    ) : BaseViewHolder<QuestionData>(binding.root) {

        /**
         * These tags travel through click handling, and onOptionClick compares only against
         * selectionA, so any other tag means option B.
         */
        private val selectionA = "a"
        private val selectionB = "b"

        override fun bindItem(t: QuestionData?, position: Int) {
            t?.apply {
                // Numbering is one-based: position 0 gives the prefix "1、". The startsWith check
                // stops a rebind from adding the prefix twice, because q is changed on the item
                // itself.
                val prefix = String.format("%d、", position + 1)
                if (q?.startsWith(prefix) != true) q = prefix + q
            }
            binding.question = t
            // 为每个组绑定点击事件
            bindOptionGroup(binding.groupA, t, position, selectionA)
            bindOptionGroup(binding.groupB, t, position, selectionB)
        }

        private fun bindOptionGroup(
            group: Group,
            question: QuestionData?,
            position: Int,
            selection: String
        ) {
            // Group.referencedIds lists every view the constraint group covers, so tapping any of
            // them selects the option. The listeners are replaced on each bind, so they carry the
            // current position and item.
            group.referencedIds.forEach { id ->
                binding.root.findViewById<View>(id)?.setOnClickListener {
                    onOptionClick(selection, this, position, question, it)
                }
            }
        }

        private fun onOptionClick(
            selection: String,
            holder: QuestionViewHolder,
            i: Int,
            data: QuestionData?,
            view: View
        ) {
            // The chosen option gets the selected background and white text, and the other is
            // reset to the normal background and text color, so only one appears chosen.
            if (selection == holder.selectionA) {
                holder.binding.ivABg.setBackgroundResource(R.drawable.shape_vip_tools_rb_selected_bg)
                holder.binding.tvA.setTextColor(Color.WHITE)
                holder.binding.ivBBg.setBackgroundResource(R.drawable.shape_vip_tools_rb_bg)
                holder.binding.tvB.setTextColor(view.context.resources.getColor(R.color.color_vip_tools_rb_text))
                // Answers are indexed by adapter position; a null item stores an empty answer.
                holder.viewModel.answers[i] = data?.ia.orEmpty()
            } else {
                holder.binding.ivABg.setBackgroundResource(R.drawable.shape_vip_tools_rb_bg)
                holder.binding.tvA.setTextColor(view.context.resources.getColor(R.color.color_vip_tools_rb_text))
                holder.binding.ivBBg.setBackgroundResource(R.drawable.shape_vip_tools_rb_selected_bg)
                holder.binding.tvB.setTextColor(Color.WHITE)
                holder.viewModel.answers[i] = data?.ib.orEmpty()
            }
        }
    }
}
