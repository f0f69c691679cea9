/*
 * Builds and saves one reminder whose kind comes from the "TYPE_REMIND" argument: "记事" (note),
 * "生日" (birthday), or any other value, which is handled as an anniversary. onViewCreated finds the
 * views, binds the click listeners and then calls initDate, which fills the date fields from
 * CalendarDateManager's selected date and hides or relabels rows for the kind. The date picker and
 * the bottom-sheet selector overwrite the shared fields (year, month, day, hour, minute, weekStr,
 * lunar, date) and the repeat label, and saveRemind reads them. Tapping save checks
 * WRITE_CALENDAR, going through the rationale dialog or the permission launcher when it is not
 * granted. saveRemind then validates the input, inserts a DBRemindModel, adds a system calendar
 * entry and finishes the activity.
 */
package com.brarelor.module_mine.ui.remind

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import calendar.CalendarHelper
import com.brarelor.lib_base.base.BaseFragment
import com.brarelor.lib_base.core.CalendarDateManager
import com.brarelor.lib_base.core.db.CalendarDatabase
import com.brarelor.lib_base.core.db.mdoel.DBRemindModel
import com.brarelor.module_mine.R
import com.brarelor.module_mine.weight.BottomSheetSelectDialog
import lunar.calendar.CalendarUtils as WeekUtils
import calendar.picker.TimePickerDialog2 as TimePickerDialog
import calendar.picker.TimePickerDialog2.CalendarType2 as CalendarType
import calendar.picker.TimePickerDialog2.DateResult
import calendar.picker.TimePickerDialog2.OnDateSelectListener
import calendar.picker.TimePickerDialog2.PickerMode as TimePickerMode
import app.util.showFragmentToast
import java.util.Calendar

class RemindAddFragment : BaseFragment(), View.OnClickListener {

    companion object FragmentFactory {
        /**
         * A null remindType is stored as is; initDate reads it back as null and falls into the
         * anniversary branch.
         */
        fun newInstance(remindType: String?): RemindAddFragment {
            val bundle = Bundle()
            bundle.putString("TYPE_REMIND", remindType)
            return RemindAddFragment().apply {
                arguments = bundle
            }
        }
    }

    private var remindType: String? = null
    /**
     * Set only by the date picker, from whether the returned date was of LUNAR type; saveRemind
     * stores it as 1 or 0.
     */
    private var lunar: Boolean = false

    private var nameRow: LinearLayout? = null
    private var textInput: EditText? = null
    private var saveButton: Button? = null
    private var labelView: TextView? = null
    /**
     * month holds a 1-based month, so every Calendar.set call below subtracts 1 and every read
     * from a 0-based source adds 1.
     */
    private var year: Int = 0
    private var month: Int = 0
    private var day: Int = 0
    private var hour: Int = 0
    private var minute: Int = 0
    private var weekStr: String? = null
    private var dateRow: LinearLayout? = null
    private var dateView: TextView? = null
    private var noteInput: EditText? = null
    private var repeatRow: LinearLayout? = null
    private var nameTitleView: TextView? = null
    /**
     * The picker's displayText; it stays null until a date is picked, and saveRemind then stores
     * an empty string through orEmpty.
     */
    private var date: String? = null
    private var nameInput: EditText? = null
    private var repeatView: TextView? = null
    private var repeatTitleView: TextView? = null
    /**
     * Notes choose from repeatOptions; birthdays and anniversaries choose from reminderOptions,
     * whose labels getNum turns into days.
     */
    private val repeatOptions = arrayOf("不重复", "每年", "每月", "每周", "每日")
    private val reminderOptions = arrayOf("当天提醒", "提前一天", "提前三天", "提前一个月")
    private var remindEnabled: Boolean = true
    private val defaultRepeat: String = repeatOptions[0]

    //记录用户已经选择的重复行为
    private val selectedRepeats = ArrayList<String>()

    /**
     * Registered as a field initializer because the Activity Result API needs the launcher
     * registered before the fragment is started; launching it later from onClick is allowed.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        onPermissionResult(it)
    }


    //系统权限弹窗的申请结果
    private fun onPermissionResult(grantResults: Map<String, Boolean>?) {
        /*关闭权限提示*/
        (activity as? RemindAddActivity)?.setLocationTipsVisible(false)
        // Only the WRITE_CALENDAR answer is checked; READ_CALENDAR is ignored, and a denial just
        // returns after hiding the tip, with nothing saved.
        if (grantResults?.get(Manifest.permission.WRITE_CALENDAR) == true) {
            saveRemind()
        }
    }

    //初始化日期和界面
    private fun initDate() {
        // If the manager or its selected date is null, the defaults below give 2022-01-01 at
        // 12:00.
        val currentDate = CalendarDateManager.getInstance()?.selectDate
        year = currentDate?.year ?: 2022
        // The source month is 0-based: a selected month of 2 becomes 3 here, and a missing one
        // becomes (0)+1 = 1.
        month = (currentDate?.month ?: 0) + 1
        day = currentDate?.day ?: 1
        weekStr = currentDate?.getWeekStr2()
        val calendar = currentDate?.calendar
        hour = calendar?.get(Calendar.HOUR_OF_DAY) ?: 12
        minute = calendar?.get(Calendar.MINUTE) ?: 0

        // Without arguments, remindType stays null and no row is hidden or relabeled.
        arguments?.let {
            remindType = it.getString("TYPE_REMIND")

            // Notes hide the name row and the note input and show date, weekday and time; %s does
            // not zero-pad, so 9:05 is shown as "9:5".
            if (remindType == "记事") {
                nameRow?.visibility = View.GONE
                noteInput?.visibility = View.GONE
                dateView?.text =
                    String.format(
                        "%s年%s月%s日%s %s:%s",
                        year,
                        month,
                        day,
                        weekStr,
                        hour,
                        minute
                    )
            } else if (remindType == "生日") {
                // Birthdays hide the text and note inputs, and the repeat row becomes a reminder
                // row preset to "提前一天", which getNum turns into 1 day.
                textInput?.visibility = View.GONE
                noteInput?.visibility = View.GONE
                repeatTitleView?.text = "提醒"
                repeatView?.text = "提前一天"
                dateView?.text = String.format("%s月%s日", month, day)
            } else {
                // Every other type is an anniversary: name and note stay visible, and saveRemind
                // requires both.
                textInput?.visibility = View.GONE
                nameTitleView?.text = "纪念日"
                nameInput?.hint = "请输入纪念日名称"
                repeatTitleView?.text = "提醒"
                repeatView?.text = "提前一天"
                dateView?.text = String.format("%s年%s月%s日", year, month, day)
            }
        }
    }

    private fun saveRemind() {
        val calendar = Calendar.getInstance()
        val currentYear = calendar.get(Calendar.YEAR)
        val currentMonth = calendar.get(Calendar.MONTH) + 1
        val currentDay = calendar.get(Calendar.DAY_OF_MONTH)
        val currentHour = calendar.get(Calendar.HOUR_OF_DAY)
        val currentMinute = calendar.get(Calendar.MINUTE)
        // Builds the chosen moment on a fresh Calendar (month back to 0-based) and stops with a
        // toast unless it is after `calendar`, the current time.
        if (!Calendar.getInstance().apply { set(year, month - 1, day, hour, minute) }.after(calendar)) {
            showFragmentToast(this, "提醒时间必须大于当前时间哦")
            return
        }
        val remindModel = DBRemindModel()
        remindModel.date = date.orEmpty()
        remindModel.year = year
        remindModel.month = month
        remindModel.day = day
        remindModel.hour = hour
        remindModel.minute = minute
        remindModel.week = weekStr.orEmpty()
        remindModel.lunar = if (lunar) 1 else 0
        remindModel.type = remindType.orEmpty()
        // calendar still holds the current moment here, so time records when the reminder was
        // saved; it is moved to the chosen date only further down.
        remindModel.time = calendar.time.time
        // For example, 2024, 3 and 5 give "2024年3月5日 " followed by weekStr.
        remindModel.header = String.format("%s年%s月%s日 %s", year, month, day, weekStr)
        // Fields that do not belong to the kind are saved as empty strings, not left unset.
        remindModel.name = ""
        remindModel.repeat = ""
        remindModel.text = ""
        remindModel.note = ""
        if (remindType == "记事") {
            // A note needs non-empty text; its repeat value is the label text, which can be a
            // comma-joined list from the selector.
            if (!textInput?.text.isNullOrEmpty()) {
                remindModel.text = textInput?.text.toString()
                remindModel.repeat = repeatView?.text.toString()
                val context = activity!!
                //数据库保存
                CalendarDatabase.getDatabase(context)?.remindDao?.insertReminds(remindModel)

                //手机本地日历提醒保存
                calendar[year, month - 1, day, hour] = minute
                val triggerAtMillis = calendar.timeInMillis
                // The note entry passes 0 where birthdays and anniversaries pass getNum of the
                // label.
                CalendarHelper.addReminder(
                    context,
                    textInput?.text.toString(),
                    "",
                    triggerAtMillis,
                    0,
                    repeatView!!.text.toString()
                )
                // Finishing happens only after both writes; the validation toasts leave the screen
                // open.
                activity?.finish()
            } else {
                showFragmentToast(this, "记事不得为空哦")
            }
        } else if (remindType == "生日") {
            if (!nameInput?.text.isNullOrEmpty()) {
                remindModel.name = nameInput?.text.toString()
                remindModel.repeat =
                    repeatView?.text.toString()
                val context = activity!!

                //本地数据库保存
                CalendarDatabase.getDatabase(context)?.remindDao?.insertReminds(remindModel)

                //手机日历保存
                calendar[year, month - 1, day, hour] = minute
                val triggerAtMillis = calendar.timeInMillis
                // The birthday entry uses the name as its first text and the fixed "生日" as its
                // second, with getNum("提前三天") giving 3, for example.
                CalendarHelper.addEvent(
                    activity!!,
                    nameInput?.text.toString(),
                    "生日",
                    triggerAtMillis,
                    getNum(repeatView!!.text.toString()),
                    repeatView!!.text.toString()
                )
                activity?.finish()
            } else {
                showFragmentToast(this, "姓名不能为空哦")
            }
        } else {
            // Both name and note must be non-empty; if either is empty, nothing is written.
            if (!nameInput?.text.isNullOrEmpty() && !noteInput?.text.isNullOrEmpty()) {
                remindModel.name = nameInput?.text.toString()
                remindModel.note = noteInput?.text.toString()
                remindModel.repeat = repeatView!!.text.toString()
                val context = activity!!

                //本地数据库保存
                CalendarDatabase.getDatabase(context)?.remindDao?.insertReminds(remindModel)

                //手机日历保存
                calendar[year, month - 1, day, hour] = minute
                val triggerAtMillis = calendar.timeInMillis
                CalendarHelper.addEvent(
                    activity,
                    nameInput?.text.toString(),
                    noteInput?.text.toString(),
                    triggerAtMillis,
                    getNum(repeatView!!.text.toString()),
                    repeatView!!.text.toString()
                )
                activity?.finish()
            } else {
                showFragmentToast(this, "纪念日和备注不能为空哦")
            }
        }
    }

    private fun bindClickListeners() {
        dateRow?.setOnClickListener(this)
        repeatRow?.setOnClickListener(this)
        saveButton?.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // The three bound views are told apart by id: the date row, the repeat row and the save
        // button.
        if (v.id == R.id.lyRemindAdd_date) {

            activity?.let { activityNotNull ->
                //记事需要选择到小时
                var calendarMode = TimePickerMode.YEAR_MONTH_DAY
                if (remindType == "记事") {
                    calendarMode = TimePickerMode.YEAR_MONTH_DAY_HOUR
                }
                val dialog = TimePickerDialog(activityNotNull, calendarMode)
                dialog.setListener(object : OnDateSelectListener {
                    override fun onDateSelected(
                        dlg: TimePickerDialog?,
                        date: DateResult?,
                    ) {
                        // A null result is ignored, so the fields keep their earlier values.
                        date ?: return
                        lunar = date.type == CalendarType.LUNAR
                        labelView!!.text = if (lunar) "农历" else "公历"
                        val calendar = Calendar.getInstance()
                        // Calls set(year, month, day) with the picker's 0-based month, only to
                        // work out the weekday name.
                        calendar[date.year, date.month] = date.day
                        weekStr = WeekUtils.getWeekdayName(calendar)
                        year = date.year
                        month = date.month + 1
                        day = date.day
                        hour = date.hour
                        minute = date.minute
                        // The qualifier is needed because the callback parameter `date` hides the
                        // field of the same name.
                        this@RemindAddFragment.date = date.displayText
                        remindEnabled = true
                        if (remindType == "记事") {
                            // The note label repeats initDate's unpadded hour:minute format after
                            // the picker's own text.
                            dateView!!.text =
                                String.format(
                                    "%s%s %s:%s",
                                    date.displayText,
                                    weekStr,
                                    date.hour,
                                    date.minute
                                )
                        } else if (remindType == "生日") {
                            // Shows displayText from its sixth character on; a null displayText
                            // sets the label to null.
                            dateView?.text = date.displayText?.substring(5)
                        } else {
                            dateView?.text = date.displayText
                        }
                    }


                    override fun onCancel(dlg: TimePickerDialog?) {
                    }

                    override fun onDismiss(dlg: TimePickerDialog?) {
                    }
                })
                // The picker always opens on the current time, not on the date chosen before.
                dialog.setDateFromCalendar(Calendar.getInstance())
                dialog.show()
            }


        } else if (v.id == R.id.lyRemindAdd_repeat) {
            val dialog = BottomSheetSelectDialog(activity!!)
            val isNote = remindType == "记事"
            // The option list, the boolean and the index argument all depend on whether the
            // reminder is a note.
            dialog.setItems(
                if (isNote) repeatOptions else reminderOptions, !isNote, if (isNote) {
                    0
                } else {
                    1
                }
            )
            dialog.setListener(object : BottomSheetSelectDialog.OnConfirmListener {
                override fun onConfirm(data: Set<String>) {
                    // Joins the confirmed items with commas in the set's iteration order, for
                    // example "每年,每月"; saveRemind stores this text and getNum splits it again.
                    val sb = StringBuffer()
                    for (item in data) {
                        if (sb.isNotEmpty()) {
                            sb.append(",")
                        }
                        sb.append(item)
                    }

                    repeatView!!.text = sb.toString()
                    //保存
                    selectedRepeats.clear()
                    selectedRepeats.addAll(data)
                }
            })
            dialog.show2()
        } else if (v.id == R.id.btnRemindAdd_save) {
            // With the permission already granted, the save goes ahead at once and no tip is
            // shown.
            val writePermissionCheckResult = ContextCompat.checkSelfPermission(
                activity!!,
                Manifest.permission.WRITE_CALENDAR,
            )
            if (writePermissionCheckResult == PackageManager.PERMISSION_GRANTED) {
                saveRemind()
            } else {
                //先不申请权限
                if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_CALENDAR)) {
                    showCalendarPermissionRationale()
                } else {
                    //弹窗提示
                    (activity as? RemindAddActivity)?.setLocationTipsVisible(true)
                    // Both calendar permissions are requested, but onPermissionResult looks only
                    // at the write grant.
                    permissionLauncher.launch(arrayOf(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR))
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_remind_add, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The views must be looked up before bindClickListeners and initDate, because both work
        // through these nullable fields.
        nameInput = view.findViewById(R.id.etRemind_name)
        textInput = view.findViewById(R.id.etRemind_text)
        noteInput = view.findViewById(R.id.etRemind_note)
        dateRow = view.findViewById(R.id.lyRemindAdd_date)
        repeatRow = view.findViewById(R.id.lyRemindAdd_repeat)
        nameRow = view.findViewById(R.id.lyRemindAdd_name)
        labelView = view.findViewById(R.id.tvRemindAdd_label)
        dateView = view.findViewById(R.id.tvRemindAdd_date)
        repeatView = view.findViewById(R.id.tvRemindAdd_repeat)
        nameTitleView = view.findViewById(R.id.tvRemindAdd_name_title)
        repeatTitleView = view.findViewById(R.id.tvRemindAdd_repeat_title)
        saveButton = view.findViewById(R.id.btnRemindAdd_save)
        bindClickListeners()
        initDate()  //初始化日期和界面
    }

    /**
     * Dismisses the dialog and records nothing, so the next denial path can show the explanation
     * again.
     */
    class NeutralListener : DialogInterface.OnClickListener {
        //不再提醒
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    class CancelListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    //用户拒绝过则可以接收软件弹窗提示
    private fun showCalendarPermissionRationale() {
        // Returns when the fragment is no longer attached, because the dialog builder needs a
        // context.
        if (context == null) {
            return
        }
        val builder = AlertDialog.Builder(context!!)
        builder.setTitle("日历权限请求说明")
        builder.setMessage("由于各大平台的限制，为了更好的提供记事提醒，请提供一下日历的权限，感谢配合")
        builder.setNeutralButton("不要再提示", NeutralListener())
        builder.setNegativeButton("取消", CancelListener())
        // Makes the same request as onClick's direct path, with the tip shown first so
        // onPermissionResult can hide it.
        builder.setPositiveButton(
            "感谢,去申请"
        ) { _, _ ->
            (activity as? RemindAddActivity)?.setLocationTipsVisible(true)
            permissionLauncher.launch(arrayOf(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR))
        }
        builder.show()
    }

    /**
     * Converts an advance-reminder label into days: "提前三天" gives 3 and "提前一个月" gives 30. "当天提醒" or
     * any other text gives 0, and a comma-joined multi-selection gives the largest of its labels.
     */
    private fun getNum(title: String): Int {
        var days = 0
        // For "提前一天,提前一个月", split gives two labels and days goes 0, then 1, then 30.
        for (item in title.split(",")) {
            days = maxOf(days, when (item) {
                "提前一天" -> 1
                "提前三天" -> 3
                "提前一个月" -> 30
                else -> 0
            })
        }
        return days
    }
}
