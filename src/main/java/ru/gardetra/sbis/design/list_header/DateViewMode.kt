package ru.gardetra.sbis.design.list_header

/** Что показывает view даты: дату и время, только дату или только время. */
enum class DateViewMode {
    DATE_TIME,
    DATE_ONLY,
    TIME_ONLY
}
