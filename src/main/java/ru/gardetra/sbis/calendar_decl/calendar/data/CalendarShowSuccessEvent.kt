package ru.gardetra.sbis.calendar_decl.calendar.data

/**
 * Класс данных для передачи текстового сообщения между представлениями
 *
 * @param shortMsg сокращенное сообщение
 * @param msg полное сообщение
 *
 */
data class CalendarShowSuccessEvent(
    val shortMsg: String,
    val msg: String
)
