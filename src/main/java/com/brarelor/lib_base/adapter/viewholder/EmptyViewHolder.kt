/*
 * Holds the inflated empty-state item layout so an adapter can show it as a row.
 */
package com.brarelor.lib_base.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.brarelor.lib_base.databinding.ItemEmptyBinding

class EmptyViewHolder(val binding: ItemEmptyBinding) : RecyclerView.ViewHolder(binding.root)
