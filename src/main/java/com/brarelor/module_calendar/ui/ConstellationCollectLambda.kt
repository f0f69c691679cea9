/*
 * Suspends while collecting the view model's constellation flow, handing each value to
 * ConstellationEmitter.
 */
package com.brarelor.module_calendar.ui

suspend fun collectConstellation(fragment: CalendarFragment) {
    fragment.calendarViewModel.constellationFlow.collect(ConstellationEmitter(fragment))
}
