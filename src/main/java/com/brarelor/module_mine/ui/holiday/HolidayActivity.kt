/*
 * One screen serves two lists. showAll, overridden by the subclass, picks the title and whether
 * the festival or the legal-holiday request runs. onCreate sets up the views and calls load. load
 * shows the progress bar, fetches and formats rows on the IO dispatcher, hides the bar, and shows
 * the empty view for a null or empty result before installing a fresh HolidayAdapter. Each Row
 * becomes two adapter items: a top card with title and summary, then a body card with the detail
 * lines.
 */
package com.brarelor.module_mine.ui.holiday

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiClient
import app.util.Logger
import com.alibaba.android.arouter.facade.annotation.Route
import com.brarelor.lib_base.base.BaseActivity
import com.brarelor.lib_base.data.HolidayAllBean
import com.brarelor.lib_base.data.HolidayDetailBean
import com.brarelor.module_mine.R
import com.brarelor.module_mine.databinding.ActivityHolidayBinding
import com.brarelor.module_mine.databinding.LayoutHolidayBodyItemBinding
import com.brarelor.module_mine.databinding.LayoutHolidayTopItemBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 法定节假日 (Mine "法定节假日", /mine/holidayF): the coming legal holidays from /wnl/getHolidayData,
 * nearest first, each with its days off, make-up work days and the days left.
 * Its twin [HolidayAllActivity] (/mine/holidayAll, "节日大全") lists the festivals of
 * /wnl/getFestivalData with what each one is. A failed request shows the empty view.
 */
@Route(path = "/mine/holidayF")
open class HolidayActivity : BaseActivity() {
    protected lateinit var binding: ActivityHolidayBinding

    /** True on the festival list, false on the legal holidays. */
    protected open val showAll = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHolidayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The status bar height is truncated to whole pixels for the spacer's height.
        binding.statusBarView.layoutParams.height = getStatusBarHeight().toInt()
        binding.ivHolidayBack.setOnClickListener { finish() }
        // The safe call leaves the title unset if no view has that id. showAll is read after
        // construction, so the subclass override is already in effect.
        findViewById<TextView>(R.id.tvHoliday_title)?.text = if (showAll) "节日大全" else "法定节假日"
        binding.rvHolidayList.layoutManager = LinearLayoutManager(this)
        load()
    }

    private fun load() {
        // The progress bar stays up until the coroutine ends, whether the request succeeds or
        // fails.
        binding.proHoliday.isVisible = true
        lifecycleScope.launch {
            // Any exception from the request or the mapping is logged and becomes null, which is
            // then shown like an empty result.
            val rows = try {
                withContext(Dispatchers.IO) { if (showAll) festivalRows() else holidayRows() }
            } catch (e: Exception) {
                Logger.logDebug("holiday error: ${e.message}")
                null
            }
            binding.proHoliday.isVisible = false
            // A null and an empty list both show the empty view; the adapter is still set, with
            // zero items.
            binding.lyHolidayEmpty.isVisible = rows.isNullOrEmpty()
            binding.rvHolidayList.adapter = HolidayAdapter(rows ?: emptyList())
        }
    }

    private suspend fun holidayRows(): List<Row>? {
        val response = ApiClient.getInstance()?.service?.getHolidays()
        // Only code "2000" counts as success. Any other code, or a missing client or service,
        // gives null.
        if (response == null || response.code != "2000") return null
        // Legal holidays get no detail lines, so their body cards stay empty with the heading
        // hidden.
        return response.data?.map { Row(titleOf(it), bodyOf(it), emptyList()) }
    }

    private suspend fun festivalRows(): List<Row>? {
        val response = ApiClient.getInstance()?.service?.getFestivals()
        if (response == null || response.code != "2000") return null
        // Each entry's list becomes "title：content" lines, and a null list gives none; the summary
        // is only the days-left text.
        return response.data?.map { bean -> Row(titleOf(bean), daysLeft(bean.distanceDay), bean.list?.map { "${it.title}：${it.content}" } ?: emptyList()) }
    }

    private fun titleOf(bean: HolidayDetailBean) =
        "${bean.holiday ?: ""}  ${bean.year}年${bean.month}月${bean.day}日 ${bean.getWeekStr() ?: ""}".trim()

    private fun titleOf(bean: HolidayAllBean) =
        "${bean.holiday ?: ""}  ${bean.year}年${bean.month}月${bean.day}日".trim()

    private fun bodyOf(bean: HolidayDetailBean): String {
        val lines = mutableListOf<String>()
        // The days-off line appears only when xiu is non-empty, with num as the count, and the
        // make-up line only when bu is. The days-left line always comes last, so a non-empty xiu,
        // an empty bu and distanceDay "3" give two lines ending in 还有3天.
        if (!bean.xiu.isNullOrEmpty()) lines += "放假：${bean.xiu}，共${bean.num}天"
        if (!bean.bu.isNullOrEmpty()) lines += "调休：${bean.bu}"
        lines += daysLeft(bean.distanceDay)
        return lines.joinToString("\n")
    }

    /**
     * distanceDay is compared as text: "0" reads 就是今天, "5" reads 还有5天 and null reads 还有-天.
     */
    private fun daysLeft(distanceDay: String?) = if (distanceDay == "0") "就是今天" else "还有${distanceDay ?: "-"}天"

    /** One holiday: its title line, its summary and (festival list) the lines of what it is. */
    class Row(val title: String, val body: String, val details: List<String>)

    private class HolidayAdapter(private val rows: List<Row>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Two items per row: even positions are a row's top card and odd ones its body card. 3
         * rows give 6 items, and position 5 is the body of row 2.
         */
        override fun getItemCount() = rows.size * 2

        override fun getItemViewType(position: Int) = position % 2

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return if (viewType == 0) {
                TopHolder(LayoutHolidayTopItemBinding.inflate(inflater, parent, false))
            } else {
                BodyHolder(LayoutHolidayBodyItemBinding.inflate(inflater, parent, false))
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Integer division maps both items of a pair to the same row.
            val row = rows[position / 2]
            when (holder) {
                is TopHolder -> {
                    holder.binding.titleView.text = row.title
                    holder.binding.bodyView.text = row.body
                }
                is BodyHolder -> {
                    val layout = holder.binding.contentLayout
                    // keeps the title view, drops the detail lines of an earlier row
                    while (layout.childCount > 1) layout.removeViewAt(1)
                    // The heading shows only when there are detail lines to introduce.
                    holder.binding.titleView.isVisible = row.details.isNotEmpty()
                    holder.binding.titleView.text = if (row.details.isEmpty()) "" else "节日介绍"
                    row.details.forEach { line ->
                        layout.addView(TextView(layout.context).apply { text = line })
                    }
                }
            }
        }
    }

    private class TopHolder(val binding: LayoutHolidayTopItemBinding) : RecyclerView.ViewHolder(binding.root)
    private class BodyHolder(val binding: LayoutHolidayBodyItemBinding) : RecyclerView.ViewHolder(binding.root)
}

/** 节日大全: the festival list on the same screen (/mine/holidayAll). */
@Route(path = "/mine/holidayAll")
class HolidayAllActivity : HolidayActivity() {
    /**
     * Flips the flag read in onCreate and load, turning the inherited screen into the festival
     * list.
     */
    override val showAll = true
}
