/*
 * Supplies the account screen with a one-shot account summary and a paged list of account records.
 * Each collection of accountData calls the backend again on the IO dispatcher, while pagingData
 * shares loaded pages across collectors until viewModelScope ends.
 */
package com.brarelor.module_reward.ui.account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import app.api.ApiClient

import com.brarelor.lib_base.data.reward.AccountData
import com.brarelor.lib_base.data.reward.AccountRecord

import dispatcher.DispatcherProvider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class AccountViewModel : ViewModel() {


    val accountData: Flow<AccountData?> = flow<AccountData?> {
        val result = ApiClient.getInstance()?.getRewardApi()?.getAccountCount()
        // Any reply other than code "2000" with data emits null, and so does any error caught
        // below.
        if (result?.data != null && result.code == "2000") {
            emit(result.data)
        } else {
            emit(null)
        }
    }.flowOn(DispatcherProvider.io()).catch { cause: Throwable ->
        emit(null)
    }

    val pagingData: Flow<PagingData<AccountRecord>> = Pager(
        config = PagingConfig(pageSize = 10, initialLoadSize = 10),
        pagingSourceFactory = { AccountSource(ApiClient.getInstance()?.getRewardApi()!!) }
    ).flow.cachedIn(viewModelScope)
}
