/*
 * Loads a city-name-to-code map from the alarm_city.json asset on a background dispatcher and
 * exposes it through a Flow, caching it in cityCodes. setContext must run before collecting, or
 * the load yields an empty map.
 */
package com.brarelor.module_calendar.ui.weather

import android.content.Context
import android.content.res.AssetManager
import androidx.lifecycle.ViewModel
import app.util.Logger
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import dispatcher.DispatcherProvider
import java.io.InputStreamReader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class AlarmViewModel : ViewModel() {
    private var cityCodes: Map<String, String>? = null
    private var assetManager: AssetManager? = null
    fun setContext(context: Context) {
        this.assetManager = context.assets
    }

    // Loads the city codes once and caches them; emits an empty map on failure
    val alarmCitiesFlow: Flow<Map<String, String>> = flow {
        // A null or an empty cache both trigger a load. An empty result from a missing context or
        // a failed read is therefore retried on the next collection.
        if (cityCodes?.isEmpty() != false) {
            cityCodes = loadAlarmCities()
        }
        emit(cityCodes!!)
    }
        .flowOn(DispatcherProvider.dispatcher())
        .catch { emit(emptyMap()) }

    @Suppress("UNCHECKED_CAST")
    private fun loadAlarmCities(): Map<String, String> {
        Logger.instance.logDebugTagged("CityList", "getAlarmCity")
        val assetManager = assetManager ?: return emptyMap()
        // Entries without a name or code are kept as parsed, with null
        val map = mutableMapOf<String?, String?>()
        Logger.instance.logDebugTagged("CityList", "getAlarmCity2")
        // If opening or parsing throws, nothing has been added yet, so the returned map is empty.
        runCatching {
            assetManager.open("alarm_city.json").use {
                JsonReader(InputStreamReader(it, Charsets.UTF_8)).use { reader ->
                    val type = object : TypeToken<List<Map<String, String>>>() {}.type
                    // Expects a JSON array of objects; a repeated city_name overwrites the earlier
                    // code.
                    val result: List<Map<String, String>> = Gson().fromJson(reader, type)
                    result.forEach { item ->
                        map[item["city_name"]] = item["city_code"]
                    }
                    Logger.instance.logDebugTagged("getAlarmCity", map.toString())
                }
            }
        }.onFailure { e ->
            e.printStackTrace()
        }
        return map as Map<String, String>
    }
}
