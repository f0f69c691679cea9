/*
 * Reads and writes typed preferences in the DataStore that SettingsStore returns for the main
 * activity. Each observer maps the store's data flow to one key's value. When the key is absent,
 * it falls back to the given default and then to zero, false or an empty string. Writers suspend
 * until their edit completes, and putString, putInt and putLong all go through the generic put.
 * Every call reads BaseApplication.accessor.mainActivity at the moment it runs.
 */
package app.util

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.base.BaseApplication
import kotlinx.coroutines.flow.map

/**
 * 偏好设置
 */
object PreferenceStore {

    /** The form some callers use: `PreferenceStore.instance.observeString(..)`. */
    val instance: PreferenceStore get() = this

    /**
     * The agreement flag has its own boolean key, so observeAgreement yields false until
     * saveAgreement first writes it.
     */
    private val agreementKey = booleanPreferencesKey("sp_key_agreement")

    /**
     * 观察String键值的修改
     */
    fun observeString(key: String, defValue: String?) = SettingsStore.getDataStore(BaseApplication.accessor.mainActivity).data.map { preferences ->
        preferences[stringPreferencesKey(key)] ?: defValue ?: ""
    }

    /**
     * 观察Long键值的修改
     */
    fun observeLong(key: String, defValue: Long?) = SettingsStore.getDataStore(BaseApplication.accessor.mainActivity).data.map { preferences ->
        preferences[longPreferencesKey(key)] ?: defValue ?: 0L
    }

    /**
     * 观察Agreement Key的修改
     *
     * @return 返回Boolean的Agreement值
     */
    fun observeAgreement() = SettingsStore.getDataStore(BaseApplication.accessor.mainActivity).data.map { preferences ->
        preferences[agreementKey] ?: false
    }

    /**
     * 观察Int键值的修改
     */
    fun observeInt(key: String, defValue: Int?) = SettingsStore.getDataStore(BaseApplication.accessor.mainActivity).data.map { preferences ->
        preferences[intPreferencesKey(key)] ?: defValue ?: 0
    }

    /**
     * Suspends until the edit finishes, after which collectors of observeAgreement receive the new
     * value.
     */
    suspend fun saveAgreement(agreement: Boolean) {
        SettingsStore.getDataStore(BaseApplication.accessor.mainActivity).edit { preferences ->
            preferences[agreementKey] = agreement
        }
    }

    /**
     * 设置String键值
     */
    suspend fun putString(key: String, value: String?) {
        // A null value removes the key, so observeString afterwards falls back to its defValue.
        put(stringPreferencesKey(key), value)
    }

    /**
     * 设置Int键值
     */
    suspend fun putInt(key: String, value: Int) {
        put(intPreferencesKey(key), value)
    }

    /**
     * 设置Long键值
     */
    suspend fun putLong(key: String, value: Long) {
        put(longPreferencesKey(key), value)
    }

    /**
     * 设置键值对，值为null时删除该键
     */
    suspend fun <T> put(key: Preferences.Key<T>, value: T?) {
        // The null check runs inside one edit transaction, so a removal or an assignment is
        // applied as a single atomic update.
        SettingsStore.getDataStore(BaseApplication.accessor.mainActivity).edit { preferences ->
            if (value == null) preferences.remove(key)
            else preferences[key] = value
        }
    }
}
