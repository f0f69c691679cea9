package app.util

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** The app's preferences store (the "settings" DataStore of SettingsStoreKt). */
object AuthApi {
    fun getDataStore2(context: Context): DataStore<Preferences> = context.dataStore
}
