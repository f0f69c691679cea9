// Stand-in for the haibin CalendarView library (com.haibin.calendarview, huanghaibin-dev/CalendarView): CalendarView, one month
// at a time drawn by the MonthView class named in the layout (app:month_view), paged by swipe or call, a day chosen by tap.
// The app calls it by plain names (setSchemeDate, clearSchemeDate, scrollToCalendar, scrollToPre / scrollToNext, setRange,
// setOnCalendarSelectListener).
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Map;

public class CalendarView extends FrameLayout {
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private final MonthView monthView;
    private int year;
    private int month; // 1-based
    Calendar selected;
    Map<String, Calendar> schemes;
    private int minKey = 19000101;
    private int maxKey = 20991231;
    private OnCalendarSelectListener selectListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        monthView = createMonthView(context, attrs);
        monthView.delegate = this;
        addView(monthView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        java.util.Calendar now = java.util.Calendar.getInstance();
        selected = day(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH));
        show(selected.getYear(), selected.getMonth());
    }

    private static MonthView createMonthView(Context context, AttributeSet attrs) {
        String className = null;
        int attr = context.getResources().getIdentifier("month_view", "attr", context.getPackageName());
        if (attrs != null && attr != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
            className = a.getString(0);
            a.recycle();
        }
        if (className != null && !className.isEmpty()) {
            try {
                return (MonthView) Class.forName(className).getConstructor(Context.class).newInstance(context);
            } catch (ReflectiveOperationException | RuntimeException e) {
                Log.w("CalendarView", "month_view " + className + " not usable, default month view used", e);
            }
        }
        return new DefaultMonthView(context);
    }

    private static Calendar day(int year, int month, int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        return c;
    }

    boolean inRange(Calendar c) {
        return c.key() >= minKey && c.key() <= maxKey;
    }

    private void show(int year, int month) {
        this.year = year;
        this.month = month;
        monthView.setup(year, month);
    }

    public int getCurYear() { return year; }

    public int getCurMonth() { return month; }

    public Calendar getSelectedCalendar() { return selected; }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setSchemeDate(Map<String, Calendar> schemeDate) {
        schemes = schemeDate;
        monthView.setup(year, month);
    }

    public void clearSchemeDate() {
        schemes = null;
        monthView.setup(year, month);
    }

    public void scrollToCalendar(int year, int month, int day) {
        scrollToCalendar(year, month, day, false, true);
    }

    /**
     * In this stub smoothScroll is ignored and the month is redrawn at once, unlike the library,
     * whose month pager can animate to the target month.
     */
    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll, boolean invokeListener) {
        Calendar target = day(year, month, day);
        if (!inRange(target)) return;
        selected = target;
        show(year, month);
        if (invokeListener) notifySelect(false);
    }

    /**
     * smoothScroll has no effect here either; the month changes without animation.
     */
    public void scrollToPre(boolean smoothScroll) {
        toMonth(month == 1 ? year - 1 : year, month == 1 ? 12 : month - 1);
    }

    public void scrollToNext(boolean smoothScroll) {
        toMonth(month == 12 ? year + 1 : year, month == 12 ? 1 : month + 1);
    }

    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        minKey = minYear * 10000 + minMonth * 100 + minDay;
        maxKey = maxYear * 10000 + maxMonth * 100 + maxDay;
        monthView.invalidate();
    }

    /** A month change selects today in today's month, else the first day of the month in range. */
    private void toMonth(int y, int m) {
        int first = y * 10000 + m * 100 + 1, last = y * 10000 + m * 100 + 31;
        if (last < minKey || first > maxKey) return;
        java.util.Calendar now = java.util.Calendar.getInstance();
        int d = (now.get(java.util.Calendar.YEAR) == y && now.get(java.util.Calendar.MONTH) + 1 == m)
                ? now.get(java.util.Calendar.DAY_OF_MONTH) : 1;
        Calendar target = day(y, m, d);
        if (target.key() < minKey) target = day(y, m, minKey % 100);
        selected = target;
        show(y, m);
        notifySelect(false);
    }

    void onDayTapped(Calendar day) {
        if (!inRange(day)) {
            if (selectListener != null) selectListener.onCalendarOutOfRange(day);
            return;
        }
        selected = day(day.getYear(), day.getMonth(), day.getDay());
        if (day.isCurrentMonth()) monthView.invalidate(); else show(day.getYear(), day.getMonth());
        notifySelect(true);
    }

    private void notifySelect(boolean isClick) {
        Calendar shown = selected;
        for (Calendar c : monthView.items) {
            if (c.equals(selected) && c.isCurrentMonth()) shown = c;
        }
        if (selectListener != null) selectListener.onCalendarSelect(shown, isClick);
    }
}
