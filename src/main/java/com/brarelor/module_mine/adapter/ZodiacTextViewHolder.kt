/*
 * Shows a zodiac name as clickable text; a tap opens the zodiac route with the name and logs an
 * analytics event.
 */
package com.brarelor.module_mine.adapter

import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsHelper
import router.Router
import com.brarelor.module_mine.databinding.ItemMineDreamTextBinding

class ZodiacTextViewHolder(val binding: ItemMineDreamTextBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindText(bean: String?) {
        // A null or empty name returns before setting text or a listener, so a recycled holder
        // keeps its previous name and click.
        if (bean.isNullOrEmpty()) {
            return
        }
        binding.contentText.text = bean
        binding.contentText.setOnClickListener {
            var s = bean
            if (!s.isNullOrEmpty()) {
                // Two-character names are passed on without their first character
                if (s.length == 2) {
                    s = s.substring(1)
                }
                Router.getInstance()
                    .build("/mine/zodiac")
                    .withString("data", s)
                    .navigation()
                // Analytics gets the unshortened name, so for two-character names the route and
                // event values differ.
                AnalyticsHelper.getInstance().onEvent(
                    this@ZodiacTextViewHolder.itemView.context,
                    "id_mine",
                    "key_action_zodiac",
                    bean
                )
            }
        }
    }
}
