package com.brarelor.module_login.ui

import androidx.lifecycle.ViewModel
import app.api.ApiClient
import com.brarelor.lib_base.data.WXUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import app.login.loginApi
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import app.util.Logger

class LoginViewModel : ViewModel() {
    /**
     * Unlimited channel: each code goes to one collector and is never replayed.
     */
    private val loginChannel = Channel<String>(Channel.UNLIMITED)

    val loginFlow: Flow<WXUser?> = loginChannel.receiveAsFlow().map { result ->
        val reDto = "{\"code\":\"$result\"}"
        val mIsreDto = reDto.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val response = ApiClient.getInstance()?.loginApi?.login(mIsreDto)
        Logger.logDebug("login data  $response")
        // Only a successful response code yields the user
        if (response?.data != null && response.code == "2000") {
            response.data
        } else {
            null
        }
    }.flowOn(Dispatchers.IO).catch { e ->
        Logger.logErrorTagged("LoginViewModel", "error = ${e.message}")
        emit(null)
    }.buffer()

    fun sendCode(value: String) {
        // trySend always succeeds on the unlimited channel; the code waits until it is
        // collected.
        loginChannel.trySend(value)
    }
}
