package ru.gardetra.sbis.calendar_decl.calendar.data

/** С чего открыть календарь. */
enum class CalendarMode {
    /** Календарь событий. */
    CALENDAR,

    /** Активность сотрудника. */
    ACTIVITY
}
