package ru.gardetra.sbis.date_picker

/**
 * Выбор в окне выбора даты сброшен.
 *
 * @property resultReceiverId получатель результата, заданный в [DatePickerParams]
 */
data class ResetButtonClickedEvent(val resultReceiverId: String = "")
