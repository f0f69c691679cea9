package com.brarelor.module_calendar.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Loads the reminders off the main thread.
fun launchReminderLoad(scope: CoroutineScope, fragment: CalendarFragment) {
    // Runs on IO because loadReminders opens and queries the database.
    scope.launch(Dispatchers.IO) {
        loadReminders(fragment)
    }
}
