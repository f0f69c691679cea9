/*
 * Stores the constellation for the current date in the default time zone through mainViewModel
 * under KEY_CONSTELLATION.
 */
package com.brarelor.module_calendar.ui

import app.util.ZodiacUtils
import java.util.Calendar

suspend fun saveConstellationKey(fragment: CalendarFragment) {
    fragment.mainViewModel.sendValueSuspend("KEY_CONSTELLATION", ZodiacUtils.getConstellation(Calendar.getInstance()))
}
