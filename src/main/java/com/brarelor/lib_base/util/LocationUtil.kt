/*
 * Reverse-geocodes device locations into address fields using the platform Geocoder with a China
 * locale. As a LocationListener, each location update replaces locationFlow with a cold flow.
 * Nothing runs until a caller collects that flow; it then geocodes on the IO dispatcher and writes
 * the first address into the LocationStore DataStore, logging any failure instead of propagating
 * it. The cancelled flag can stop that work before the lookup or before the write. reverseGeocode
 * is a separate blocking lookup that returns the address directly and does not touch the store.
 */
package com.brarelor.lib_base.util

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener

import app.datastore.LocationStore

import dispatcher.DispatcherProvider
import app.util.Logger

import java.io.IOException
import java.util.Locale

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class LocationUtil(@JvmField val context: Context) : LocationListener {

    /**
     * Reading this before the first onLocationChanged throws, and a collector holding an older
     * flow never sees later updates.
     */
    lateinit var locationFlow: Flow<Unit>

    @JvmField
    var cancelled = false

    override fun onLocationChanged(location: Location) {
        Logger.logDebug("onLocationChanged")
        // Building the flow does no geocoding; the catch operator logs and swallows errors,
        // including the IOException rethrown by parseLocation.
        locationFlow = flow<Unit> {
            parseLocation(location)
        }.flowOn(DispatcherProvider.io())
            .conflate()
            .catch {
                Logger.logDebug("error msg = ${it.message}")
            }
    }

    // 反地理编码
    private suspend fun parseLocation(location: Location?) {
        if (location == null) return
        Logger.logDebug("parsingLocation")
        val latitude = location.latitude
        val longitude = location.longitude

        // Setting cancelled skips the lookup and the store write but does not interrupt a lookup
        // already running.
        if (cancelled) return
        val geocoder = Geocoder(context, Locale.CHINA)
        try {
            Logger.logDebug("do2")
            val addresses: List<Address> =
                geocoder.getFromLocation(latitude, longitude, 1) as MutableList<Address>
            if (addresses.isNotEmpty()) {
                val address = addresses[0]
                Logger.logDebug(address.toString())
                if (cancelled) return
                val locationStore = LocationStore.getLocationDataStore(context)
                locationStore.updateData { store ->
                    Logger.logDebug("update")
                    // Null address parts are stored as empty strings and missing coordinates as
                    // 0.0, so every field is overwritten on each update.
                    store.toBuilder()
                        .setProvince(address.adminArea ?: "")
                        .setCity(address.locality ?: "")
                        .setDistrict(address.subLocality ?: "")
                        .setStreet(address.subAdminArea ?: "")
                        .setThoroughfare(address.thoroughfare ?: "")
                        .setFeature(address.featureName ?: "")
                        .setLatitude(if (address.hasLatitude()) address.latitude else 0.0)
                        .setLongitude(if (address.hasLongitude()) address.longitude else 0.0)
                        .build()
                }
            }
        } catch (e: IOException) {
            throw IOException("ERROR: ${e.message}")
        }
    }

    /**
     * Runs on the caller's thread and returns null for a null location, an empty result or an
     * IOException.
     */
    fun reverseGeocode(location: Location?): Address? {
        if (location == null) return null
        val latitude = location.latitude
        val longitude = location.longitude

        val geocoder = Geocoder(context, Locale.CHINA)

        try {
            val addresses = geocoder.getFromLocation(latitude, longitude, 1)
            if (!addresses.isNullOrEmpty()) {
                return addresses[0]
            }
        } catch (e: IOException) {
            // lookup failed; fall back to null
        }

        return null
    }

}
