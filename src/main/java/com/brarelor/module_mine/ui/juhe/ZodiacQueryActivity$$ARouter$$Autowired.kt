/*
 * Copies the "data" string extra from a ZodiacQueryActivity's launch intent into its query field,
 * falling back to the current value.
 */
package com.brarelor.module_mine.ui.juhe

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ZodiacQueryActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ZodiacQueryActivity
    val ARouterBundle = substitute.intent.extras
    // With no extras bundle or no "data" key, query keeps its current value, which defaults to
    // null.
    substitute.query =  ARouterBundle?.getString("data", substitute.query) ?: substitute.query
  }
  
}
