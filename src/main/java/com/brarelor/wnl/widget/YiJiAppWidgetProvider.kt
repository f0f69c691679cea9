/*
 * Fills every placed instance of the home-screen almanac widget with today's yi and ji lists,
 * ganzhi year, solar term and date, and makes a tap open AlmanacModernDetailActivity. The day info
 * is built once from CalendarRepository before the loop, so all widget ids in one update show the
 * same data. Each id then gets a fresh RemoteViews from layout_yiji_app_widget, text only when the
 * day info and its huangli are both present, and the click intent in every case. The finished
 * views are pushed through AppWidgetManager.
 */
package com.brarelor.wnl.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import app.calendar.CalendarRepository
import com.brarelor.module_almanac.ui.modern.AlmanacModernDetailActivity
import com.valtetra.snwnl.R
import java.util.Calendar

class YiJiAppWidgetProvider : AppWidgetProvider() {

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // 获取日历信息
        val calendar = Calendar.getInstance()
        // Built once per update and may be null, in which case no text is set and the widget keeps
        // whatever the layout holds.
        val data =
            CalendarRepository.getInstance().buildDayInfo(calendar)
        // Calendar.MONTH counts from 0, so adding 1 gives 1–12; for example, March is stored as 2
        // and shown as 3.
        val month = calendar[Calendar.MONTH] + 1
        val day = calendar[Calendar.DAY_OF_MONTH]

        // 遍历小部件的ID
        for (appWidgetId in appWidgetIds) {
            // Every widget id uses the same target and request code 0, so all instances share one
            // equivalent PendingIntent.
            val intent = Intent(context, AlmanacModernDetailActivity::class.java)

            // 创建一个PendingIntent，可以在用户点击小部件时触发AlmanacModernDetailActivity的启动
            val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Android 12及以上版本 (API 31)
                PendingIntent.getActivity(
                    context,
                    0,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                // Android 11及以下版本
                PendingIntent.getActivity(
                    context,
                    0,
                    intent,
                    0
                )
            }
            // 使用RemoteViews来定义小部件的布局
            val remoteViews = RemoteViews(
                context.packageName,
                R.layout.layout_yiji_app_widget
            )
            if (data != null) {
                val huangli = data.huangli
                val lunarDate = data.lunarDate
                if (huangli != null) {
                    // These stay null when the source text is null, which later leads to the "无"
                    // and "诸事不宜" fallbacks.
                    var listOfYi: Array<String>? = null
                    var listOfJi: Array<String>? = null
                    val yi = huangli.yiText
                    if (yi != null) {
                        // Splits on single spaces, so doubled spaces yield empty tokens.
                        listOfYi = yi.split(" ").toTypedArray()
                    }
                    val ji = huangli.jiText
                    if (ji != null) {
                        listOfJi = ji.split(" ").toTypedArray()
                    }
                    val ys = StringBuilder()
                    if (listOfYi != null) {
                        // Rejoins the tokens with single spaces, adding a separator only once
                        // something is written; leading empty tokens therefore vanish, e.g. " A"
                        // splits to ["", "A"] and becomes "A".
                        listOfYi.forEach() {
                            if (ys.isNotEmpty()) {
                                ys.append(" ")
                            }
                            ys.append(it)
                        }
                    }
                    val js = StringBuilder()
                    if (listOfJi != null) {
                        listOfJi.forEach() {
                            if (js.isNotEmpty()) {
                                js.append(" ")
                            }
                            js.append(it)
                        }
                    }
                    remoteViews.setTextViewText(R.id.tv_yi, if (ys.isEmpty()) "无" else ys.toString())
                    remoteViews.setTextViewText(
                        R.id.tv_ji,
                        if (js.isEmpty()) "诸事不宜" else js.toString()
                    )
                    // Null ganzhi year or solar term fields are shown as empty text.
                    remoteViews.setTextViewText(R.id.tv_date, lunarDate!!.ganZhiYear ?: "")
                    remoteViews.setTextViewText(R.id.tv_week, lunarDate.solarTerm ?: "")
                    remoteViews.setTextViewText(R.id.tv_day, "$day")
                    // Renders as a slash, the month number and 月, e.g. month 3 gives "/3月".
                    remoteViews.setTextViewText(R.id.tv_month, "/$month" + "月")
                }
            }
            // Set outside the data checks, so the widget opens the detail screen even when no text
            // could be filled.
            remoteViews.setOnClickPendingIntent(R.id.constraint, pendingIntent)
            // 更新小部件
            appWidgetManager?.updateAppWidget(appWidgetId, remoteViews)
        }
    }
}
