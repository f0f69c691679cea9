/*
 * Shows each SignData in list through SignViewHolder, and gives every row binding the shared
 * SignViewModel and lifecycle owner.
 */
package com.brarelor.module_reward.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.brarelor.module_reward.data.SignData
import com.brarelor.module_reward.databinding.ItemSignBinding
import com.brarelor.module_reward.ui.SignViewModel

class SignAdapter(
    var list: List<SignData>,
    private val viewModel: SignViewModel,
    private val lifecycleOwner: LifecycleOwner
) :
    RecyclerView.Adapter<SignViewHolder>() {
    override fun onBindViewHolder(holder: SignViewHolder, position: Int) {
        holder.bindData(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SignViewHolder {
        val binding = ItemSignBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = lifecycleOwner
        return SignViewHolder(binding)
    }

    /**
     * The count follows whatever list holds now. Replacing list does not notify the RecyclerView,
     * so a caller that swaps it must call a notify method itself.
     */
    override fun getItemCount(): Int {
        return list.size
    }
}
