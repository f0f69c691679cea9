/*
 * Shows FuncBean entries as two kinds of row. An entry with a null or empty title becomes a header
 * showing its shareDesc; any other entry becomes a tappable row showing its title. getItemViewType
 * picks the kind, onCreateViewHolder inflates the matching layout, and onBindViewHolder dispatches
 * on the holder's class. A row click hands the bean to MiroMex's handleFunc and logs an analytics
 * event with the shown text.
 */
package com.brarelor.module_almanac.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.miromex.MiroMex
import com.brarelor.lib_base.adapter.diff.CalendarQueryDiff
import com.brarelor.lib_base.data.FuncBean
import com.brarelor.module_almanac.R
import com.umeng.analytics.MobclickAgent

class AlmanacRemindAdapter :
    ListAdapter<FuncBean, RecyclerView.ViewHolder>(CalendarQueryDiff()) {


    // Items without a title are shown as headers
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        if (TextUtils.isEmpty(item?.title)) {
            // The value 11 marks header rows, and onCreateViewHolder tests for the same value, so
            // the two must stay in step.
            return 11
        }
        // The default type is 0, which falls through to the normal row layout.
        return super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AlmanacRemindViewHolder) {
            holder.bind(getItem(position))
        } else if (holder is AlmanacRemindHeaderViewHolder) {
            holder.bind(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 11) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_almanac_remind_header, parent, false)
            AlmanacRemindHeaderViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_almanac_remind, parent, false)
            AlmanacRemindViewHolder(view)
        }
    }


    class AlmanacRemindHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Both layouts must contain tvLayout_text; if it is missing, the non-null assertion throws
         * when the holder is created.
         */
        private val titleView: TextView = itemView.findViewById(R.id.tvLayout_text)!!

        fun bind(bean: FuncBean?) {
            titleView.text = bean?.shareDesc ?: ""
        }
    }

    class AlmanacRemindViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val titleView: TextView = itemView.findViewById(R.id.tvLayout_text)!!
        fun reportEvent(title:String) {
            // Sends the event id_almanac with the row text under the key key_almanac_list.
            val map = HashMap<String, String>()
            map["key_almanac_list"] = title
            MobclickAgent.onEvent(itemView.context, "id_almanac", map)
        }

        // The title is stored as "prefix|text"; only the part after the separator is shown
        fun bind(bean: FuncBean?) {
            bean?.title?.split("|")?.apply {
                // A title with no separator was already stripped by an earlier bind and is shown
                // whole.
                val text = if (this.size > 1) this[1] else this[0]
                run {
                    titleView.text = text
                    // This writes the shown text back into the bean, so the list's own item loses
                    // its prefix and later binds, clicks and diffs see only the text.
                    bean.title = text
                    titleView.setOnClickListener {
                        MiroMex.getInstance()?.handleFunc(bean)
                        reportEvent(text)
                    }
                }

            }
        }
    }
}
