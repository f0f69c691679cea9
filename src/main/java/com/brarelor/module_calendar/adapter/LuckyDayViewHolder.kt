/*
 * Shows a lucky-day label as a text row; a tap opens the almanac query route in yi mode with the
 * label as the name, then logs a "jiri" event.
 */
package com.brarelor.module_calendar.adapter

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsHelper
import router.Router

class LuckyDayViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView) {

    fun navigateToAlmanac(text: String) {
        Router.getInstance()
            .build("/almanac/yiJiQuery")
            .withBoolean("isYiMode", true)
            .withString("name", text)
            .navigation()
        AnalyticsHelper.getInstance().onEvent(itemView.context, "id_main", "jiri", text)
    }

    /**
     * The listener captures this bind's text, so a reused holder navigates with its newest label.
     */
    fun bind(text: String) {
        itemView.setOnClickListener {
            navigateToAlmanac(text)
        }
        textView.setText(text)
    }
}
