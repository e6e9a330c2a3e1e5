package ru.gardetra.sbis.date_picker

import java.util.Calendar

/**
 * Проверка дат по границам окна выбора.
 */
class Validator {

    /** Можно ли выбрать день [day] при границах [minDate] и [maxDate] (сравниваются дни, без времени). */
    fun isAvailable(day: Calendar, minDate: Calendar, maxDate: Calendar): Boolean =
        day >= dayOf(minDate) && day <= dayOf(maxDate)
}
