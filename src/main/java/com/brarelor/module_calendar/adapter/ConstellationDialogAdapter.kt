/*
 * Shows a dialog's constellation choices as a diffed list. Callers pass new lists through
 * submitList, ConstellationDialogDiff decides which rows changed, and every row's binding shares
 * the dialog's view model.
 */
package com.brarelor.module_calendar.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ListAdapter
import com.brarelor.lib_base.data.ConstellationData
import com.brarelor.module_calendar.databinding.ItemConstellationBinding
import com.brarelor.module_calendar.weight.ConstellationDialogViewModel

class ConstellationDialogAdapter(
    private val fragment: Fragment,
    private val viewModel: ConstellationDialogViewModel
) : ListAdapter<ConstellationData, ConstellationDialogViewHolder>(
    ConstellationDialogDiff()
) {
    override fun onBindViewHolder(
        holder: ConstellationDialogViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        holder.bindData(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConstellationDialogViewHolder {
        return ConstellationDialogViewHolder(
            ItemConstellationBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply{
                // The fragment itself, not its view lifecycle, owns these bindings, so they
                // observe while the fragment is started.
                lifecycleOwner = fragment
                viewModel = this@ConstellationDialogAdapter.viewModel
            }
        )
    }

}
