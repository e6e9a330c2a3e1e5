/*
 * Mutable holder of one day-off date with a readable toString.
 */
package ru.gardetra.sbis.date_picker.generated

import java.util.Date

/**
 * Выходной день.
 */
class DayOff(
    var date: Date
) {

    override fun toString(): String = "DayOff{date=$date}"
}
