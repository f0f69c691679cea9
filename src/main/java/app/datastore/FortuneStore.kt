/*
 * Declares a Context extension backed by a DataStore of Person, stored in fortune_user.pb through
 * FortuneSerializer; FortuneStore returns it from a plain function call.
 */
package app.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import com.brarelor.lib_protobuf.FortuneSerializer

val Context.fortuneUserDataStore: DataStore<Person> by dataStore("fortune_user.pb", FortuneSerializer)

/** The form FortuneFragment calls: FortuneStore.getFortuneUserDataStore(context). */
object FortuneStore {
    fun getFortuneUserDataStore(context: Context): DataStore<Person>? = context.fortuneUserDataStore
}
