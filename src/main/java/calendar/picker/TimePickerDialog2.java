package calendar.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Locale;

/**
 * A wheel date dialog: number wheels for year, month, day and (in YEAR_MONTH_DAY_HOUR) hour and
 * minute; MONTH_DAY shows month and day only. OK reports the picked solar date through
 * {@link OnDateSelectListener#onDateSelected}; months in the result are 0-based like Calendar's.
 */
public class TimePickerDialog2 {

    public enum PickerMode { YEAR_MONTH_DAY, YEAR_MONTH_DAY_HOUR, MONTH_DAY }

    public enum CalendarType2 { SOLAR, LUNAR }

    public interface OnDateSelectListener {
        void onDateSelected(TimePickerDialog2 dialog, DateResult result);

        void onDismiss(TimePickerDialog2 dialog);

        void onCancel(TimePickerDialog2 dialog);
    }

    /** The picked date: month 0..11, with the text the dialog shows for it. */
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
        /** The picked date, e.g. 2024年02月10日 (without the time, in every mode). */
        public String getDisplayText() { return displayText; }
    }

    private static final int MIN_YEAR = 1901;
    private static final int MAX_YEAR = 2099;

    private final Activity activity;
    private final PickerMode mode;
    private OnDateSelectListener listener;
    private final Calendar start = Calendar.getInstance();
    private NumberPicker yearWheel, monthWheel, dayWheel, hourWheel, minuteWheel;
    private AlertDialog dialog;

    public TimePickerDialog2(Activity activity, PickerMode mode) {
        this.activity = activity;
        this.mode = mode;
    }

    /**
     * The form VipToolsBirthdateFragment calls: opens on {@code calendar}. This dialog has solar
     * wheels only, so {@code type} (the calendar it opens in) and {@code lunarSwitch} (whether a
     * solar/lunar switch is offered) change nothing here.
     */
    public TimePickerDialog2(Activity activity, PickerMode mode, CalendarType2 type, Calendar calendar, boolean lunarSwitch) {
        this(activity, mode);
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
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER);
        int year = Math.max(MIN_YEAR, Math.min(MAX_YEAR, start.get(Calendar.YEAR)));
        yearWheel = wheel(row, MIN_YEAR, MAX_YEAR, year);
        monthWheel = wheel(row, 1, 12, start.get(Calendar.MONTH) + 1);
        dayWheel = wheel(row, 1, daysIn(year, start.get(Calendar.MONTH)), start.get(Calendar.DAY_OF_MONTH));
        hourWheel = wheel(row, 0, 23, start.get(Calendar.HOUR_OF_DAY));
        minuteWheel = wheel(row, 0, 59, start.get(Calendar.MINUTE));
        if (mode == PickerMode.MONTH_DAY) {
            yearWheel.setVisibility(NumberPicker.GONE);
            // Without a year every day a month can have is offered (29 February included).
            dayWheel.setMaxValue(daysIn(2000, monthWheel.getValue() - 1));
        }
        if (mode != PickerMode.YEAR_MONTH_DAY_HOUR) {
            hourWheel.setVisibility(NumberPicker.GONE);
            minuteWheel.setVisibility(NumberPicker.GONE);
        }
        NumberPicker.OnValueChangeListener resizeDays = (picker, oldVal, newVal) -> {
            int y = mode == PickerMode.MONTH_DAY ? 2000 : yearWheel.getValue();
            dayWheel.setMaxValue(daysIn(y, monthWheel.getValue() - 1));
        };
        yearWheel.setOnValueChangedListener(resizeDays);
        monthWheel.setOnValueChangedListener(resizeDays);

        dialog = new AlertDialog.Builder(activity)
                .setView(row)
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
        return new DateResult(year, month, day, hour, minute, CalendarType2.SOLAR, text);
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
