/*
 * Copies the serializable "calendar" extra from the launching Intent into an AlmanacInfoActivity's
 * calendar field; inject must receive that activity, or the cast throws.
 */
package com.brarelor.module_almanac.ui.query

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.Router
import java.util.Calendar

class `AlmanacInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = Router.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute: AlmanacInfoActivity = target as AlmanacInfoActivity
        // A missing extra leaves calendar null, while an extra of another type makes the cast
        // throw.
        substitute.calendar = substitute.getIntent().getSerializableExtra("calendar")
                as Calendar?
    }
}
