package ru.gardetra.sbis.calendar_decl.calendar.data

/** Вид календаря при открытии. */
enum class OpeningViewType {
    DAY,
    MONTH
}
