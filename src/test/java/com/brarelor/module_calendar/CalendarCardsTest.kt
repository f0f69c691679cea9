package com.brarelor.module_calendar

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.api.ApiClient
import app.api.ApiServices
import com.brarelor.lib_base.MainViewModel
import com.brarelor.lib_base.adapter.CalendarQueryAdapter
import com.brarelor.lib_base.data.FuncBean
import com.brarelor.module_calendar.adapter.CalendarType
import com.brarelor.module_calendar.adapter.viewholder.CalendarConstellationViewHolder
import com.brarelor.module_calendar.adapter.viewholder.CalendarQueryViewHolder
import com.brarelor.module_calendar.data.CalendarUiData
import com.brarelor.module_calendar.databinding.ItemCalendarConstellationBindingImpl
import com.brarelor.module_calendar.databinding.ItemCalendarQueryBindingImpl
import com.brarelor.module_calendar.ui.CalendarViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer
import java.time.LocalDate

/** The home cards that the server feeds: the query grid (funcs) and the constellation card. */
@RunWith(RobolectricTestRunner::class)
class CalendarCardsTest {
    private lateinit var server: StubServer
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Before
    fun setUp() {
        server = StubServer.startForApp()
        server.setToday(LocalDate.of(2026, 12, 15))
        ApiClient.setInstance(null)
        ApiServices.setInstance(null)
    }

    @After
    fun tearDown() {
        ApiClient.setInstance(null)
        ApiServices.setInstance(null)
        server.stop()
    }

    private fun inflate(layout: Int) = LayoutInflater.from(activity).inflate(layout, null, false)

    @Test
    fun queryCardShowsFullRowsOfTheServersFuncsInSortOrder() {
        val funcs = runBlocking { CalendarViewModel().funcsFlow.first() }!!
        val query = funcs["main_query"]!!
        assertEquals(10, query.size)

        val viewModel = CalendarViewModel()
        // what the module's DataBinderMapperImpl does for the tag layout/item_calendar_query_0
        val binding = ItemCalendarQueryBindingImpl(null, inflate(R.layout.item_calendar_query))
        val holder = CalendarQueryViewHolder(binding, viewModel, MainViewModel())
        holder.bindData(CalendarUiData(CalendarType.QUERY, func = query))

        val shown = (binding.recyclerView.adapter as CalendarQueryAdapter).currentList
        // ten make two full rows of four: the last two are dropped, the eight kept sorted by sortNum
        assertEquals(query.take(8).sortedBy { it.sortNum }.map { it.title }, shown.map { it.title })
        assertEquals(View.VISIBLE, binding.rootLayout.visibility)

        holder.bindData(CalendarUiData(CalendarType.QUERY, func = emptyList<FuncBean>()))
        assertEquals(View.GONE, binding.rootLayout.visibility)
    }

    @Test
    fun constellationCardShowsTodaysHoroscopeOfTheSearchedSign() {
        val viewModel = CalendarViewModel()
        val bean = runBlocking {
            val answer = async { viewModel.constellationFlow.first() }
            yield()
            while (!answer.isCompleted) { viewModel.emitSearch("白羊座"); delay(20) }
            answer.await()
        }!!
        assertEquals("白羊座", bean.name)

        val binding = ItemCalendarConstellationBindingImpl(null, inflate(R.layout.item_calendar_constellation))
        val holder = CalendarConstellationViewHolder(binding)
        holder.bindData(CalendarUiData(CalendarType.CONSTELLATION, constellation = bean))

        assertEquals("白羊座", binding.luckText.text.toString())
        assertEquals("3.21 - 4.19", binding.summaryText.text.toString())
        assertEquals(bean.summary, binding.tipText.text.toString())
        assertEquals(bean.number / 2f, binding.ratingBar.rating, 0.01f)
        // no operation slot: the badge row hides
        assertEquals(View.GONE, binding.infoLayout.visibility)
    }

    @Test
    fun unknownSignGetsJuHesErrorAndTheCardKeepsItsTexts() {
        val viewModel = CalendarViewModel()
        val bean = runBlocking {
            val answer = async { viewModel.constellationFlow.first() }
            yield()
            while (!answer.isCompleted) { viewModel.emitSearch("猫座"); delay(20) }
            answer.await()
        }!!
        assertEquals(205802, bean.error_code)
        assertNull(bean.name)

        val binding = ItemCalendarConstellationBindingImpl(null, inflate(R.layout.item_calendar_constellation))
        CalendarConstellationViewHolder(binding).bindData(CalendarUiData(CalendarType.CONSTELLATION, constellation = bean))
        assertEquals("", binding.luckText.text.toString())
    }
}
