/*
 * Shows a fixed list of SolarTermsData items, passing each position's element to the holder's
 * bind.
 */
package com.brarelor.module_mine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brarelor.module_mine.data.SolarTermsData
import com.brarelor.module_mine.databinding.ItemSolarTermsBinding

/**
 * The list is held as given, and both the count and binding read it directly, so its contents must
 * not change unless the adapter is notified.
 */
class SolarTermsAdapter(private val list: List<SolarTermsData>) :
    RecyclerView.Adapter<SolarTermsViewHolder>() {
    override fun onBindViewHolder(holder: SolarTermsViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SolarTermsViewHolder {
        return SolarTermsViewHolder(
            ItemSolarTermsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
