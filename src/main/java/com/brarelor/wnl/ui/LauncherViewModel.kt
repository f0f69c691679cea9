/*
 * Fetches launch-time data from the remote service, caches it in PreferenceStore and exposes each
 * fetch as a flow of success flags. The init block starts the holiday and news flows once in
 * viewModelScope, so their results reach storage while the flags they emit are not read here. Ad
 * fetches are driven by locations pushed through sendAdLocation into a channel. adState runs only
 * while something collects it, and each location yields one request and one flag.
 * launchDestinations turns the stored agreement state into a UI state.
 */
package com.brarelor.wnl.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import com.google.gson.Gson
import com.brarelor.lib_base.data.ADBodyRequest
import com.brarelor.lib_base.data.ADDataBean
import config.AppConfig
import dispatcher.DispatcherProvider
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import app.datastore.Address2
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import app.ui.UiState
import app.util.JsonUtils
import app.util.Logger
import app.util.PreferenceStore
import app.util.Result2

class LauncherViewModel : ViewModel() {

    //节假日
    val holidayState = flow {
        val apiService = ApiClient.getInstance()?.service
        val response = apiService?.getAllHolidays()
        if (response != null && response.code == "2000" &&
            !response.data.isNullOrEmpty()
        ) {
            val jsonData = JsonUtils.toJson2(response)
            PreferenceStore.putString("sp_key_calendar_holiday", jsonData)
            emit(true)
        } else {
            emit(false)
        }
    }.flowOn(DispatcherProvider.io())
        .catch { e: Throwable ->
            Logger.logDebug("fetchHoliday error " + e.message)
            // Placed after flowOn, so an error thrown upstream on the IO dispatcher becomes a
            // single false on the collector's side.
            emit(false)
        }

    //新闻
    val newsState = flow {
        // The request body is a fixed JSON object; on success the news list is also handed to the
        // AppConfig instance, while on failure the cached string is set to empty so no earlier
        // news stays stored.
        val json: String = "{\"code\": \"baidu\"}"
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val apiService = ApiClient.getInstance()?.service

        val response =
            apiService?.getNewsInfo(requestBody)
        if (response != null && response.code == "2000" &&
            response.data != null
        ) {
            val jsonData = JsonUtils.toJson2(response)
            AppConfig.provider.instance?.newsList = response.data
            PreferenceStore.putString("sp_key_ad_news", jsonData)
            emit(true)
        } else {
            PreferenceStore.putString("sp_key_ad_news", "")
            emit(false)
        }
    }.flowOn(DispatcherProvider.io())
        .catch { e: Throwable ->
            Logger.logDebug("fetchHoliday error " + e.message)
            emit(false)
        }
        .onCompletion { cause: Throwable? ->
            Logger.logDebug("fetchHoliday onCompletion " + cause?.message)
        }.distinctUntilChanged()

    /**
     * With DROP_OLDEST, trySend never fails because the buffer is full; the oldest unprocessed
     * location is discarded instead.
     */
    val adLocationChannel = Channel<Address2>(
        Channel.BUFFERED, BufferOverflow.DROP_OLDEST
    )

    //广告
    val adState = adLocationChannel.receiveAsFlow()
        .map {
            // receiveAsFlow hands each location to only one collector, and a null city, district
            // or province is sent as an empty string.
            Logger.logDebug("_fetchAd.receiveAsFlow().map --------------> ")
            var isSuccess = true
            val apiService = ApiClient.getInstance()?.service
            val request = ADBodyRequest(
                it.city?:"",
                it.district?:"",
                it.province?:""
            )
            val response = apiService?.getAdverts(request)
            // Success needs code "2000", non-null data and a non-empty jsonData string, which is
            // parsed into ADDataBean.Ad and also cached raw; any other case stores an empty string
            // and yields false.
            if (response != null && response.code == "2000" &&
                response.data != null
            ) {
                val data = response.data
                val gson = Gson()
                val jsonData = data?.jsonData
                if (!jsonData.isNullOrEmpty()) {
                    val ad = gson.fromJson(jsonData, ADDataBean.Ad::class.java)
                    AppConfig.provider.instance?.ad =ad
                    AppConfig.provider.instance?.adId = AppConfig.provider.instance?.adId
                    PreferenceStore.putString("sp_key_ad", jsonData)
                } else {
                    PreferenceStore.putString("sp_key_ad", "")
                    isSuccess = false
                }
            } else {
                PreferenceStore.putString("sp_key_ad", "")
                isSuccess = false
            }
            return@map isSuccess
        }
        .flowOn(DispatcherProvider.default())
        .catch {
            // An exception ends this collection after it emits false, so later locations are not
            // read by it.
            Logger.logDebug("_fetchAd.receiveAsFlow().catch --------------> error")
            PreferenceStore.putString("sp_key_ad", "")
            emit(false)
        }

    fun sendAdLocation(location:Address2){
        Logger.logDebug("sendAdLocation --------------> ")
        // trySend does not suspend, so this can be called from code outside a coroutine.
        adLocationChannel.trySend(location)
    }

    init {
        holidayState.launchIn(viewModelScope)
        newsState.launchIn(viewModelScope)
    }

    /**
     * Eagerly starts collecting at construction; the value is Result2.Loading until the first
     * agreement value arrives, then true maps to UiState.Busy and false to UiState.Idle.
     */
    val launchDestinations: StateFlow<Any> =
        PreferenceStore.observeAgreement()
            .map { isAgreement ->
                Logger.logDebugTagged(
                    "onLaunch",
                    "launchDestination it = $isAgreement"
                )
                if (isAgreement) {
                    UiState.Busy
                } else {
                    UiState.Idle
                }
            }
            .stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                Result2.Loading
            )

}
