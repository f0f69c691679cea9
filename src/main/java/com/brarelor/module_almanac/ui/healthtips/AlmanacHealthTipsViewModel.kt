/*
 * Provides a cold flow that requests one health tip per collection on the IO dispatcher, emitting
 * the response data on success and null otherwise.
 */
package com.brarelor.module_almanac.ui.healthtips

import androidx.lifecycle.ViewModel
import app.api.ApiClient
import app.util.Logger as LogUtils
import dispatcher.DispatcherProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class AlmanacHealthTipsViewModel : ViewModel() {


    val tipsFlow: Flow<Any?> = flow<Any?> {
        // A null client or service leaves response null, which leads to emit(null).
        val response = ApiClient.getInstance()?.getService()?.getHealthTip()
        val result = response?.data
        // "2000" marks a successful response
        if (response!=null && response.code=="2000"&&result!=null){
            emit(result)
        } else {
            emit(null)
        }
    }.flowOn(DispatcherProvider.io()).catch {e->

        LogUtils.log("healthTips error ${e.message}")
        // Because catch comes after flowOn, request errors are caught here and null still reaches
        // the collector.
        emit(null)
    }


}
