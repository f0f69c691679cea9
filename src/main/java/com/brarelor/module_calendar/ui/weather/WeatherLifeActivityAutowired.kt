/*
 * Copies the "title" and "content" intent extras into a WeatherLifeActivity. A field keeps its
 * current value when there are no extras or the key is absent.
 */
package com.brarelor.module_calendar.ui.weather

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `WeatherLifeActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any target other than WeatherLifeActivity makes this cast throw ClassCastException.
    val substitute = target as WeatherLifeActivity
    substitute.title = if (substitute.intent.extras == null) substitute.title else substitute.intent.extras!!.getString("title", substitute.title)
    substitute.content = if (substitute.intent.extras == null) substitute.content else substitute.intent.extras!!.getString("content", substitute.content)
  }
}
