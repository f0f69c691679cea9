/*
 * Loads account records page by page from the reward backend for the Paging library. load posts
 * the page number and load size as JSON, and getRefreshKey chooses where a refreshed list
 * restarts.
 */
package com.brarelor.module_reward.ui.account

import androidx.paging.PagingSource
import androidx.paging.PagingState

import app.api.RewardApi

import com.brarelor.lib_base.data.reward.AccountRecord

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class AccountSource(private val backend: RewardApi) :
    PagingSource<Int, AccountRecord>() {
    override fun getRefreshKey(state: PagingState<Int, AccountRecord>): Int? {
        // Pages never set prevKey, so this yields the anchor page's nextKey minus one.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { anchorPage ->
                anchorPage.prevKey?.plus(1) ?: anchorPage.nextKey?.minus(1)
            }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, AccountRecord> {
        return try {
            val page = params.key ?: 1
            val jsonString = """{"limit":${params.loadSize},"page": $page}"""
            val requestBody = jsonString.toRequestBody("application/json".toMediaType())
            val response = backend.getAccountDetail(requestBody)
            val body = response?.data
            // Missing data, a code other than "2000" or hasNext false gives a null key, which ends
            // paging without an error.
            val nextKey = if (body != null && response.code == "2000" && body.hasNext) {
                body.current + 1
            } else null
            val records = body?.records ?: emptyList()
            LoadResult.Page(records, null, nextKey)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

}
