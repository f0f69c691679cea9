/*
 * Shows reminders grouped under date headers. On every bind, each header item rebuilds one body
 * row per reminder in its group and shows a relative day count taken from the group's first
 * reminder. Tapping a row opens the detail route with that reminder attached. The diff callback
 * treats two groups as the same item when their reminder lists are equal.
 */
package com.brarelor.module_mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brarelor.module_mine.R
import com.brarelor.module_mine.data.RemindGroupData
import router.Router
import java.util.Calendar

class RemindListAdapter(private val mContext: Context) :
    ListAdapter<RemindGroupData, RemindListAdapter.RemindListViewHolder>(RemindListDiffUtil()) {

    inner class RemindListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById<TextView>(R.id.tvRemindHeader_title)!!
        val tvDay: TextView = itemView.findViewById<TextView>(R.id.tvRemindHeader_day)!!
        val lyBody: LinearLayout = itemView.findViewById<LinearLayout>(R.id.lyRemindHeader_body)!!

        fun bind(data: RemindGroupData?) {
            if (data == null) return
            tvTitle.text = data.header
            // Holders are recycled, so the old rows must be cleared before this group's rows are
            // added, or they would pile up.
            lyBody.removeAllViews()
            val size = data.model?.size ?: 0
            if (size <= 0) return
            val model = data.model?.get(0)
            // Only the first reminder's date is shown, and its month is made zero-based here to
            // match Calendar.
            tvDay.text = formatRelativeDay(model!!.year, model.month - 1, model.day)
            for (i in 0 until size) {
                val view = LayoutInflater.from(mContext).inflate(R.layout.layout_remind_body_item, lyBody, false)
                val tvLabel = view.findViewById<TextView>(R.id.tvRemindBody_label)!!
                val tvBody = view.findViewById<TextView>(R.id.tvRemindBody_body)!!
                val remindModel = data.model!![i]
                tvLabel.text = remindModel.type
                // Reminders of the 记事 type show their text after the time, and all others show
                // their name; hour and minute are inserted as given, without padding.
                tvBody.text =
                    if (remindModel.type == "记事") String.format("%s:%s %s",
                        remindModel.hour,
                        remindModel.minute,
                        remindModel.text) else String.format("%s:%s %s",
                        remindModel.hour,
                        remindModel.minute,
                        remindModel.name)
                val layoutParams = LinearLayout.LayoutParams(-1, -2)
                view.setOnClickListener {
                    val router = Router.instance()
                    router.routeBuilder("/mine/remind_detail")
                        .withParcelable("model", remindModel)
                        .navigation()
                }
                lyBody.addView(view, layoutParams)
            }
        }
    }

    class RemindListDiffUtil : DiffUtil.ItemCallback<RemindGroupData>() {
        override fun areContentsTheSame(
            oldItem: RemindGroupData,
            newItem: RemindGroupData
        ): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: RemindGroupData,
            newItem: RemindGroupData
        ): Boolean {
            // Groups whose reminder list is null never match, so the list treats them as removed
            // and reinserted.
            return if (oldItem.model == null) false else oldItem.model == newItem.model
        }
    }

    companion object {
        fun formatRelativeDay(year: Int, month: Int, dayOfMonth: Int): String {
            val currentDate = Calendar.getInstance()
            val targetDate = Calendar.getInstance()
            // Only year, month and day are set, so the target keeps the current time of day and
            // the difference comes out close to a whole number of days.
            targetDate[year, month] = dayOfMonth
            // Integer division truncates: a date three days ahead gives about 259,200,000 ms /
            // 86,400,000 = 3, shown as "3天后", while anything under a full day gives 0, shown as
            // 今天.
            val days = ((targetDate.time.time - currentDate.time.time) / (1000 * 60 * 60 * 24)).toInt()
            return if (days == 0) "今天" else String.format("%s天后", days)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RemindListViewHolder {
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.layout_remind_header, parent, false)
        return RemindListViewHolder(view)
    }

    override fun onBindViewHolder(holder: RemindListViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
