/*
 * Handles each ad-permission value. On false, it removes the ad-type items and the item with the
 * main query ad id from the fragment's list and redraws the whole adapter. On either value, it
 * then passes the value to collectAds.
 */
package com.brarelor.module_calendar.ui

import com.brarelor.module_calendar.adapter.CalendarType
import com.brarelor.module_calendar.data.CalendarUiData
import app.util.Logger
import kotlinx.coroutines.flow.FlowCollector

class AdsVisibilityCollector(private val fragment: CalendarFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        Logger.logDebugTagged("CalendarFragment", "canShowAds = $value")
        if (!value) {
            // Ads are not allowed: drop every ad-related item from the list.
            val difference = mutableListOf<CalendarUiData>()
            val ads = listOf(CalendarType.VIP_AD, CalendarType.YUN, CalendarType.QUERY, CalendarType.LINJI, CalendarType.CONSTELLATION)
            // Matches are gathered first and removed after the loop, because removing from
            // uiDataList while forEach walks it would break the iteration.
            fragment.uiDataList.forEach {
                when {
                    ads.contains(it.type) -> {
                        difference.add(it)
                    }
                    // An item with this ad id is removed even when its type is not in the ads
                    // list.
                    it.adId == "ad_main_query" -> {
                        difference.add(it)
                    }
                }
            }
            fragment.uiDataList.removeAll(difference)
            Logger.logDebugTagged("CalendarFragment", "hideUiData = $difference")
            // Removals can come from any positions, so the whole list is refreshed instead of
            // single items.
            fragment.adapter.notifyDataSetChanged()
        }
        fragment.collectAds(value)
    }
}
