/*
 * Renders a list of AlmanacModernData labels and dims every row except the selected one. The
 * adapter keeps the selected position and copies it into each holder just before binding. The
 * holder compares that copy with the row's position to choose full or half opacity. Clicks report
 * the bound position through listener, and setSelectedPosition redraws all rows when the selection
 * moves.
 */
package com.brarelor.module_almanac.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.util.ClickListener
import com.brarelor.module_almanac.data.AlmanacModernData
import com.brarelor.module_almanac.databinding.ItemModernIndexBinding

class AlmanacModernIndexAdapter :
    ListAdapter<AlmanacModernData, AlmanacModernIndexAdapter.AlmanacModernIndexViewHolder>(AlmanacModernDiff()) {

    private var selectedPosition = 0

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedPosition(position: Int) {
        // Passing the current position does nothing; a real change redraws every row because both
        // the old and the new row change alpha.
        if (selectedPosition != position) {
            selectedPosition = position
            notifyDataSetChanged()
        }
    }

    var listener: ClickListener<Int>? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AlmanacModernIndexViewHolder {
        val binding = ItemModernIndexBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return AlmanacModernIndexViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AlmanacModernIndexViewHolder, position: Int) {
        // This must run before bind, because bind reads the holder's copy of the selection.
        holder.setSelected(selectedPosition)
        holder.bind(getItem(position), position)
    }

    inner class AlmanacModernIndexViewHolder(private val binding: ItemModernIndexBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * This is the holder's copy of the adapter's selection; it defaults to 0, so row 0 is
         * highlighted until a selection is set.
         */
        private var selectedPosition = 0

        fun bind(d: AlmanacModernData, position: Int) {
            binding.labelView.text = d.label ?: ""
            // For example, with selection 2, row 2 gets alpha 1.0 and rows 0, 1 and 3 get 0.5.
            if (position == selectedPosition) {
                binding.labelContainer.alpha = 1.0f
            } else {
                binding.labelContainer.alpha = 0.5f
            }

            // The click reports the position captured at bind time, not the holder's current
            // adapter position.
            binding.root.setOnClickListener {
                listener?.onClick(position)
            }
        }

        fun setSelected(position: Int) {
            this.selectedPosition = position
        }
    }
}
