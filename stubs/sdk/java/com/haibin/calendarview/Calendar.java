// Stand-in for the haibin CalendarView library (com.haibin.calendarview, huanghaibin-dev/CalendarView): Calendar, the day bean
// a month view draws and a select listener receives. The app calls it by its plain names (getYear, setSchemeColor, ...).
package com.haibin.calendarview;

import java.io.Serializable;
import java.util.List;

public class Calendar implements Serializable {
    private int year;
    private int month; // 1-based
    private int day;
    private boolean currentMonth;
    private boolean currentDay;
    private boolean weekend;
    private String lunar = "";
    private String festival = "";
    private String scheme;
    private int schemeColor;
    private List<Scheme> schemes;

    public int getYear() { return year; }
    public void setYear(int year) { this.year = year; }
    public int getMonth() { return month; }
    public void setMonth(int month) { this.month = month; }
    public int getDay() { return day; }
    public void setDay(int day) { this.day = day; }
    public boolean isCurrentMonth() { return currentMonth; }
    public void setCurrentMonth(boolean currentMonth) { this.currentMonth = currentMonth; }
    public boolean isCurrentDay() { return currentDay; }
    public void setCurrentDay(boolean currentDay) { this.currentDay = currentDay; }
    public boolean isWeekend() { return weekend; }
    public void setWeekend(boolean weekend) { this.weekend = weekend; }
    public String getLunar() { return lunar; }
    public void setLunar(String lunar) { this.lunar = lunar; }
    public String getFestival() { return festival; }
    public void setFestival(String festival) { this.festival = festival; }
    public String getScheme() { return scheme; }
    public void setScheme(String scheme) { this.scheme = scheme; }
    public void setSchemeText(String scheme) { this.scheme = scheme; }
    public int getSchemeColor() { return schemeColor; }
    public void setSchemeColor(int schemeColor) { this.schemeColor = schemeColor; }
    public List<Scheme> getSchemes() { return schemes; }
    public void setSchemes(List<Scheme> schemes) { this.schemes = schemes; }

    public boolean hasScheme() {
        return (scheme != null && !scheme.isEmpty()) || (schemes != null && !schemes.isEmpty());
    }

    /** Copies the marks of a scheme-map entry onto this day. */
    void mergeScheme(Calendar from) {
        // The entry's scheme text is copied as it is, even when null or empty, and a null entry
        // throws; the library's version takes a second, default text, uses it when the entry's
        // scheme is empty, and returns early on a null entry.
        scheme = from.scheme;
        schemeColor = from.schemeColor;
        schemes = from.schemes;
    }

    /**
     * The scheme text becomes null here, where the library sets it to an empty string, so
     * getScheme afterwards gives null rather than "".
     */
    void clearScheme() {
        scheme = null;
        schemeColor = 0;
        schemes = null;
    }

    int key() { return year * 10000 + month * 100 + day; }

    @Override
    public boolean equals(Object o) {
        return o instanceof Calendar && ((Calendar) o).key() == key();
    }

    @Override
    public int hashCode() { return key(); }

    /** yyyyMMdd: the key of the scheme map. */
    @Override
    public String toString() {
        return year + (month < 10 ? "0" + month : String.valueOf(month)) + (day < 10 ? "0" + day : String.valueOf(day));
    }

    /** One mark of a day: a colour, its text (or image address) and a link. */
    public static class Scheme implements Serializable {
        private int schemeColor;
        private String scheme;
        private String url;

        public Scheme() {}

        public Scheme(int schemeColor, String scheme, String url) {
            this.schemeColor = schemeColor;
            this.scheme = scheme;
            this.url = url;
        }

        public int getSchemeColor() { return schemeColor; }
        public String getScheme() { return scheme; }
        public String getUrl() { return url; }
    }
}
