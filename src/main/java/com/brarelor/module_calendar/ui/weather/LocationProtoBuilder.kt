/*
 * Copies an AMap location fix into an Address2 proto; toBuilder keeps every field of the source
 * that is not overwritten here.
 */
package com.brarelor.module_calendar.ui.weather

import app.datastore.Address2
import com.amap.api.location.AMapLocation

class LocationProtoBuilder(val location:AMapLocation) : suspend (Address2) -> Address2 {

    override suspend fun invoke(sourceAddress: Address2): Address2 {
        // Null text fields become empty strings, except city, which falls back to 北京市 so that a
        // city is always set. Latitude and longitude are copied as given.
        return sourceAddress.toBuilder()
            .setProvince(location.province ?:"")
            .setCity(location.city ?:"北京市")
            .setDistrict(location.district ?:"")
            .setStreet(location.street ?:"")
            .setThoroughfare(location.streetNum ?:"")
            .setFeature(location.address ?:"")
            .setLatitude(location.latitude)
            .setLongitude(location.longitude)
            .build()
    }
}
