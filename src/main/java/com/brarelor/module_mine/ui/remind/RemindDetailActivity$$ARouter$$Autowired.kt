/*
 * When ARouter injects a RemindDetailActivity, sets its remindModel from the parcelable "model"
 * extra of its launch intent.
 */
package com.brarelor.module_mine.ui.remind

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/** ARouter's injector for RemindDetailActivity (arouter-compiler's form; the first commit lacks it). */
class `RemindDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as RemindDetailActivity
    // Overwrites remindModel on every inject. It becomes null when the intent has no "model"
    // extra.
    substitute.remindModel = substitute.intent.getParcelableExtra("model")
  }
}
