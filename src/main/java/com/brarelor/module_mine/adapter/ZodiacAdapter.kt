/*
 * Shows a fixed list of ZodiacData as a mix of image rows, header rows and clickable text rows in
 * one RecyclerView. getItemViewType picks a type from each item, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder picks the bind call by checking the holder's class, so
 * view types and holder classes must stay paired. The list is only read by index here.
 */
package com.brarelor.module_mine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brarelor.module_mine.data.ZodiacData
import com.brarelor.module_mine.databinding.ItemMineDreamTextBinding
import com.brarelor.module_mine.databinding.ItemZodiacImageBinding
import com.brarelor.module_mine.databinding.LayoutZodiacHeaderBinding

class ZodiacAdapter(val items: List<ZodiacData>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Custom type codes; RecyclerView's default type from super is 0, which matches neither and
     * falls through to the text layout.
     */
    val headerViewType = 101
    val imageViewType = 102


    override fun getItemViewType(position: Int): Int {
        return when {
            // An image wins over the header flag: an item with img set and isHeader true is shown
            // as an image row.
            items[position].img != null -> imageViewType
            items[position].isHeader -> headerViewType
            else -> super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            holder is ZodiacImageViewHolder -> {
                holder.bindImage(items[position].img)
            }

            holder is ZodiacHeaderViewHolder -> {
                holder.bindTitle(items[position].name)
            }

            holder is ZodiacTextViewHolder -> {
                holder.bindText(items[position].name)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when {
            viewType == headerViewType -> {
                val binding = LayoutZodiacHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ZodiacHeaderViewHolder(binding)
            }

            viewType == imageViewType -> {
                val binding = ItemZodiacImageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ZodiacImageViewHolder(binding)
            }

            else -> {
                val binding = ItemMineDreamTextBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ZodiacTextViewHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int = items.size

}
