/*
 * Lazily builds one ActivityCallbackApi per ApiClient and stores it in that client's extras map,
 * keyed by the interface class. Later calls for the same client return the stored instance instead
 * of creating a new one.
 */
package api

import app.api.ApiClient

object ApiServiceHelper {
    @JvmField
    var BASE_URL = "http://www.api-server.example:9094/"

    @JvmStatic
    fun getActivityCallbackApi(apiClient: ApiClient): ActivityCallbackApi {
        var service = getCachedService(apiClient)
        if (service == null) {
            cacheService(apiClient, apiClient.createService(BASE_URL, ActivityCallbackApi::class.java))
            // Reads the cache again after storing, and the !! throws if cacheService stored
            // nothing because createService returned null.
            service = getCachedService(apiClient)!!
        }
        return service
    }

    /** The name the launchers call it by. */
    fun activityCallbackApi(apiClient: ApiClient): ActivityCallbackApi = getActivityCallbackApi(apiClient)

    @JvmStatic
    fun getCachedService(apiClient: ApiClient): ActivityCallbackApi? {
        return apiClient.extras.get(ActivityCallbackApi::class.java) as ActivityCallbackApi?
    }

    @JvmStatic
    fun cacheService(apiClient: ApiClient, value: ActivityCallbackApi?) {
        if (value != null) {
            apiClient.extras.put(ActivityCallbackApi::class.java, value)
        }
    }
}
