// Stand-in for the Kizitonwose Calendar library (com.kizitonwose.calendar), which no registry serves: its day, month and day-position models.
package com.kizitonwose.calendar.core

import java.time.LocalDate
import java.time.YearMonth

/** Where a day cell lies against the month it is shown in. */
enum class DayPosition { InDate, MonthDate, OutDate }

data class CalendarDay(val date: LocalDate, val position: DayPosition)

/** A month and its weeks; the first and last weeks carry the neighbouring months' days. */
data class CalendarMonth(val yearMonth: YearMonth, val weekDays: List<List<CalendarDay>>)
