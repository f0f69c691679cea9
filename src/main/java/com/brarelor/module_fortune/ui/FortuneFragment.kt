/*
 * Shows a fortune screen with four constellation pages in tabs, plus a form for the user's name,
 * sex and date. Saved user data is read from a DataStore, and each emission updates the form or
 * the summary card. The date on that data is turned into a constellation, which is published
 * through FlowCache. Three view-model flows drive the UI: one reopens the form, one saves the form
 * back to the DataStore, and one opens a date picker. The DataStore write makes the data flow emit
 * again, so the constellation is recomputed.
 */
package com.brarelor.module_fortune.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import app.calendar.picker.CalendarPicker
import app.datastore.FortuneStore
import app.util.Logger
import app.util.ZodiacUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.brarelor.lib_base.adapter.MyPageAdapter
import com.brarelor.lib_base.base.BaseFragment
import com.brarelor.lib_base.core.WnlCalendar
import com.brarelor.module_fortune.R
import com.brarelor.module_fortune.databinding.FortuneFragmentBinding
import com.brarelor.module_fortune.ui.page.ConstellationPageFragment
import resource.FlowCache
import resource.Resource
import java.text.ParseException
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * All UI work starts in onViewCreated. The binding is set in onCreateView, which must run before
 * any code that touches binding.
 */
class FortuneFragment : BaseFragment() {
    private val viewModel: FortuneViewModel by viewModels()
    /**
     * The four page fields are created in setupViewPager with indices 0 to 3, in the same order as
     * tabTitles.
     */
    var todayPage: ConstellationPageFragment? = null
    var tomorrowPage: ConstellationPageFragment? = null
    var weekPage: ConstellationPageFragment? = null
    var monthPage: ConstellationPageFragment? = null
    lateinit var binding: FortuneFragmentBinding
    lateinit var tabLayoutMediator: TabLayoutMediator
    var date = ""
    var calendarHelper: CalendarPicker? = null
    /**
     * configureTab indexes this list by tab position, so the adapter must not expose more than
     * these four pages.
     */
    private val tabTitles = listOf("今日运势", "明日运势", "本周运势", "本月运势")
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = tabTitles[position]
    }

    private fun setupViewPager() {
        todayPage = ConstellationPageFragment.factory.createFragment(0)
        tomorrowPage = ConstellationPageFragment.factory.createFragment(1)
        weekPage = ConstellationPageFragment.factory.createFragment(2)
        monthPage = ConstellationPageFragment.factory.createFragment(3)
        // activity!! throws if the fragment is not attached when this runs.
        val myPageAdapter = MyPageAdapter(
            activity!!,
            tabTitles, arrayOf<Fragment>(todayPage!!, tomorrowPage!!, weekPage!!, monthPage!!)
        )
        binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.viewPager.adapter = myPageAdapter
        // A limit of 4 with four pages keeps every page alive, so no page is recreated when the
        // user swipes between tabs.
        binding.viewPager.offscreenPageLimit = 4
        // Set up the TabLayoutMediator
        tabLayoutMediator = TabLayoutMediator(
            binding.tabLayout, binding.viewPager
        ) { tab, position ->
            configureTab(tab, position)
        }
        // TabLayoutMediator.attach needs the ViewPager2 adapter to be set already, so the adapter
        // assignment above must stay before this call.
        tabLayoutMediator.attach()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FortuneFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        calendarHelper = CalendarPicker()
        // A picked date is written into tvSelectDate, and a null pick is ignored. Later, dayFlow
        // saves that text and parseDate reads it back, so the text must keep the same format.
        calendarHelper?.setListener(object : CalendarPicker.OnDatePickedListener {
            override fun onDatePicked(wnlCalendar: WnlCalendar?) {
                wnlCalendar?.let {
                    binding.tvSelectDate.text = wnlCalendar.getFormatStr()
                }
            }
        })
        //获取当前日期
        try {
            val instance = Calendar.getInstance()
            // Today's date is stored in the same pattern parseDate expects. collectUserData uses
            // it as the default date when no user is saved.
            date = SimpleDateFormat(
                "yyyy年MM月dd日",
                Locale.CHINESE
            ).format(instance.time)
        } catch (e: Exception) {
            // The fallback keeps date parseable if formatting fails.
            date = "2020年10月10日"
        }
        // The pages and the tab mediator are built before the collectors start.
        setupViewPager()
        viewLifecycleOwner.lifecycleScope.launch { // 协程
            // These collectors run while the view lifecycle is at least CREATED. They are
            // cancelled when the view is destroyed and restarted if it is created again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    collectUserData()
                }
                launch {
                    // Any emission, whatever its value, switches back to the editable form.
                    viewModel.selectionFlow.collect { it ->
                        Logger.instance.logDebug(" userInfo   $it")
                        binding.cvAddFriend.isVisible = true
                        binding.ll.isVisible = false
                    }
                }
                launch {
                    // Each emission saves the form into the DataStore. updateData suspends until
                    // the write is done, and the data flow then emits the new record to
                    // collectUserData.
                    viewModel.dayFlow.collect { it ->
                        Logger.instance.logDebug(" btnComplete   $it")
                        // Sex defaults to "男" unless the woman button is checked. collectUserData
                        // restores it through rbMan and rbWoman.
                        var sex = "男"
                        if (binding.radioGroup.checkedRadioButtonId == R.id.rb_woman) {
                            sex = "女"
                        }
                        context?.let {
                            FortuneStore.getFortuneUserDataStore(it)
                                ?.updateData { currentPerson ->
                                    currentPerson.toBuilder()
                                        .setName(binding.etUserName.text.toString())
                                        .setSex(sex)
                                        .setDate(binding.tvSelectDate.text.toString())
                                        .build()
                                }
                        }
                        binding.cvAddFriend.isVisible = false
                        binding.ll.isVisible = true
                        binding.tvUserName.text = binding.etUserName.text.toString()
                        binding.tvUserDate.text = binding.tvSelectDate.text.toString()
                        dismissKeyboard(activity?.window)
                    }
                }
                launch {
                    // The picker always opens at the current time, not at the date already chosen.
                    viewModel.refreshFlow.collect { it ->
                        calendarHelper?.showDatePicker(
                            activity!!, Calendar.getInstance()
                        )
                    }
                }
            }
        }
    }

    /**
     * Parses a date string in the pattern used above into a Calendar. A null or empty input is
     * replaced by a fixed default string.
     */
    fun parseDate(dateStr: String?): Calendar {
        val dateStr = if (dateStr.isNullOrEmpty()) "2000年11月11日" else dateStr
        val calendar = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE)

        try {
            // The ParsePosition overload returns null instead of throwing when the text does not
            // match. Assigning that null to a non-null Date throws NullPointerException, which is
            // caught below. In that case the calendar keeps the current time. Text after a
            // matching date is ignored.
            val date: Date = sdf.parse(dateStr, ParsePosition(0))
            calendar.time = date
        } catch (e: ParseException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

        return calendar
    }

    /**
     * Collects the stored user record until the scope is cancelled, and updates the views on each
     * emission. If getFortuneUserDataStore returns null, nothing happens.
     */
    private suspend fun collectUserData() {
        context?.let {
            // Errors in the data flow are only logged, and collection then ends.
            FortuneStore.getFortuneUserDataStore(it)?.data?.catch {
                Logger.instance.logDebug("error")
            }?.collect { it ->
                Logger.instance.logDebug(" userNameDataStore   ${it.name}")
                // With no saved name, the form is shown pre-filled with a default name and today's
                // date.
                if (it.name.isNullOrEmpty()) {
                    binding.cvAddFriend.isVisible = true
                    binding.ll.isVisible = false
                    binding.etUserName.setText("王吉利")
                    binding.tvSelectDate.text = date
                } else {
                    binding.cvAddFriend.isVisible = false
                    binding.ll.isVisible = true
                    binding.tvUserName.text = it.name
                    binding.etUserName.setText(it.name)
                    binding.rbMan.isChecked = it.sex == "男"
                    binding.rbWoman.isChecked = it.sex == "女"
                    binding.tvSelectDate.text = it.date ?: ""
                    binding.tvUserDate.text = it.date ?: ""
                    // date is replaced only by a non-empty stored date. An empty stored date
                    // leaves the previous value for the constellation lookup.
                    if (it.date.isNullOrEmpty().not()) {
                        date = it.date
                    }
                }

                val parseDate = parseDate(date)
                val constellation = ZodiacUtils.instance.getConstellation(parseDate)
                Logger.instance.logDebug("发送 ${constellation}")
                // The constellation is emitted as a Resource.Success under this key for any
                // collector of that shared state flow.
                FlowCache.stateFlow("KEY_CONSTELLATION").emit(Resource.Success(constellation))
                Logger.instance.logDebug("发送结束")
            }
        }
    }

    /**
     * The input method is closed through a view's window token, so a view is needed. When nothing
     * has focus, a hidden zero-size EditText marked with the tag is used. It is added once to the
     * decor view and then reused.
     */
    private fun dismissKeyboard(window: Window?) {
        var view = window?.currentFocus
        if (view == null) {
            val decorView = window?.decorView
            val obj = decorView?.findViewWithTag<View>("keyboardTagView")
            if (obj == null) {
                view = EditText(window?.context)
                view.tag = "keyboardTagView"
                (decorView as ViewGroup).addView(view, 0, 0)
            } else {
                view = obj
            }
            view.requestFocus()
        }
        hideSoftInput(view)
    }

    /**
     * Does nothing when the input method service cannot be obtained. The flag 0 requests no
     * special hide behavior.
     */
    private fun hideSoftInput(view: View) {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        if (imm == null) {
            return
        }
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    companion object {
        fun createFragment() = FortuneFragment()
    }
}
