package com.brarelor.module_calendar.ui.weather

/**
 * Collects the fragment's alarm flow into the alarm banner.
 */
internal suspend fun AlarmBannerLambda(fragment: WeatherListFragment) {
    // Suspends while collecting; each emission either updates or hides the banner.
    fragment.alarmFlow.collect(AlarmBannerCollector(fragment))
}
