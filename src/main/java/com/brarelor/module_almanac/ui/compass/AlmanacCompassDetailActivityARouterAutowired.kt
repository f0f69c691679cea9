/*
 * Copies the "name" string extra from the activity's intent into compassName, and keeps the
 * current value when there are no extras or no such key.
 */
package com.brarelor.module_almanac.ui.compass

import router.Router
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `AlmanacCompassDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any) {
    serializationService = Router.getInstance().getService(SerializationService::class.java)
    // The cast throws for any object that is not an AlmanacCompassDetailActivity.
    val target = `object` as AlmanacCompassDetailActivity
    val extras = target.intent.extras
    target.compassName = extras?.getString("name",target.compassName)?:target.compassName
  }
}
