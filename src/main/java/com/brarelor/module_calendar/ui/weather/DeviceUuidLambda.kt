package com.brarelor.module_calendar.ui.weather

import config.AppConfig
import coroutine.LaunchScope
import kotlinx.coroutines.flow.first
import newsfeed.NewsFeedLoader
import app.util.PreferenceStore
import java.util.UUID

/**
 * Resolves the device UUID and initializes the news-feed loader.
 *
 * Reads the device UUID from [PreferenceStore] (falling back to a random UUID when the stored
 * value is `"0"`), then, if the config is enabled, `arguments` are not null and no loader is set
 * yet, creates a [NewsFeedLoader] and requests `"1043"` with the arguments `1` and `5`.
 *
 * @param fragment The owning [WeatherListFragment].
 */
class DeviceUuidLambda(private val fragment: WeatherListFragment) {
    /**
     * Resolves the device UUID, initializes [NewsFeedLoader], and requests news data.
     *
     * @param scope The coroutine scope this lambda runs in.
     */
    suspend operator fun invoke(scope: LaunchScope) {
        var uuid = PreferenceStore.observeString("sp_key_uuid", "0").first()
        // "0" is the default given to observeString, so it marks a missing stored value. The
        // fallback strips the dashes to get 32 hex characters, then keeps the first 16.
        if (uuid == "0") {
            uuid = UUID.randomUUID()
                .toString()
                .replace("-", "")
                .substring(0, 16)
        }
        val config = AppConfig.getInstance()
        if (config != null && config.isEnabled()) {
            // A loader that is already set is kept, so running this again creates no second loader
            // and makes no second news request.
            if (WeatherListFragment.getCityInfo(fragment) == null && fragment.arguments != null) {
                if (WeatherListFragment.getCityInfo(fragment) == null) {
                    WeatherListFragment.setCityInfo(
                        fragment,
                        NewsFeedLoader(
                            fragment.activity,
                            AppConfig.getInstance()?.appId ?: "",
                            uuid,
                            WeatherListFragment.getWeatherCallback(fragment)
                        )
                    )
                    WeatherListFragment.getCityInfo(fragment)?.fetchNews("1043", 1, 5)
                }
            }
        }
    }
}
