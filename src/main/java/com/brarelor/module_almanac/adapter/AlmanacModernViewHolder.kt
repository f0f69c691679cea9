/*
 * Binds one almanac section card whose content depends on the data's type code. Type 0 shows the
 * model's direction items and hour items, each in its own panel. Types 1 to 9 each pick one item
 * list from the same model and show it in one shared list, hiding both panels. Each nested adapter
 * is created and attached to its RecyclerView on first use and kept on the holder, so later binds
 * of a recycled holder only submit new lists.
 */
package com.brarelor.module_almanac.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.calendar.model.ModernModel
import com.brarelor.module_almanac.data.AlmanacModernData
import com.brarelor.module_almanac.databinding.ItemAlmanacModernBinding

class AlmanacModernViewHolder(private val binding: ItemAlmanacModernBinding) :
    RecyclerView.ViewHolder(binding.root) {


    /**
     * These adapters stay null until their list is first shown and are then reused; yiAdapter
     * colors rows with type 1 and jiAdapter with type 0.
     */
    private var yiAdapter: AlmanacModernYiJiAdapter? = null
    private var otherAdapter: AlmanacModernOtherAdapter? = null
    private var jiAdapter: AlmanacModernYiJiAdapter? = null

    fun bind(d: AlmanacModernData?, position: Int) {
        d?.apply {
            // With no api, nothing is updated, not even the title, so a recycled holder keeps
            // showing the previous section.
            if (d.api == null) {
                return
            }

            binding.tvTitle.text = d.label ?: ""

            // For example, type 3 shows api.monthItems in the shared list; a type outside 0 to 9
            // sets only the title and leaves visibility as the last bind left it.
            when (d.type) {
                0 -> {
                    bindApiModel(d.api)
                }

                1 -> {
                    showOtherList(d.api.dayItems)
                }

                2 -> {
                    showOtherList(d.api.conflictItems)
                }

                3 -> {
                    showOtherList(d.api.monthItems)
                }

                4 -> {
                    showOtherList(d.api.adviceItems)
                }

                5 -> {
                    showOtherList(d.api.unluckyItems)
                }

                6 -> {
                    showOtherList(d.api.yearItems)
                }

                7 -> {
                    showOtherList(d.api.luckyItems)
                }

                8 -> {
                    showOtherList(d.api.cautionItems)
                }

                9 -> {
                    showOtherList(d.api.weekItems)
                }
            }
        }
    }

    fun showOtherList(items: List<ModernModel.ModernItem>?) {
        // A null or empty list hides all lists and returns, so nothing from the previous bind
        // stays shown.
        if (items.isNullOrEmpty()) {
            binding.recyclerModernOther.visibility = android.view.View.GONE
            binding.linearYi.visibility = android.view.View.GONE
            binding.linearJi.visibility = android.view.View.GONE
            return
        }
        // Both panels are hidden because only type 0 uses them; without this, a holder last bound
        // as type 0 would keep them visible.
        binding.recyclerModernOther.visibility = android.view.View.VISIBLE
        binding.linearYi.visibility = android.view.View.GONE
        binding.linearJi.visibility = android.view.View.GONE
        // The layout manager and adapter are set once, and later calls only submit lists for
        // diffing.
        if (otherAdapter == null) {
            otherAdapter = AlmanacModernOtherAdapter()
            binding.recyclerModernOther.layoutManager = LinearLayoutManager(itemView.context)
            binding.recyclerModernOther.adapter = otherAdapter
        }
        otherAdapter?.submitList(items)
    }

    fun bindApiModel(apiModernModel: ModernModel?) {
        // A null model changes nothing, so visibility stays as the previous bind left it.
        apiModernModel?.apply {


            // The shared list is hidden because type 0 uses only the two panels.
            binding.recyclerModernOther.visibility = android.view.View.GONE

            // Each panel is decided on its own: a null or empty list hides that panel, while the
            // other panel can still show.
            if (apiModernModel.directionItems.isNullOrEmpty().not()){
                binding.linearYi.visibility = android.view.View.VISIBLE
                if (yiAdapter == null) {
                    yiAdapter = AlmanacModernYiJiAdapter(1)
                    binding.recyclerModernYi.layoutManager = LinearLayoutManager(itemView.context)
                    binding.recyclerModernYi.adapter = yiAdapter
                }
                yiAdapter?.submitList(apiModernModel.directionItems)
            } else {
                binding.linearYi.visibility = android.view.View.GONE
            }

            if (apiModernModel.hourItems.isNullOrEmpty().not()){
                binding.linearJi.visibility = android.view.View.VISIBLE
                if (jiAdapter == null) {
                    jiAdapter = AlmanacModernYiJiAdapter(0)
                    binding.recyclerModernJi.layoutManager = LinearLayoutManager(itemView.context)
                    binding.recyclerModernJi.adapter = jiAdapter
                }
                jiAdapter?.submitList(apiModernModel.hourItems)
            } else {
                binding.linearJi.visibility = android.view.View.GONE
            }
        }
    }
}
