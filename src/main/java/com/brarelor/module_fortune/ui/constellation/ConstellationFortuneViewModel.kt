/*
 * Turns names passed to setName into a flow of constellation results, fetching each one on the IO
 * dispatcher; a failed fetch yields null instead of an error.
 */
package com.brarelor.module_fortune.ui.constellation

import app.api.ApiServices
import com.brarelor.lib_base.base.BaseViewModel
import com.brarelor.lib_base.data.juhe.ConstellationJuHeBean
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class ConstellationFortuneViewModel : BaseViewModel() {
    /**
     * Replay of one lets a collector that starts after setName still get the latest name; with
     * DROP_OLDEST, tryEmit never fails and drops the oldest buffered name instead.
     */
    private val nameFlow = MutableSharedFlow<String>(replay = 1, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val fortune: Flow<ConstellationJuHeBean?> = nameFlow.map { name ->
        val response = try {
            ApiServices.getInstance()?.getWebService()?.getConstellation("YOUR_JUHE_APP_KEY", name, "today")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        response
    }.flowOn(Dispatchers.IO).catch { emit(null) }

    fun setName(name: String) {
        nameFlow.tryEmit(name)
    }
}
