/*
 * Supplies a list of news items to the UI as a flow whose building block runs on the IO
 * dispatcher.
 */
package com.brarelor.module_calendar.ui

import newsfeed.NewsItemData

import androidx.lifecycle.ViewModel

import dispatcher.DispatcherProvider

import java.util.ArrayList

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CalendarNewsViewModel : ViewModel() {

    /**
     * Cold flow: each collector reruns the block, gets one fresh empty list, then completes.
     */
    val news: Flow<ArrayList<NewsItemData>> = flow {
        val list: ArrayList<NewsItemData> = arrayListOf()
        emit(list)
    }.flowOn(
        DispatcherProvider.io()
    )


}
