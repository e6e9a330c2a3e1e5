package ru.gardetra.sbis.date_picker

/**
 * Событие, генерируемое после выбора и фиксации данных о том, какой период был выбран пользователем.
 */
data class PeriodPickedEvent(val period: Period, val resultReceiverId: String = "")
