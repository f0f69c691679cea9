/*
 * Injects a ConstellationActivity's routed argument by reading the "tag" string extra from its
 * launching intent into the activity's constellation field.
 */
package com.brarelor.module_fortune.ui.constellation

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ConstellationActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ConstellationActivity
        val extras = substitute.intent.extras
        // If the extras are null or lack "tag", the field keeps its current value instead of
        // becoming null.
        substitute.constellation = extras?.getString("tag", substitute.constellation) ?: substitute.constellation
    }
}
