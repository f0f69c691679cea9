/*
 * When ARouter injects a SolarTermsDetailActivity, copies the "name" extra of its launch intent
 * into its name field.
 */
package com.brarelor.module_mine.ui.juhe

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SolarTermsDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any other target type throws ClassCastException here.
    val substitute = target as SolarTermsDetailActivity
    val ARouterBundle = substitute.intent.extras
    // Keeps the current name when there are no extras or no "name" entry.
    substitute.name =  ARouterBundle?.getString("name", substitute.name) ?: substitute.name
  }
  
}
