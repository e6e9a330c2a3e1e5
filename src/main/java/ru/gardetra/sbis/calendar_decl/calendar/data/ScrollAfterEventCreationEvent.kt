package ru.gardetra.sbis.calendar_decl.calendar.data

import java.util.Date

/**
 * Класс данных для передачи сообщения о необходимости прокрутки календарной сетки после создания события
 *
 * @param eventDate дата события
 *
 */
data class ScrollAfterEventCreationEvent(val eventDate: Date)
