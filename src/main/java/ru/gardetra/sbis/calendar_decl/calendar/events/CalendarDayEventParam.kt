package ru.gardetra.sbis.calendar_decl.calendar.events

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Объект с параметрами события календарного дня.
 */
abstract class CalendarDayEventParam : Parcelable {
    /**
     * Дни отпуска.
     *
     * @param forceFact Жесткая привязка к факту.
     * @param desc Расшифровка по данному отпуску из соответствующего поля отпуска.
     * @param error Текст ошибки по данному отпуску.
     */
    @Parcelize
    data class Vacation(
        val forceFact: Boolean,
        val desc: String? = null,
        val error: String? = null
    ) : CalendarDayEventParam()

    /** Пустой обьект. */
    @Parcelize
    object Empty: CalendarDayEventParam()
}
