package ru.gardetra.sbis.date_picker.generated

import java.util.Date

/**
 * Период дат контроллера: начало и конец, любой из них может отсутствовать.
 */
class DateInterval(
    var dateFrom: Date?,
    var dateTo: Date?
) {

    override fun toString(): String = "DateInterval{dateFrom=$dateFrom,dateTo=$dateTo}"
}
