package calendar.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.Calendar;
import java.util.Locale;

import lunar.calendar.LunarCalendar;

/**
 * A wheel date dialog: number wheels for year, month, day and (in YEAR_MONTH_DAY_HOUR) hour and
 * minute; MONTH_DAY shows month and day only. Above the wheels a 公历/农历 switch (in the modes
 * with a year) turns them into lunar wheels: the year's months with its leap month, days 初一 to
 * the month's last. OK reports the picked date through {@link OnDateSelectListener#onDateSelected}
 * as a solar date (a lunar pick converted by LunarCalendar) with the calendar it was picked in;
 * months in the result are 0-based like Calendar's.
 */
public class TimePickerDialog2 {

    public enum PickerMode { YEAR_MONTH_DAY, YEAR_MONTH_DAY_HOUR, MONTH_DAY }

    public enum CalendarType2 { SOLAR, LUNAR }

    public interface OnDateSelectListener {
        void onDateSelected(TimePickerDialog2 dialog, DateResult result);

        void onDismiss(TimePickerDialog2 dialog);

        void onCancel(TimePickerDialog2 dialog);
    }

    /** The picked solar date: month 0..11, with the text the dialog shows for it (lunar for a lunar pick). */
    public static class DateResult {
        private final int year, month, day, hour, minute;
        private final CalendarType2 type;
        private final String displayText;

        DateResult(int year, int month, int day, int hour, int minute, CalendarType2 type, String displayText) {
            this.year = year;
            this.month = month;
            this.day = day;
            this.hour = hour;
            this.minute = minute;
            this.type = type;
            this.displayText = displayText;
        }

        public int getYear() { return year; }
        public int getMonth() { return month; }
        public int getDay() { return day; }
        public int getHour() { return hour; }
        public int getMinute() { return minute; }
        public CalendarType2 getType() { return type; }
        /** The picked date, e.g. 2024年02月10日 or 2023年闰二月初二 (without the time, in every mode). */
        public String getDisplayText() { return displayText; }
    }

    private static final int MIN_YEAR = 1901;
    private static final int MAX_YEAR = 2099;

    private final Activity activity;
    private final PickerMode mode;
    private CalendarType2 type;
    private final boolean lunarSwitch;
    private OnDateSelectListener listener;
    private final Calendar start = Calendar.getInstance();
    private NumberPicker yearWheel, monthWheel, dayWheel, hourWheel, minuteWheel;
    private AlertDialog dialog;

    /** Opens in solar wheels, with the 公历/农历 switch wherever the mode has a year. */
    public TimePickerDialog2(Activity activity, PickerMode mode) {
        this(activity, mode, CalendarType2.SOLAR, null, mode != PickerMode.MONTH_DAY);
    }

    /**
     * Opens on {@code calendar} (a solar date) in the wheels of {@code type}; {@code lunarSwitch}
     * says whether the 公历/农历 switch is offered.
     */
    public TimePickerDialog2(Activity activity, PickerMode mode, CalendarType2 type, Calendar calendar, boolean lunarSwitch) {
        this.activity = activity;
        this.mode = mode;
        this.type = mode == PickerMode.MONTH_DAY ? CalendarType2.SOLAR : type;
        this.lunarSwitch = lunarSwitch && mode != PickerMode.MONTH_DAY;
        setDateFromCalendar(calendar);
    }

    public void setListener(OnDateSelectListener listener) {
        this.listener = listener;
    }

    /** The wheels open on this date; null keeps today. */
    public void setDateFromCalendar(Calendar calendar) {
        if (calendar != null) start.setTimeInMillis(calendar.getTimeInMillis());
    }

    public void show() {
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        RadioGroup tabs = new RadioGroup(activity);
        tabs.setOrientation(RadioGroup.HORIZONTAL);
        tabs.setGravity(Gravity.CENTER);
        RadioButton solar = new RadioButton(activity);
        solar.setText("公历");
        solar.setId(1);
        RadioButton lunar = new RadioButton(activity);
        lunar.setText("农历");
        lunar.setId(2);
        tabs.addView(solar);
        tabs.addView(lunar);
        tabs.check(type == CalendarType2.LUNAR ? 2 : 1);
        if (!lunarSwitch) tabs.setVisibility(RadioGroup.GONE);
        content.addView(tabs);
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER);
        content.addView(row);
        yearWheel = wheel(row, MIN_YEAR, MAX_YEAR, MIN_YEAR);
        monthWheel = wheel(row, 1, 12, 1);
        dayWheel = wheel(row, 1, 31, 1);
        showDate(start);
        hourWheel = wheel(row, 0, 23, start.get(Calendar.HOUR_OF_DAY));
        minuteWheel = wheel(row, 0, 59, start.get(Calendar.MINUTE));
        if (mode == PickerMode.MONTH_DAY) {
            yearWheel.setVisibility(NumberPicker.GONE);
            // Without a year every day a month can have is offered (29 February included).
            fillDays();
        }
        if (mode != PickerMode.YEAR_MONTH_DAY_HOUR) {
            hourWheel.setVisibility(NumberPicker.GONE);
            minuteWheel.setVisibility(NumberPicker.GONE);
        }
        // A lunar year's months change with its leap month; the days follow the month.
        yearWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            fillMonths();
            fillDays();
        });
        monthWheel.setOnValueChangedListener((picker, oldVal, newVal) -> fillDays());
        // The switch keeps the date and shows it in the other calendar's wheels.
        tabs.setOnCheckedChangeListener((group, id) -> {
            Calendar date = picked();
            type = id == 2 ? CalendarType2.LUNAR : CalendarType2.SOLAR;
            showDate(date);
        });

        dialog = new AlertDialog.Builder(activity)
                .setView(content)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    if (listener != null) listener.onDateSelected(this, result());
                })
                .setNegativeButton(android.R.string.cancel, (d, which) -> d.cancel())
                .create();
        dialog.setOnCancelListener(d -> {
            if (listener != null) listener.onCancel(this);
        });
        dialog.setOnDismissListener(d -> {
            if (listener != null) listener.onDismiss(this);
        });
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    private DateResult result() {
        int year = yearWheel.getValue();
        int month = monthWheel.getValue() - 1;
        int day = dayWheel.getValue();
        boolean withTime = mode == PickerMode.YEAR_MONTH_DAY_HOUR;
        int hour = withTime ? hourWheel.getValue() : 0;
        int minute = withTime ? minuteWheel.getValue() : 0;
        // The date alone: the callers that pick the hour show hour and minute after it themselves.
        String text = String.format(Locale.CHINA, "%d年%02d月%02d日", year, month + 1, day);
        if (type == CalendarType2.LUNAR) {
            Calendar solar = picked();
            year = solar.get(Calendar.YEAR);
            month = solar.get(Calendar.MONTH);
            day = solar.get(Calendar.DAY_OF_MONTH);
            text = LunarCalendar.INSTANCE.formatLunarDate(solar);
        }
        return new DateResult(year, month, day, hour, minute, type, text);
    }

    /** The wheels' date as a solar date. */
    private Calendar picked() {
        int year = yearWheel.getValue();
        int value = monthWheel.getValue();
        if (type == CalendarType2.LUNAR) {
            // Lunar month values run 1..12 or, in a leap year, 1..13 with the leap month after its month.
            int leap = LunarCalendar.INSTANCE.leapMonthOf(year);
            int month = leap > 0 && value > leap ? value - 1 : value;
            return LunarCalendar.INSTANCE.lunarToSolar(year, month, dayWheel.getValue(), leap > 0 && value == leap + 1);
        }
        Calendar solar = Calendar.getInstance();
        solar.clear();
        solar.set(year, value - 1, Math.min(dayWheel.getValue(), daysIn(year, value - 1)));
        return solar;
    }

    /** Turns the wheels to a solar date, in the wheels of the current type. */
    private void showDate(Calendar date) {
        int year = date.get(Calendar.YEAR), month = date.get(Calendar.MONTH) + 1, day = date.get(Calendar.DAY_OF_MONTH);
        if (type == CalendarType2.LUNAR) {
            int[] lunar = LunarCalendar.INSTANCE.solarToLunar(year, month - 1, day);
            year = lunar[0];
            int leap = LunarCalendar.INSTANCE.leapMonthOf(year);
            month = lunar[1] + (lunar[3] == 1 || (leap > 0 && lunar[1] > leap) ? 1 : 0);
            day = lunar[2];
        }
        yearWheel.setValue(year);
        fillMonths();
        monthWheel.setValue(month);
        fillDays();
        dayWheel.setValue(day);
    }

    private void fillMonths() {
        if (type == CalendarType2.SOLAR) {
            range(monthWheel, 12, null);
            return;
        }
        int year = yearWheel.getValue();
        int leap = LunarCalendar.INSTANCE.leapMonthOf(year);
        String[] names = new String[leap > 0 ? 13 : 12];
        for (int i = 0, m = 1; i < names.length; i++) {
            boolean isLeap = leap > 0 && i == leap;
            names[i] = LunarCalendar.INSTANCE.monthSeqName(isLeap ? leap : m++, isLeap);
        }
        range(monthWheel, names.length, names);
    }

    private void fillDays() {
        int value = monthWheel.getValue();
        if (type == CalendarType2.SOLAR) {
            range(dayWheel, daysIn(mode == PickerMode.MONTH_DAY ? 2000 : yearWheel.getValue(), value - 1), null);
            return;
        }
        int year = yearWheel.getValue();
        int leap = LunarCalendar.INSTANCE.leapMonthOf(year);
        int days = leap > 0 && value == leap + 1 ? LunarCalendar.INSTANCE.leapMonthDays(year)
                : LunarCalendar.INSTANCE.monthDays(year, leap > 0 && value > leap ? value - 1 : value);
        String[] names = new String[days];
        for (int i = 0; i < days; i++) names[i] = LunarCalendar.INSTANCE.lunarDayName(i + 1);
        range(dayWheel, days, names);
    }

    /** Values 1..max, shown as {@code names} (null: as numbers). */
    private static void range(NumberPicker picker, int max, String[] names) {
        picker.setDisplayedValues(null);
        picker.setMaxValue(max);
        picker.setDisplayedValues(names);
    }

    private NumberPicker wheel(LinearLayout row, int min, int max, int value) {
        NumberPicker picker = new NumberPicker(activity);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(Math.max(min, Math.min(max, value)));
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        row.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    private static int daysIn(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
