/*
 * Shows and edits one stored reminder passed in as remindModel, and switches the layout, picker
 * mode, option list and save rules on its type string: "记事", "生日" or anything else. onCreate finds
 * the views and wires the clicks. Then fillFields copies the model's date parts into the
 * activity's own year/month/day/hour/minute/week/date/lunar fields and fills the form. The date
 * picker and the repeat sheet overwrite that shared state and the visible text. Save writes the
 * state and inputs back into the same model object, passes it to the reminder DAO's updateReminds
 * and finishes. Delete asks first, then removes the row and the calendar events titled with the
 * reminder's text or name.
 */
package com.brarelor.module_mine.ui.remind

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.WindowCompat
import router.Router
import calendar.CalendarHelper
import lunar.calendar.CalendarUtils
import app.util.InsetsListeners
import app.util.showContextToast
import calendar.picker.TimePickerDialog2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.brarelor.lib_base.base.BaseActivity
import com.brarelor.lib_base.core.db.CalendarDatabase
import com.brarelor.lib_base.core.db.mdoel.DBRemindModel
import com.brarelor.module_mine.R
import com.brarelor.module_mine.weight.BottomSheetSelectDialog
import java.util.Calendar
import kotlin.jvm.JvmField

/**
 * Registered under this path so other screens open it through the router and pass the reminder as
 * an extra.
 */
@Route(path = "/mine/remind_detail")
class RemindDetailActivity : BaseActivity(), View.OnClickListener {

    private var nameTitle: TextView? = null
    private var minute: Int = 0
    private var note: EditText? = null
    private var label: TextView? = null
    private var nameLayout: LinearLayout? = null
    private var repeatTitle: TextView? = null
    /**
     * True when the chosen date is lunar; save stores it as 1 or 0.
     */
    private var lunar: Boolean = false
    /**
     * Copied from the model in fillFields; every later branch compares it against "记事" or "生日".
     */
    private var type: String? = null

    /**
     * year through minute, week and date mirror the reminder's date: fillFields seeds them, the
     * picker replaces them, save writes them back.
     */
    private var year: Int = 0
    private var day: Int = 0
    private var text: EditText? = null
    private var month: Int = 0
    private var dateLayout: LinearLayout? = null
    /**
     * Options for every type except "记事", which uses repeatOptions instead.
     */
    private val remindOptions = arrayOf("当天提醒", "提前一天", "提前三天", "提前一个月")
    private var saveButton: Button? = null
    private var name: EditText? = null
    private var dateText: TextView? = null
    private var week: String? = null
    private var hour: Int = 0
    private var repeatLayout: LinearLayout? = null
    private var repeatText: TextView? = null
    private var date: String? = null

    // Data
    private val repeatOptions = arrayOf("不重复", "每年", "每月", "每周", "每日")
    /**
     * Refilled on each sheet confirm, but save reads repeatText rather than this list.
     */
    private val selectedRepeats = arrayListOf<String>()

    // Both screens that open this one (the reminder list, the home lunar card) send it as "model".
    @Autowired(name = "model")
    @JvmField
    var remindModel: DBRemindModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // fillFields reads remindModel, so injection has to run before it.
        Router.getInstance().inject(this)

        // Content draws behind the system bars; the status bar placeholder below takes its height
        // from the insets listener.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContentView(R.layout.activity_remind_detail)

        // 处理状态栏
        val statusBarView = findViewById<View>(R.id.status_bar_view)!!
        statusBarView.setOnApplyWindowInsetsListener(InsetsListeners.statusBarListener)

        // 初始化控件
        initViews()
        // 绑定点击事件
        bindClickListeners()
        // 回显数据
        fillFields()
    }

    /**
     * Most lookups are kept nullable and used with ?., while the back and delete icons use !! and
     * fail at once if missing.
     */
    private fun initViews() {
        name = findViewById(R.id.etRemindDetail_name)
        text = findViewById(R.id.etRemindDetail_text)
        note = findViewById(R.id.etRemindDetail_note)
        dateLayout = findViewById(R.id.lyRemindDetail_date)
        repeatLayout = findViewById(R.id.lyRemindDetail_repeat)
        nameLayout = findViewById(R.id.lyRemindDetail_name)
        label = findViewById(R.id.tvRemindDetail_label)
        dateText = findViewById(R.id.tvRemindDetail_date)
        repeatText = findViewById(R.id.tvRemindDetail_repeat)
        nameTitle = findViewById(R.id.tvRemindDetail_name_title)
        repeatTitle = findViewById(R.id.tvRemindDetail_repeat_title)
        saveButton = findViewById(R.id.btnRemindDetail_save)

        findViewById<AppCompatImageView>(R.id.ivRemindDetail_back)!!
            .setOnClickListener(::goBack)
    }

    private fun bindClickListeners() {
        dateLayout?.setOnClickListener(this)
        repeatLayout?.setOnClickListener(this)
        saveButton?.setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.ivRemindDetail_delete)!!.setOnClickListener(this)
    }

    /**
     * All four branches return early when remindModel is null, so a screen opened without a
     * reminder ignores these clicks.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.lyRemindDetail_date -> {
                if (remindModel == null) return
                // Only "记事" lets the user pick an hour; other types pick a date alone.
                val pb = TimePickerDialog2(
                    this,
                    if (type == "记事") {
                        TimePickerDialog2.PickerMode.YEAR_MONTH_DAY_HOUR
                    } else {
                        TimePickerDialog2.PickerMode.YEAR_MONTH_DAY
                    }
                )
                pb.setListener(object : TimePickerDialog2.OnDateSelectListener {
                    override fun onDateSelected(dialog: TimePickerDialog2, result: TimePickerDialog2.DateResult?) {
                        if (result != null) {
                            lunar = result.type == TimePickerDialog2.CalendarType2.LUNAR
                            label!!.text = if (lunar) "农历" else "公历"
                            val currentDate = Calendar.getInstance()
                            // result.month goes straight into Calendar.set, whose month is
                            // zero-based, and is stored plus one, so result.month 0 becomes month
                            // 1.
                            currentDate.set(result.year, result.month, result.day)
                            week = CalendarUtils.getWeekdayName(currentDate)
                            year = result.year
                            month = result.month + 1
                            day = result.day
                            hour = result.hour
                            minute = result.minute
                            date = result.displayText
                            when (type) {
                                "记事" -> {
                                    // Hour and minute are not zero-padded: hour 9 and minute 5
                                    // show as "9:5".
                                    dateText!!.text = String.format(
                                        "%s%s %s:%s",
                                        result.displayText,
                                        week,
                                        result.hour,
                                        result.minute
                                    )
                                }

                                "生日" -> {
                                    // Shows the display text without its first five characters.
                                    dateText?.text = result.displayText?.substring(5)
                                }

                                else -> {
                                    dateText?.text = result.displayText
                                }
                            }
                        }
                    }

                    override fun onCancel(dialog: TimePickerDialog2) {
                        // do nothing
                    }

                    override fun onDismiss(dialog: TimePickerDialog2) {
                        // do nothing
                    }

                })
                // The picker always opens at the current moment, not at the reminder's stored
                // date.
                pb.setDateFromCalendar(Calendar.getInstance())
                pb.show()
            }

            R.id.lyRemindDetail_repeat -> {
                if (remindModel == null) return
                val dialog = BottomSheetSelectDialog(this)
                val isRecall = type == "记事"
                // Every type but "记事" gets true and 1 as the last two arguments; "记事" gets false
                // and 0.
                dialog.setItems(
                    if (isRecall) repeatOptions else remindOptions,
                    if (isRecall.not()) true else false,
                    if (isRecall) 0 else 1
                )
                dialog.setListener(object : BottomSheetSelectDialog.OnConfirmListener {
                    override fun onConfirm(data: Set<String>) {
                        // Joins the confirmed items with commas, e.g. "当天提醒" and "提前一天" give
                        // "当天提醒,提前一天", in the set's iteration order.
                        val buffer = StringBuffer()
                        data.forEach {
                            if (buffer.isNotEmpty()) {
                                buffer.append(",")
                            }
                            buffer.append(it)
                        }
                        repeatText!!.setText(buffer.toString())
                        selectedRepeats.clear()
                        selectedRepeats.addAll(data)
                    }
                })
                dialog.show2()
            }

            R.id.btnRemindDetail_save -> {

                // The loaded object itself is updated, so any field not set below keeps the value
                // it was loaded with.
                val model = remindModel ?: return
                // 更新提醒
                val updateModel = model ?: DBRemindModel()
                // date, lunar and year through minute are seeded in fillFields and replaced by
                // the picker.
                updateModel.date = date
                updateModel.year = year
                updateModel.month = month
                updateModel.day = day
                updateModel.hour = hour
                updateModel.minute = minute
                updateModel.week = week
                updateModel.lunar = if (lunar) 1 else 0
                updateModel.type = type

                // 更新提醒时间
                updateModel.time = Calendar.getInstance().time.time
                // Year, month and day, then a space and the weekday; month is already one-based
                // here.
                updateModel.header = String.format("%s年%s月%s日 %s", year, month, day, week)
                val isRecall = type == "记事"
                when {
                    isRecall -> {
                        // Each branch writes and closes only when its required input is non-empty;
                        // otherwise a toast shows and the screen stays open.
                        if (text?.text?.isNullOrEmpty() == false) {
                            updateModel.text = text?.text.toString()
                            updateModel.repeat = repeatText?.text.toString()
                            val dao =
                                CalendarDatabase.getInstance(this@RemindDetailActivity)?.remindDao()
                            dao?.updateReminds(updateModel)
                            finish()
                        } else {
                            showContextToast(this, "记事不得为空哦")
                        }
                    }

                    // Birthdays only require a name; the note field is hidden for them.
                    type == "生日" -> {
                        if (name?.text.isNullOrEmpty() == false) {
                            updateModel.name = name?.text.toString()
                            updateModel.repeat = repeatText?.text.toString()
                            val dao =
                                CalendarDatabase.getInstance(this@RemindDetailActivity)?.remindDao()
                            dao?.updateReminds(updateModel)
                            finish()
                        } else {
                            showContextToast(this, "姓名不能为空哦")
                        }
                    }

                    else -> {
                        // Reminders of any other type need both a name and a note.
                        if (name?.text.isNullOrEmpty() == false && note?.text.isNullOrEmpty() == false) {
                            updateModel.name = name?.text.toString()
                            updateModel.note = note?.text.toString()
                            updateModel.repeat = repeatText!!.text.toString()
                            val dao =
                                CalendarDatabase.getInstance(this@RemindDetailActivity)?.remindDao()
                            dao?.updateReminds(updateModel)
                            finish()
                        } else showContextToast(this, "纪念日和备注不能为空哦")
                    }
                }
            }

            R.id.ivRemindDetail_delete -> {
                if (remindModel == null) return
                val builder = AlertDialog.Builder(this)
                builder.setTitle("删除提醒")
                builder.setMessage("确认删除此提醒吗?")

                builder.setPositiveButton("确认") { _, _ -> confirmDelete() }
                builder.setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
                builder.show()
            }
        }
    }

    /**
     * Does nothing without a model; the numeric fallbacks below apply only when a model field is
     * null.
     */
    private fun fillFields() {
        if (remindModel == null) return
        year = remindModel?.year ?: 2022
        month = remindModel?.month ?: 1
        day = remindModel?.day ?: 1
        week = remindModel?.week
        hour = remindModel?.hour ?: 12
        minute = remindModel?.minute ?: 0
        date = remindModel?.date
        lunar = remindModel?.lunar == 1

        repeatText?.text = remindModel?.repeat
        type = remindModel?.type

        // "记事" hides the name row and note and shows the full date with time, e.g. minute 5
        // unpadded as ":5".
        if (type == "记事") {
            nameLayout?.visibility = View.GONE
            note?.visibility = View.GONE

            text?.setText(remindModel?.text)
            dateText?.text = String.format("%s年%s月%s日%s %s:%s", year, month, day, week, hour, minute)
        } else if (type == "生日") {
            text?.visibility = View.GONE
            note?.visibility = View.GONE
            name?.setText(remindModel?.name)
            repeatTitle?.text = "提醒"
            dateText?.text =
                String.format("%s月%s日", month, day)
        } else {
            // Other types relabel the name row, show the note and show the date without time.
            text?.visibility = View.GONE
            nameTitle?.text = "纪念日"
            name?.setText(remindModel?.name)
            note?.setText(remindModel?.note)
            repeatTitle?.text = "提醒"
            dateText?.text = String.format("%s年%s月%s日", year, month, day)
        }
    }

    /**
     * The row is deleted before the calendar sync, and the !! on the title means a null text or
     * name throws after the row is already gone.
     */
    private fun confirmDelete() {
        val dao = CalendarDatabase.getInstance(this)?.remindDao()
        dao?.deleteReminds(remindModel!!)
        val syncTitleData =
            if (remindModel?.type == "记事") {
                remindModel?.text
            } else {
                remindModel?.name
            }
        CalendarHelper.deleteEventsByTitle(this, syncTitleData!!)
        finish()
    }

    // 辅助函数
    private fun goBack(view: View) {
        // Takes a View only so it can be passed as ::goBack to setOnClickListener; the view is
        // ignored.
        finish()
    }
}
