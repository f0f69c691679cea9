/*
 * Turns a list of strings into centred TextView rows built in code, one per string, each filled by
 * LuckyDayViewHolder.bind with its string.
 */
package com.brarelor.module_calendar.adapter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The day card's lucky-day chips: one label a cell, each opening the almanac query for it. */
class LuckyDayAdapter(private val items: List<String>) : RecyclerView.Adapter<LuckyDayViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LuckyDayViewHolder {
        // textSize 13f is in sp, the TextView default unit; setPadding takes raw pixels, so the 8
        // above and below are not scaled by screen density.
        val textView = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            gravity = Gravity.CENTER
            textSize = 13f
            setPadding(0, 8, 0, 8)
        }
        return LuckyDayViewHolder(textView)
    }

    override fun onBindViewHolder(holder: LuckyDayViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size
}
