package com.brarelor.module_calendar.ui.weather

import dpdbd.dbpd_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches all of the fragment's coroutines in [scope]; the last one runs
 * on the dispatcher given by [dbpd_2].
 */
fun WeatherLoadLambda(scope: CoroutineScope, fragment: WeatherListFragment) {
    // Each block gets its own coroutine, so a long-running collect does not hold up the others;
    // launch order is not completion order.
    scope.launch { LocationLoadLambda(fragment) }
    scope.launch { AlarmFlowCollectLambda(fragment) }
    scope.launch { AlarmBannerLambda(fragment) }
    scope.launch { CityEntriesCollectLambda(fragment) }
    scope.launch { CityNameLoader(fragment) }
    scope.launch { ConditionalRefresh(fragment) }
    scope.launch { FlagLoader(fragment) }
    scope.launch(dbpd_2.dpddpPd()) { DeviceUuidLambda(fragment) }
}
