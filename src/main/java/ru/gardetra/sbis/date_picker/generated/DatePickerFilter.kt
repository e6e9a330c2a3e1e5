package ru.gardetra.sbis.date_picker.generated

import java.util.Date

/**
 * Фильтр выходных дней: дни с [dateFrom] по [dateTo] включительно.
 */
class DatePickerFilter(
    var dateFrom: Date,
    var dateTo: Date
) {

    override fun toString(): String = "DatePickerFilter{dateFrom=$dateFrom,dateTo=$dateTo}"
}
