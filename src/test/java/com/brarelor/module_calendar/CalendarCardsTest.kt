/*
 * Renders the two server-fed home cards under Robolectric and checks their views. Before each test
 * a stub server is started and its today is pinned. Each card's view holder is built on a
 * hand-made binding and fed CalendarUiData through bindData. The query test first reads the func
 * lists through CalendarViewModel's flow, so its expected titles come from the same server data
 * the holder shows.
 */
package com.brarelor.module_calendar

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.api.ApiClient
import com.brarelor.lib_base.MainViewModel
import com.brarelor.lib_base.adapter.CalendarQueryAdapter
import com.brarelor.lib_base.data.FuncBean
import com.brarelor.lib_base.data.juhe.ConstellationJuHeBean
import com.brarelor.module_calendar.adapter.CalendarType
import com.brarelor.module_calendar.adapter.viewholder.CalendarConstellationViewHolder
import com.brarelor.module_calendar.adapter.viewholder.CalendarQueryViewHolder
import com.brarelor.module_calendar.data.CalendarUiData
import com.brarelor.module_calendar.databinding.ItemCalendarConstellationBindingImpl
import com.brarelor.module_calendar.databinding.ItemCalendarQueryBindingImpl
import com.brarelor.module_calendar.ui.CalendarViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer
import java.time.LocalDate

/** The home cards that the server feeds: the query grid (funcs), the horoscope card. */
@RunWith(RobolectricTestRunner::class)
class CalendarCardsTest {
    private lateinit var server: StubServer
    /**
     * The activity only supplies the inflation context; the inflated views are never attached to
     * it.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Before
    fun setUp() {
        server = StubServer.startForApp()
        // Pins the stub server's today, so answers that depend on the date stay the same from run
        // to run.
        server.setToday(LocalDate.of(2026, 12, 15))
        // Setup and teardown both clear the shared API client, so a client built during one test
        // is not carried into the next.
        ApiClient.setInstance(null)
    }

    @After
    fun tearDown() {
        ApiClient.setInstance(null)
        server.stop()
    }

    private fun inflate(layout: Int) = LayoutInflater.from(activity).inflate(layout, null, false)

    @Test
    fun queryCardShowsFullRowsOfTheServersFuncsInSortOrder() {
        // The flow's first value is a map of func lists keyed by card id. The row-trimming check
        // below depends on the main_query list having exactly ten entries.
        val funcs = runBlocking { CalendarViewModel().funcsFlow.first() }!!
        val query = funcs["main_query"]!!
        assertEquals(10, query.size)

        val viewModel = CalendarViewModel()
        // what the module's DataBinderMapperImpl does for the tag layout/item_calendar_query_0
        val binding = ItemCalendarQueryBindingImpl(null, inflate(R.layout.item_calendar_query))
        val holder = CalendarQueryViewHolder(binding, viewModel, MainViewModel())
        // The view holder gets a separate CalendarViewModel from the one that read the funcs.
        holder.bindData(CalendarUiData(CalendarType.QUERY, func = query))

        val shown = (binding.recyclerView.adapter as CalendarQueryAdapter).currentList
        // ten make two full rows of four: the last two are dropped, the eight kept sorted by sortNum
        assertEquals(query.take(8).sortedBy { it.sortNum }.map { it.title }, shown.map { it.title })
        assertEquals(View.VISIBLE, binding.rootLayout.visibility)

        // An empty func list hides the whole card instead of leaving an empty grid on screen.
        holder.bindData(CalendarUiData(CalendarType.QUERY, func = emptyList<FuncBean>()))
        assertEquals(View.GONE, binding.rootLayout.visibility)
    }

    @Test
    fun horoscopeCardShowsTheSignsOwnDateRange() {
        // what the module's DataBinderMapperImpl does for the tag layout/item_calendar_constellation_0
        val binding = ItemCalendarConstellationBindingImpl(null, inflate(R.layout.item_calendar_constellation))
        val holder = CalendarConstellationViewHolder(binding)
        // The name alone sets the text in luckText.
        holder.bindData(CalendarUiData(CalendarType.CONSTELLATION, constellation = ConstellationJuHeBean(name = "巨蟹座", number = 6)))
        assertEquals("巨蟹座", binding.luckText.text.toString())
        assertEquals("6.22 - 7.22", binding.summaryText.text.toString())

        // Both beans carry number 6, yet the range changes with the name, so the summary is
        // derived from the sign's name.
        holder.bindData(CalendarUiData(CalendarType.CONSTELLATION, constellation = ConstellationJuHeBean(name = "天秤座", number = 6)))
        assertEquals("9.23 - 10.23", binding.summaryText.text.toString())
    }
}
