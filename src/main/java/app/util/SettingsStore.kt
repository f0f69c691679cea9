package app.util

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** The app's preferences store (the "settings" DataStore of SettingsStoreKt). */
object SettingsStore {
    fun getDataStore(context: Context): DataStore<Preferences> = context.dataStore
}
