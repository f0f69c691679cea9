/*
 * Reads all reminders from the calendar database and emits them to calendarViewModel. If the
 * database or dao is null, null is emitted.
 */
package com.brarelor.module_calendar.ui

import com.brarelor.lib_base.core.db.CalendarDatabase

suspend fun loadReminders(fragment: CalendarFragment) {
    val database = CalendarDatabase.FACTORY.getDatabase(fragment.requireContext())
    val reminders = database?.remindDao()?.getAllReminds()
    fragment.calendarViewModel.emitRemindList(reminders)
}
