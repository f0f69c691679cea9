/*
 * Turns city-list user actions (edit-mode toggle, city click, delete) into CityListAction values
 * and sends them through a channel. The UI reads that channel as a Flow. Each send is
 * non-blocking.
 */
package com.brarelor.module_calendar.ui.weather

import androidx.lifecycle.ViewModel
import com.brarelor.module_calendar.ui.weather.bean.AddCityData
import app.citylist.CityListAction
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class AddCityViewModel : ViewModel() {
    // Conflated: only the latest pending action is kept
    private val channel = Channel<CityListAction>(Channel.CONFLATED)
    /**
     * receiveAsFlow delivers each action to a single collector, so several collectors would split
     * the actions between them.
     */
    val actions: Flow<CityListAction> = channel.receiveAsFlow()

    fun onEdit(isEdit: Boolean) {
        channel.trySend(CityListAction.EditList(isEdit))
    }

    fun onCityClick(city: String) {
        channel.trySend(CityListAction.ClickListIndex(city))
    }

    fun onDelete(data: AddCityData) {
        channel.trySend(CityListAction.DeleteListIndex(data))
    }

}
