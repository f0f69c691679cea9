/*
 * Lazily builds one VipApi per ApiClient from baseUrl and caches it in the client's extras, keyed
 * by the VipApi class.
 */
package vip.service

import app.api.ApiClient

var baseUrl: String = "http://www.service.example:9094/"

var ApiClient.vipService: VipApi?
    get() = extras[VipApi::class.java] as VipApi?
    set(value) {
        // A null assignment is ignored, so the cached instance cannot be cleared this way.
        value ?.let {
            extras[VipApi::class.java] = it
        }
    }

val ApiClient.orCreateVipService: VipApi
    get() = run {
        if (vipService == null) {
            vipService = createService(baseUrl, VipApi::class.java)
        }
        vipService!!
    }

/** The function form the view models call. */
@JvmName("orCreateVipServiceOf")
fun getOrCreateVipService(apiClient: ApiClient): VipApi = apiClient.orCreateVipService
