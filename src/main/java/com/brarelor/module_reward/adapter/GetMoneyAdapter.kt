/*
 * Lists GetMoneyData entries through GetMoneyViewHolder. The list, the view model and the
 * lifecycle owner are nullable fields, and each new binding copies the view model and owner as
 * they stand.
 */
package com.brarelor.module_reward.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.brarelor.module_reward.data.GetMoneyData
import com.brarelor.module_reward.databinding.ItemGetMoneyBinding
import com.brarelor.module_reward.ui.money.GetMoneyViewModel

class GetMoneyAdapter : RecyclerView.Adapter<GetMoneyViewHolder>() {
    private var data: List<GetMoneyData>? = null
    private var viewModel: GetMoneyViewModel? = null
    private var lifecycleOwner: LifecycleOwner? = null

    override fun onBindViewHolder(holder: GetMoneyViewHolder, position: Int) {
        // A null list makes getItemCount return 0, so no position reaches this call then. The
        // holder also ignores a null item.
        holder.bind(data?.get(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GetMoneyViewHolder {
        val binding =
            ItemGetMoneyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = lifecycleOwner
        return GetMoneyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return if (data == null) {
            0
        } else {
            data!!.size
        }
    }
}
