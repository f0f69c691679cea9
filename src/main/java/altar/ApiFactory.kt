package altar

import app.api.ApiClient

var altarBaseUrl = "https://altar.example:9094/"

object ApiFactory {
    /** One AltarApi per client, kept in the client's per-interface service map. */
    fun createAltarApi(client: ApiClient): AltarApi {
        return client.serviceCache.getOrPut(AltarApi::class.java) {
            client.createService(altarBaseUrl, AltarApi::class.java) as Any
        } as AltarApi
    }
}
