/*
 * Binds one SolarTermsData row and, when the row is tapped, opens the solar terms detail route
 * with the row's name and logs an analytics event under that name.
 */
package com.brarelor.module_mine.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsHelper
import router.Router
import com.brarelor.module_mine.data.SolarTermsData
import com.brarelor.module_mine.databinding.ItemSolarTermsBinding

class SolarTermsViewHolder(val binding: ItemSolarTermsBinding) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        itemView.setOnClickListener {
            onItemClick(this, it)
        }
    }

    private fun onItemClick(holder: SolarTermsViewHolder, v: View) {
        // Taps before bind has set data do nothing, since the whole block is skipped while
        // binding.data is null.
        binding.data?.let {
            Router.getInstance()
                .build("/mine/solar_terms_detail")
                .withString("name", holder.binding.data?.name)
                .navigation()
            AnalyticsHelper.getInstance().onEvent(
                holder.itemView.context,
                "id_mine",
                "key_action_solar_terms",
                holder.binding.data?.name
            )
        }
    }

    fun bind(d: SolarTermsData) {
        binding.data = d
        binding.executePendingBindings()
    }

}
