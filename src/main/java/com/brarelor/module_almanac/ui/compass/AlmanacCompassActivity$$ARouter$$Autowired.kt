/*
 * Fills AlmanacCompassActivity's directionType from its launching intent when ARouter injects it.
 * inject casts the target, so any other type throws ClassCastException. It also looks up ARouter's
 * SerializationService before reading the extra.
 */
package com.brarelor.module_almanac.ui.compass

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AlmanacCompassActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AlmanacCompassActivity
        // Keeps the current direction when the "type" extra is absent.
        substitute.directionType = substitute.intent.getIntExtra("type", substitute.directionType)
    }
}
