/*
 * Reads and writes the Android calendar provider through raw content URIs: it finds or creates a
 * calendar, inserts events with a reminder, and deletes events by title. Event creation runs
 * addReminder/addEvent → buildEventValues → getOrCreateCalendarId → getCalendarId, and
 * addCalendarAccount is used only when no calendar is found. buildEventValues inserts the event
 * row itself and returns the values for the reminder row, so the caller must insert those into the
 * reminders table afterwards. Without calendar permissions the provider calls throw, and only some
 * of these methods catch that.
 */
package calendar

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import app.util.Logger
import com.brarelor.module_mine.R
import java.util.Calendar
import java.util.TimeZone

object CalendarHelper {

    /**
     * Scans every event row and deletes each one whose title equals the given non-empty title; an
     * empty title deletes nothing but still walks the whole cursor. A missing title or _id column,
     * or a delete returning -1, stops the scan, and any exception is swallowed.
     */
    fun deleteEventsByTitle(context: Context?, title: String) {
        if (null == context) {
            return
        }
        try {
            val uri =
                context.contentResolver.query(Uri.parse("content://com.android.calendar/events"), null, null, null, null)
                    ?: return
            // `use` closes the cursor on every exit, including the early breaks and exceptions.
            uri.use {
                if (it.count > 0) {
                    it.moveToFirst()
                    while (!it.isAfterLast) {
                        val titleIndex = it.getColumnIndex("title")
                        if (titleIndex < 0) {
                            break
                        }
                        val curTitle = it.getString(titleIndex)
                        if (!TextUtils.isEmpty(title) && title == curTitle) {
                            val idIndex = it.getColumnIndex("_id")
                            if (idIndex < 0) {
                                break
                            }
                            val id = it.getInt(idIndex)
                            val deleteUri =
                                ContentUris.withAppendedId(Uri.parse("content://com.android.calendar/events"), id.toLong())
                            val rows = context.contentResolver.delete(deleteUri, null, null)
                            if (rows == -1) {
                                break
                            }
                        }
                        it.moveToNext()
                    }
                }
            }
        } catch (e: Exception) {
            e.fillInStackTrace()
        }
    }

    /*
     * 获取第一个日历账户ID，没有则返回 -1
     */
    fun getCalendarId(context: Context): Int {

        // Takes the _id of whichever row the provider returns first; no rows or no _id column
        // gives -1. Unlike deleteEventsByTitle, this method does not catch exceptions.
        val  uri = context.contentResolver.query(
            Uri.parse("content://com.android.calendar/calendars"),
            null, null, null, null
        ) ?: return -1
        uri.use {
            if (it.count > 0) {
                it.moveToFirst()
                val idIndex = it.getColumnIndex("_id")
                if (idIndex >= 0) {
                    return it.getInt(idIndex)
                }
            }
        }
        return -1
    }

    fun getOrCreateCalendarId(context: Context): Int {
        // When no calendar exists, one is created and the table is queried again instead of using
        // the id that addCalendarAccount returns; a failed creation leaves -1.
        var id = getCalendarId(context)
        if (id < 0) {
            val n = addCalendarAccount(context)
            if (n >= 0) {
                //获取账户成功
                id = getCalendarId(context)
            } else {
                id = -1
            }
        }
        return id
    }

    fun addReminder(context: Context?, title: String, description: String,
                    reminderTime: Long, previousDate: Int, rrule: String) {
        if (null == context) {
            return
        }
        // buildEventValues has already inserted the event; null here means there is no calendar or
        // the event insert failed, and no reminder is written.
        val values = buildEventValues(context, title, description, reminderTime, previousDate, rrule)?:return
        context.contentResolver?.insert(Uri.parse("content://com.android.calendar/reminders"), values)
    }

    fun buildEventValues(context: Context, title: String, description: String,
                         reminderTime: Long, previousDate: Int, rrule: String): ContentValues? {

        // A negative id means no calendar could be found or created, so no event is written.
        val calId = getOrCreateCalendarId(context)
        if (calId < 0) {
            return null
        }
        val calendar = Calendar.getInstance()

        calendar.timeInMillis = reminderTime
        val start = calendar.time.time
        // Each event lasts one minute: reminderTime 1_000_000 gives dtstart 1_000_000 and dtend
        // 1_060_000.
        calendar.timeInMillis = start + (60 * 1000)
        val end = calendar.time.time
        val event = ContentValues()
        event.put("title", title)
        event.put("description", description)
        event.put("calendar_id", calId) //插入账户id
        event.put("dtstart", start)
        event.put("eventColor", context.resources.getColor(R.color.colorAccent))
        event.put("dtend", end)
        // Repeat labels that are not recognised map to an empty rule.
        event.put("rrule", toRruleString(rrule))
        event.put("hasAlarm", 1) //设置有闹钟提醒
        event.put("eventTimezone", TimeZone.getDefault().id) //这个是时区，必须有

        // Inserts the event now; the same ContentValues is then cleared and reused for the
        // reminder row, keyed by the new event's id.
        val lur = context.contentResolver?.insert(Uri.parse("content://com.android.calendar/events"), event) ?: return null
        event.clear()
        // Reminder minutes are days × 1440, so previousDate 3 gives 4320 and 0 gives a reminder at
        // the start time; method 0 is the provider's default alert method.
        event.put("event_id", ContentUris.parseId(lur))
        //提前 previousDate 天提醒
        event.put("minutes", previousDate * 24 * 60)
        event.put("method", 0)
        return event
    }

    /**
     * 添加日历账户
     */
    fun addCalendarAccount(context: Context): Long {
        // Creates a calendar by inserting as a sync adapter with account type "application". If
        // that insert throws, it retries once with an account_name added to both the values and
        // the URI. Returns the new row id, or -1 when both attempts fail or the insert returns
        // null.
        val timeZone = TimeZone.getDefault()
        val value = ContentValues()
        value.put("name", "神农万年历")
        value.put("account_type", "application")
        value.put("visible", 1)
        value.put("calendar_color", context.resources.getColor(R.color.colorAccent))
        value.put("calendar_access_level", 700)
        value.put("sync_events", 1)
        value.put("calendar_timezone", timeZone.id)
        value.put("canOrganizerRespond", 0)

        var calendarUri = Uri.parse("content://com.android.calendar/calendars")
        calendarUri = calendarUri.buildUpon()
            .appendQueryParameter("caller_is_syncadapter", "true")
            .appendQueryParameter("account_type", "application")
            .build()

        var result: Uri? = null
        try {
            result = context.contentResolver.insert(calendarUri, value)
        } catch (e: Exception) {
            Logger.logError("addCalendarAccount error ${e.message}")
            try {
                // Fallback: the account name goes into the values and the URI before the second
                // insert.
                value.put("account_name", "account@mail.example")
                calendarUri = Uri.parse("content://com.android.calendar/calendars")
                calendarUri = calendarUri.buildUpon()
                    .appendQueryParameter("caller_is_syncadapter", "true")
                    .appendQueryParameter("account_name", "account@mail.example")
                    .appendQueryParameter("account_type", "application")
                    .build()
                result = context.contentResolver.insert(calendarUri, value)
            } catch (ex: Exception) {
                Logger.logError("addCalendarAccount error ${ex.message}")
            }
        }

        return if (result == null) -1 else ContentUris.parseId(result)
    }

    /**
     * Follows the same steps as addReminder: the event is inserted inside buildEventValues, and
     * the returned values become a reminder row.
     */
    fun addEvent(context: Context?, title: String, description: String,
                 reminderTime: Long, previousDate: Int, rrule: String) {
        if (null == context) {
            return
        }
        val event = buildEventValues(context, title, description, reminderTime, previousDate, rrule)?:return

        context.contentResolver?.insert(Uri.parse("content://com.android.calendar/reminders"), event)
    }

    /**
     * Maps the Chinese repeat labels for daily, weekly, monthly and yearly to RFC 5545 FREQ rules;
     * any other input gives an empty rule.
     */
    fun toRruleString(rrule: String): String {
        return when (rrule) {
            "每日" -> "FREQ=DAILY"
            "每周" -> "FREQ=WEEKLY"
            "每月" -> "FREQ=MONTHLY"
            "每年" -> "FREQ=YEARLY"
            else -> ""
        }
    }

}
