/*
 * Receives the stored device id and caches it in the config holder. The default "0" means no id is
 * saved yet, so a new id is created and also persisted.
 */
package com.brarelor.lib_base.work

import config.AppConfig
import app.util.PreferenceStore
import kotlinx.coroutines.flow.FlowCollector
import java.util.UUID

class UuidCollector : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (value == "0") {
            // A UUID has 32 hex characters once its dashes are removed, and the first 16 are kept.
            val uuId = UUID.randomUUID().toString().replace("-", "").substring(0, 16)
            AppConfig.DeviceIdDefaultsHolder.saveUuid(uuId)
            PreferenceStore.putString("sp_key_uuid", uuId)
        } else {
            AppConfig.DeviceIdDefaultsHolder.saveUuid(value)
        }
    }
}
