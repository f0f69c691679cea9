/*
 * Exposes a LoginApi on ApiClient, built from loginBaseUrl on first access and then reused from
 * the client's service cache.
 */
package app.login

import app.api.ApiClient

var loginBaseUrl = "https://login.example:9094/"

val ApiClient.loginApi: LoginApi
    get() {
        // Once a service is cached, later changes to loginBaseUrl have no effect.
        return loginApiInner ?: run {
            loginApiInner = createService(loginBaseUrl, LoginApi::class.java)
            loginApiInner!!
        }
    }


// Cached in the client's per-interface service map.
internal var ApiClient.loginApiInner: LoginApi?
    get() = serviceCache[LoginApi::class.java] as LoginApi?
    set(value) {
        // Null is ignored, so this setter cannot clear the cached entry.
        if (value != null) {
            serviceCache[LoginApi::class.java] = value
        }
    }
