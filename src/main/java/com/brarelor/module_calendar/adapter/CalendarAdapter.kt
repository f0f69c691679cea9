/*
 * Builds the calendar screen's list from a fixed list of CalendarUiData, one row per entry.
 * getItemViewType turns each entry's CalendarType into a number from 11 to 23. onCreateViewHolder
 * turns that number back into the matching holder and inflated binding, and onBindViewHolder picks
 * the binding call by the holder's class. The fragment, CalendarViewModel and MainViewModel are
 * passed to each holder or binding that takes them, so those rows read the same view model state.
 */
package com.brarelor.module_calendar.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.brarelor.lib_base.MainViewModel
import com.brarelor.lib_base.adapter.viewholder.EmptyViewHolder
import com.brarelor.lib_base.adapter.viewholder.VipAdViewHolder
import com.brarelor.lib_base.databinding.ItemAdBinding
import com.brarelor.lib_base.databinding.ItemEmptyBinding
import com.brarelor.lib_base.databinding.ItemVipAdBinding
import com.brarelor.module_calendar.adapter.viewholder.CalendarAdViewHolder
import com.brarelor.module_calendar.adapter.viewholder.CalendarConstellationViewHolder
import com.brarelor.module_calendar.adapter.viewholder.CalendarHolidayViewHolder
import com.brarelor.module_calendar.adapter.viewholder.CalendarHotViewHolder
import com.brarelor.module_calendar.adapter.viewholder.CalendarLinAdViewHolder
import com.brarelor.module_calendar.adapter.viewholder.CalendarLunarViewHolder
import com.brarelor.module_calendar.adapter.viewholder.CalendarNewViewHolder
import com.brarelor.module_calendar.adapter.viewholder.CalendarQueryViewHolder
import com.brarelor.module_calendar.adapter.viewholder.CalendarToolsViewHolder
import com.brarelor.module_calendar.adapter.viewholder.CalendarViewHolder
import com.brarelor.module_calendar.adapter.viewholder.CalendarYiJiViewHolder
import com.brarelor.module_calendar.adapter.viewholder.CalendarYunViewHolder
import com.brarelor.module_calendar.data.CalendarUiData
import com.brarelor.module_calendar.databinding.ItemCalendarBinding
import com.brarelor.module_calendar.databinding.ItemCalendarConstellationBinding
import com.brarelor.module_calendar.databinding.ItemCalendarHolidayBinding
import com.brarelor.module_calendar.databinding.ItemCalendarLinjiBinding
import com.brarelor.module_calendar.databinding.ItemCalendarLunarBinding
import com.brarelor.module_calendar.databinding.ItemCalendarNewBinding
import com.brarelor.module_calendar.databinding.ItemCalendarQueryBinding
import com.brarelor.module_calendar.databinding.ItemCalendarToolsBinding
import com.brarelor.module_calendar.databinding.ItemCalendarYiJiBinding
import com.brarelor.module_calendar.databinding.ItemCalendarYunBinding
import com.brarelor.module_calendar.ui.CalendarViewModel

/**
 * items is held as given and never changed here. Whoever changes its contents must also call the
 * adapter's notify methods, because row count and view types are read live from this list.
 */
class CalendarAdapter(
    private val fragment: Fragment,
    private val viewModel: CalendarViewModel,
    private val mainViewModel: MainViewModel,
    val items: List<CalendarUiData>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The when is an expression over an enum, so it must name every CalendarType, and adding a
     * constant without a branch here stops compilation. The numbers do not follow the enum order:
     * LUNAR maps to 12 and CALENDAR to 11, and NEW and YUN swap places. A type's number must
     * therefore be read from this table, and each number needs a matching branch in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position].type) {
            CalendarType.LUNAR -> 12
            CalendarType.CALENDAR -> 11
            CalendarType.AD -> 13
            CalendarType.CONSTELLATION -> 14
            CalendarType.HOLIDAY -> 15
            CalendarType.HOT -> 16
            CalendarType.LINJI -> 17
            CalendarType.QUERY -> 18
            CalendarType.YUN -> 19
            CalendarType.NEW -> 20
            CalendarType.TOOLS -> 21
            CalendarType.YI_JI -> 22
            CalendarType.VIP_AD -> 23
        }
    }

    /**
     * Dispatch is by the holder's class, not by the view type. Most holders get items[position],
     * but CalendarNewViewHolder.refresh and VipAdViewHolder.bindClickListener take no item. An
     * EmptyViewHolder matches no branch, so nothing is bound for it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CalendarNewViewHolder -> holder.refresh()
            is CalendarLunarViewHolder -> holder.bind(items[position])
            is CalendarViewHolder -> holder.bind(items[position])
            is CalendarYunViewHolder -> holder.bind(items[position])
            is CalendarConstellationViewHolder -> holder.bindData(items[position])
            is CalendarQueryViewHolder -> holder.bindData(items[position])
            is CalendarAdViewHolder -> holder.bindData(items[position])
            is CalendarLinAdViewHolder -> holder.bindFuncList(items[position])
            is CalendarHolidayViewHolder -> holder.bindData(items[position])
            is CalendarHotViewHolder -> holder.bindData(items[position])
            is CalendarToolsViewHolder -> holder.bindData(items[position])
            is CalendarYiJiViewHolder -> holder.bindData(items[position])
            is VipAdViewHolder -> holder.bindClickListener()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Every binding given a lifecycleOwner here uses fragment.viewLifecycleOwner, which
            // throws while the fragment has no view, so holders may only be created while that
            // view exists. The owner lets the layout's data binding expressions observe LiveData
            // on the shared viewModel.
            11 -> CalendarViewHolder(fragment,mainViewModel,ItemCalendarBinding.inflate(LayoutInflater.from(parent.context),parent,false).apply {
                lifecycleOwner = fragment.viewLifecycleOwner
                this.viewModel = this@CalendarAdapter.viewModel
            })
            12 -> CalendarLunarViewHolder(
                fragment,
                ItemCalendarLunarBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
                    lifecycleOwner = fragment.viewLifecycleOwner
                    viewModel = this@CalendarAdapter.viewModel
                },mainViewModel
            )
            // Types 13 and 16 inflate the same ItemAdBinding but wrap it in different holders, so
            // only the view type decides which holder binds the row.
            13 -> CalendarAdViewHolder(
                ItemAdBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            14 -> CalendarConstellationViewHolder(
                ItemCalendarConstellationBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
                    lifecycleOwner = fragment.viewLifecycleOwner
                    viewModel = this@CalendarAdapter.viewModel
                }
            )
            15 -> CalendarHolidayViewHolder(
                ItemCalendarHolidayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            16 -> CalendarHotViewHolder(
                ItemAdBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            // This binding gets no lifecycleOwner or viewModel; the holder receives the view model
            // and fragment directly instead.
            17 -> CalendarLinAdViewHolder(
                viewModel,
                fragment,
                ItemCalendarLinjiBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            18 -> CalendarQueryViewHolder(
                ItemCalendarQueryBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply{
                    lifecycleOwner = fragment.viewLifecycleOwner
                    viewModel = this@CalendarAdapter.viewModel
                }, viewModel,mainViewModel
            )
            19 -> CalendarYunViewHolder(
                ItemCalendarYunBinding.inflate(LayoutInflater.from(parent.context), parent, false),mainViewModel
            )

            // This holder takes the fragment rather than the view model, and it is refreshed on
            // each bind without reading its list entry.
            20 -> CalendarNewViewHolder(
                ItemCalendarNewBinding.inflate(LayoutInflater.from(parent.context), parent, false),fragment
            )
            21 -> CalendarToolsViewHolder(
                ItemCalendarToolsBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
                    lifecycleOwner = fragment.viewLifecycleOwner
                    viewModel = this@CalendarAdapter.viewModel
                }, viewModel,mainViewModel
            )
            22 -> CalendarYiJiViewHolder(
                fragment,
                ItemCalendarYiJiBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
                    lifecycleOwner = fragment.viewLifecycleOwner
                    viewModel = this@CalendarAdapter.viewModel
                }
            )
            // Any view type outside 11 to 23 falls through to an empty row, which onBindViewHolder
            // leaves unbound.
            23 -> VipAdViewHolder(
                ItemVipAdBinding.inflate(LayoutInflater.from(parent.context), parent, false),mainViewModel
            )
            else -> EmptyViewHolder(
                ItemEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    override fun getItemCount() = items.size
}
