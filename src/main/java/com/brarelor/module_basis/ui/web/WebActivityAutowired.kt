/*
 * Copies the "url", "title", "content" and "isOpenShare" intent extras onto a WebActivity passed
 * to inject. Each field keeps its current value when its key is absent or holds null. It must run
 * before those fields are read, which WebActivity ensures by calling
 * Router.getInstance().inject(this) first.
 */
package com.brarelor.module_basis.ui.web

import router.Router
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `WebActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = Router.getInstance().navigation(SerializationService::class.java)
        val targetClass = target as WebActivity
        // A missing extras bundle or a null string falls back to the existing field value.
        targetClass.url = targetClass.intent.run {
            extras?.getString("url", targetClass.url) ?: targetClass.url
        }
        targetClass.title = targetClass.intent.run {
            extras?.getString("title", targetClass.title) ?: targetClass.title
        }
        targetClass.content = targetClass.intent.run {
            extras?.getString("content", targetClass.content) ?: targetClass.content
        }
        targetClass.isOpenShare =
            targetClass.intent.getBooleanExtra("isOpenShare", targetClass.isOpenShare)

    }

}
