/*
 * Copies launch arguments from the intent into an AlmanacQueryActivity: the string extra "name"
 * becomes keyword and the boolean extra "isYiMode" becomes yiMode, and each field keeps its
 * current value when its extra is absent.
 */
package com.brarelor.module_almanac.ui.query

import router.Router
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `AlmanacQueryActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            Router.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject receives any other type.
        val substitute = target as AlmanacQueryActivity
        substitute.keyword =
            if (null == substitute.intent.extras) substitute.keyword else substitute.intent.extras!!
                .getString("name", substitute.keyword)
        substitute.yiMode = substitute.intent
            .getBooleanExtra("isYiMode", substitute.yiMode)
    }
}
