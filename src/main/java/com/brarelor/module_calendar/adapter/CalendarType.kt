/*
 * Kinds of calendar list rows, each mapped to its own view type by CalendarAdapter.
 */
package com.brarelor.module_calendar.adapter

import androidx.annotation.Keep

@Keep
enum class CalendarType {
    LUNAR,
    CALENDAR,
    AD,
    CONSTELLATION,
    HOLIDAY,
    HOT,
    LINJI,
    QUERY,
    NEW,
    YUN,
    TOOLS,
    YI_JI,
    VIP_AD,
}
