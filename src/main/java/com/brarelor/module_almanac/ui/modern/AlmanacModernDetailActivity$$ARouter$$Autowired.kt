/*
 * Fills AlmanacModernDetailActivity's position from the int extra "position" when ARouter injects
 * it. The cast of the target throws ClassCastException for any other type. The
 * SerializationService lookup runs on every inject call.
 */
package com.brarelor.module_almanac.ui.modern

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AlmanacModernDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AlmanacModernDetailActivity
        // Keeps the current section when the "position" extra is absent.
        substitute.position = substitute.intent.getIntExtra("position", substitute.position)
    }
}
