/*
 * When the config turns inner ads on, adds the YUN and NEW items and the bottom-scroll listener,
 * then suspends collecting the first-open flag through AdsVisibilityCollector.
 */
package com.brarelor.module_calendar.ui

import config.AppConfig
import com.brarelor.module_calendar.adapter.CalendarType
import com.brarelor.module_calendar.data.CalendarUiData
import app.util.Logger
import app.util.ShopAdManager

suspend fun collectAdsFlag(fragment: CalendarFragment) {
    if (AppConfig.instance?.innerAds == true) {
        // Inserting at index 4 needs uiDataList to hold at least four items, or add throws
        // IndexOutOfBoundsException.
        fragment.uiDataList.add(4, CalendarUiData(CalendarType.YUN))
        fragment.uiDataList.add(CalendarUiData(CalendarType.NEW))
        fragment.rv.addOnScrollListener(ScrollToBottomListener(fragment))
    }
    Logger.logDebugTagged("CalendarFragment", "canShowAds")
    ShopAdManager.firstOpenFlow.collect(AdsVisibilityCollector(fragment))
}
