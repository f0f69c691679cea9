/*
 * Shows ConstellationData items in a dialog list, diffed by ConstellationDialogDiff. Each inflated
 * row binding gets the given lifecycle owner and the dialog view model, so layout expressions can
 * observe LiveData and reach the view model. Binding a position hands its item to the view holder.
 */
package com.brarelor.module_fortune.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import com.brarelor.lib_base.data.ConstellationData
import com.brarelor.module_fortune.databinding.ItemFortuneConstellationBinding
import com.brarelor.module_fortune.ui.constellation.ConstellationFortuneDialogViewModel

class ConstellationDialogAdapter(
    val lifecycleOwner: LifecycleOwner,
    val viewModelFortune: ConstellationFortuneDialogViewModel
) :
    ListAdapter<ConstellationData, ConstellationDialogViewHolder>(ConstellationDialogDiff()) {

    override fun onBindViewHolder(holder: ConstellationDialogViewHolder, position: Int) {
        holder.bindItem(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ConstellationDialogViewHolder {
        return ItemFortuneConstellationBinding
            .inflate(LayoutInflater.from(parent.context), parent, false).apply {
                // The qualified this is needed because the binding has its own lifecycleOwner
                // property, which would otherwise shadow the adapter's.
                this.lifecycleOwner = this@ConstellationDialogAdapter.lifecycleOwner
                this.viewModel = viewModelFortune
            }.let {
                ConstellationDialogViewHolder(it)
            }
    }
}
