/*
 * Shows entries and ads mixed in one RecyclerView. Each item's view type depends on its title:
 * titled items render as text entries and untitled ones as ad slots. onBindViewHolder then
 * dispatches on the class of the created holder. The ad id given to the adapter is handed to every
 * ad holder.
 */
package com.brarelor.module_mine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brarelor.lib_base.databinding.ItemAdBinding
import com.brarelor.module_mine.data.JuHe
import com.brarelor.module_mine.databinding.LayoutQueryItemBinding

class JuHeBirthdayAdapter(private val id: String) :
    ListAdapter<JuHe, RecyclerView.ViewHolder>(JuHeBirthdayDiff()) {

    override fun getItemViewType(position: Int): Int {
        val juHe = getItem(position)
        // Example: a title "X" gives 12, while a null or empty title falls back to the default
        // type, which the else branch of onCreateViewHolder turns into an ad holder.
        return if (!juHe.title.isNullOrEmpty()) JUHE_LAYOUT else super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is JuHeBirthdayViewHolder -> {
                val item = getItem(position)
                holder.bind(item)
            }

            is JuHeBirthdayADViewHolder -> {
                val item = getItem(position)
                holder.bind(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            JUHE_LAYOUT -> {
                JuHeBirthdayViewHolder(
                    LayoutQueryItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            else -> {
                JuHeBirthdayADViewHolder(
                    id, ItemAdBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Must differ from the base class's default view type (0), or titled items would also
         * become ad holders.
         */
        private const val JUHE_LAYOUT = 12
    }
}
