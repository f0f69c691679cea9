/*
 * Declares a Context extension backed by a DataStore of Address2, stored in location_job.pb
 * through LocationSerializer; LocationStore returns it from a plain function call.
 */
package app.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import com.brarelor.lib_protobuf.LocationSerializer

val Context.locationDataStore: DataStore<Address2> by dataStore("location_job.pb", LocationSerializer)

/** The form the callers use: `LocationStore.getLocationDataStore(context)`. */
object LocationStore {
    fun getLocationDataStore(context: Context): DataStore<Address2> = context.locationDataStore
}
