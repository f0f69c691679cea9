/*
 * Shows the user's reminders grouped by header and opens the add screen from its back and add
 * buttons. onCreate wires the views and observes the reminder table through LiveData. Each emitted
 * list either shows the empty view or goes to groupReminds, which keeps only reminders dated today
 * or later. Reminders whose date has passed are not shown, and their calendar events are removed
 * by title. The headers set is shared state that groupReminds clears and refills on every
 * emission.
 */
package com.brarelor.module_mine.ui.remind

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.WindowCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import calendar.CalendarHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.brarelor.lib_base.base.BaseActivity
import com.brarelor.lib_base.core.db.CalendarDatabase
import com.brarelor.lib_base.core.db.mdoel.DBRemindModel
import com.brarelor.module_mine.R
import com.brarelor.module_mine.adapter.RemindListAdapter
import com.brarelor.module_mine.data.RemindGroupData
import router.Router
import app.util.InsetsListeners
import app.util.Logger
import java.util.Calendar

/**
 * 提醒列表
 */
@Route(path = "/mine/remind_list")
class RemindActivity : BaseActivity(), View.OnClickListener {

    private var emptyView: LinearLayout? = null
    /**
     * Holds the distinct headers of the not-yet-past reminders, which removes duplicates. The
     * group order shown follows this set's hash iteration order, not the database order.
     */
    private val headers: MutableSet<String> = HashSet()
    private var adapter: RemindListAdapter? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the layout draw under the system bars; the status bar placeholder view then takes
        // the insets through InsetsListeners.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContentView(R.layout.activity_remind)

        findViewById<View>(R.id.status_bar_view)!!
            .setOnApplyWindowInsetsListener(InsetsListeners);
        emptyView = findViewById(R.id.lyRemind_empty)
        findViewById<AppCompatImageView>(R.id.ivRemind_back)!!.setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.ivRemind_add)!!.setOnClickListener(this)
        findViewById<TextView>(R.id.btnRemind_add)!!.setOnClickListener(this)

        val recycler: RecyclerView = findViewById(R.id.rvRemind_list)!!
        recycler.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        adapter = RemindListAdapter(this)
        recycler.adapter = adapter

        // Every change to the reminder table emits a new list here for as long as the activity is
        // started, so the screen is rebuilt on each insert or delete.
        val remindLiveData = CalendarDatabase.getInstance(this)?.remindDao()?.observeReminds()
        remindLiveData?.observe(this, Observer<List<DBRemindModel>?> {
            Logger.logDebug("RemindActivity ;   size = ${it?.size}")
            // A null or empty list shows the empty view and clears the adapter.
            if (it != null && it.isNotEmpty()) {
                groupReminds(it.toMutableList())
            } else {
                emptyView?.visibility = View.VISIBLE
                adapter?.submitList(ArrayList())
            }
        })
    }

    /**
     * Makes two passes over the list with the same date test: one to collect headers, one to fill
     * each header's group. A reminder counts as current when its year, then month, then day is not
     * before today. For example, if today's month is 5 and day is 10, a reminder on month 5, day
     * 10 of this year is kept, and day 9 is treated as past. Every current reminder must have a
     * non-null header, or the !! below throws.
     */
    private fun groupReminds(dbRemindModels: MutableList<DBRemindModel>) {
        val remindGroupData = ArrayList<RemindGroupData>()
        headers.clear()
        //初始化变量
        val calendar = Calendar.getInstance()
        val currentYear = calendar[Calendar.YEAR]
        /* 月份需要加1*/
        val currentMonth = calendar[Calendar.MONTH] + 1
        val currentDay = calendar[Calendar.DAY_OF_MONTH]

        /* 遍历列表中所有数据,收集未过期提醒的分组标题*/
        for (dbRemindModel in dbRemindModels) {
            if (dbRemindModel != null) {
                // 按年、月、日依次比较,判断提醒是否未过期
                if (dbRemindModel.year > currentYear ||
                    (dbRemindModel.year == currentYear && (dbRemindModel.month > currentMonth ||
                            (dbRemindModel.month == currentMonth && dbRemindModel.day >= currentDay)))
                ) {
                    headers.add(dbRemindModel.header!!)
                }
            }
        }

        val headerCount = headers.size
        headers.forEach {
            val remindGroupData1 = RemindGroupData()
            remindGroupData1.header = it
            remindGroupData1.model = arrayListOf()
            remindGroupData.add(remindGroupData1)
        }

        /* 设置需要显示的数据*/
        if (remindGroupData.isNotEmpty() || dbRemindModels.isNotEmpty()) {
            // If every reminder is past, no group is built, so the empty view stays visible and an
            // empty list is submitted.
            emptyView?.visibility = if (remindGroupData.isNotEmpty()) View.GONE else View.VISIBLE

            val reminderCount = dbRemindModels.size
            for (i in 0 until reminderCount){
                val dbRemindModel: DBRemindModel? = dbRemindModels[i]
                if (dbRemindModel != null) {
                    // 未过期的提醒加入对应分组
                    if (dbRemindModel.year > currentYear ||
                        (dbRemindModel.year == currentYear && (dbRemindModel.month > currentMonth ||
                                (dbRemindModel.month == currentMonth && dbRemindModel.day >= currentDay)))
                    ) {
                        for (n in 0 until headerCount){
                            val remindData: RemindGroupData = remindGroupData[n]
                            // A reminder is added to each group whose header equals its own; since
                            // headers are distinct, that is at most one group.
                            if (dbRemindModel.header.equals(remindData.header)) {
                                remindData.model?.add(dbRemindModel)
                            }
                        }
                    } else {
                        //日历应该删除这些日程
                        if (dbRemindModel.type.equals("记事")){
                            CalendarHelper.deleteEventsByTitle(this,dbRemindModel.text!!)
                        }else{
                            CalendarHelper.deleteEventsByTitle(this,dbRemindModel.name!!)
                        }
                    }
                }
            }
            adapter?.submitList(remindGroupData)
        } else {
            emptyView?.visibility = View.VISIBLE
        }

    }


    companion object {}

    override fun onClick(v: View) {

        when (v.id) {
            R.id.ivRemind_back -> {
                finish()
            }

            // Both add controls open the same add screen and pass "add" as the type extra.
            R.id.ivRemind_add, R.id.btnRemind_add -> {
                Router.getInstance()
                    .build("/mine/remind_add")
                    .withString("type", "add")
                    .navigation()
            }
        }

    }
}
