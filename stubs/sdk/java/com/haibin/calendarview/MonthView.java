// Stand-in for the haibin CalendarView library (com.haibin.calendarview, huanghaibin-dev/CalendarView): MonthView, the month grid
// (6 rows of 7 days, Sunday first) that a subclass draws cell by cell. The app's subclasses override the hooks
// onDrawSelected (true: draw the scheme too), onDrawScheme, onDrawText and onPreviewHook (sizes are known); and read the
// cell size (mItemWidth, mItemHeight), the text baseline (mTextBaseLine) and the paints (day text, lunar text, each for
// the shown month, other months and the selected day; mSchemePaint for a scheme), and ask isSelected(day), isInRange(day).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.icu.util.ChineseCalendar;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class MonthView extends View {
    private static final String[] LUNAR_DAYS = {"初一", "初二", "初三", "初四", "初五", "初六", "初七", "初八", "初九", "初十",
            "十一", "十二", "十三", "十四", "十五", "十六", "十七", "十八", "十九", "二十",
            "廿一", "廿二", "廿三", "廿四", "廿五", "廿六", "廿七", "廿八", "廿九", "三十"};
    private static final String[] LUNAR_MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "冬月", "腊月"};

    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;

    /**
     * These colours and sizes are fixed in this stub, unlike the library, where the paints take
     * the text colours and sizes set on the CalendarView in the layout.
     */
    protected Paint mCurMonthTextPaint = textPaint(Color.parseColor("#333333"), 16);
    protected Paint mOtherMonthTextPaint = textPaint(Color.parseColor("#CCCCCC"), 16);
    protected Paint mCurMonthLunarTextPaint = textPaint(Color.parseColor("#999999"), 10);
    protected Paint mOtherMonthLunarTextPaint = textPaint(Color.parseColor("#CCCCCC"), 10);
    protected Paint mSelectTextPaint = textPaint(Color.WHITE, 16);
    protected Paint mSelectedLunarTextPaint = textPaint(Color.WHITE, 10);
    protected Paint mSchemePaint = textPaint(Color.parseColor("#3A8C1D"), 16);

    CalendarView delegate;
    final List<Calendar> items = new ArrayList<>();
    private final GestureDetector gestures;

    public MonthView(Context context) {
        super(context);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) { return true; }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                Calendar day = dayAt(e.getX(), e.getY());
                if (day != null && delegate != null) delegate.onDayTapped(day);
                return day != null;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                // Months change here only on a horizontal fling, and the grid does not follow the
                // finger; the library's month pager tracks the drag as it pages.
                if (delegate == null || e1 == null || Math.abs(vx) < Math.abs(vy)) return false;
                if (vx < 0) delegate.scrollToNext(true); else delegate.scrollToPre(true);
                return true;
            }
        });
    }

    private Paint textPaint(int color, int sp) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setTextAlign(Paint.Align.CENTER);
        p.setTextSize(sp * getContext().getResources().getDisplayMetrics().scaledDensity);
        return p;
    }

    /** Draws the selected cell; true lets the scheme be drawn over it. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    /** Draws a day's scheme. */
    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    /** Draws a day's texts. */
    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    /** Called once the cell size is known, before drawing. */
    protected void onPreviewHook() {}

    protected boolean isSelected(Calendar calendar) {
        return delegate != null && calendar.equals(delegate.selected);
    }

    protected boolean isInRange(Calendar calendar) {
        return delegate == null || delegate.inRange(calendar);
    }

    /** Fills the 42 cells of year/month (1-based), today and the scheme map marked. */
    void setup(int year, int month) {
        items.clear();
        java.util.Calendar c = java.util.Calendar.getInstance();
        int ty = c.get(java.util.Calendar.YEAR), tm = c.get(java.util.Calendar.MONTH) + 1, td = c.get(java.util.Calendar.DAY_OF_MONTH);
        c.clear();
        c.set(year, month - 1, 1);
        // The first column is always Sunday in this stub, while the library can start weeks on
        // Monday or Saturday as the CalendarView is configured.
        c.add(java.util.Calendar.DAY_OF_MONTH, -(c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY));
        ChineseCalendar lunar = new ChineseCalendar();
        for (int i = 0; i < 42; i++) {
            Calendar day = new Calendar();
            day.setYear(c.get(java.util.Calendar.YEAR));
            day.setMonth(c.get(java.util.Calendar.MONTH) + 1);
            day.setDay(c.get(java.util.Calendar.DAY_OF_MONTH));
            day.setCurrentMonth(day.getYear() == year && day.getMonth() == month);
            day.setCurrentDay(day.getYear() == ty && day.getMonth() == tm && day.getDay() == td);
            int dow = c.get(java.util.Calendar.DAY_OF_WEEK);
            day.setWeekend(dow == java.util.Calendar.SATURDAY || dow == java.util.Calendar.SUNDAY);
            lunar.setTimeInMillis(c.getTimeInMillis());
            int ld = lunar.get(ChineseCalendar.DAY_OF_MONTH);
            boolean leap = lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1;
            day.setLunar(ld == 1 ? (leap ? "闰" : "") + LUNAR_MONTHS[lunar.get(ChineseCalendar.MONTH)] : LUNAR_DAYS[ld - 1]);
            if (delegate != null && delegate.schemes != null) {
                Calendar mark = delegate.schemes.get(day.toString());
                if (mark != null) day.mergeScheme(mark);
            }
            items.add(day);
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        invalidate();
    }

    Calendar dayAt(float x, float y) {
        if (mItemWidth <= 0 || mItemHeight <= 0 || x < 0 || y < 0) return null;
        int col = (int) (x / mItemWidth), row = (int) (y / mItemHeight);
        if (col > 6 || row > 5 || items.size() < 42) return null;
        return items.get(row * 7 + col);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec)
                : (int) (6 * 56 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mItemWidth = w / 7;
        mItemHeight = h / 6;
        Paint.FontMetrics m = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - m.descent + (m.bottom - m.top) / 2;
        onPreviewHook();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items.size() < 42 || mItemWidth <= 0) return;
        for (int i = 0; i < 42; i++) {
            Calendar day = items.get(i);
            int x = (i % 7) * mItemWidth, y = (i / 7) * mItemHeight;
            boolean selected = isSelected(day);
            boolean hasScheme = day.hasScheme();
            if (hasScheme) {
                boolean drawScheme = !selected || onDrawSelected(canvas, day, x, y, true);
                if (drawScheme) {
                    mSchemePaint.setColor(day.getSchemeColor() != 0 ? day.getSchemeColor() : Color.parseColor("#3A8C1D"));
                    onDrawScheme(canvas, day, x, y);
                }
            } else if (selected) {
                onDrawSelected(canvas, day, x, y, false);
            }
            onDrawText(canvas, day, x, y, hasScheme, selected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
