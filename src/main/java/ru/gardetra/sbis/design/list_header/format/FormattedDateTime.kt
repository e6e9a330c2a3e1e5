package ru.gardetra.sbis.design.list_header.format

/**
 * Дата, отформатированная для отображения в списке.
 *
 * @property date отформатированная дата
 * @property time отформатированное время (пустая строка, если должно быть опущено)
 *
 * @see ListDateFormatter
 */
data class FormattedDateTime(
    val date: String,
    val time: String
)
