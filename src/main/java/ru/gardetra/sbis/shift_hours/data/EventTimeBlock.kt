package ru.gardetra.sbis.shift_hours.data

import androidx.annotation.ColorInt

/**
 * Отрезок времени смены на графике дня.
 *
 * @property timeStart начало (ЧЧ:ММ), null - смена началась накануне
 * @property timeEnd конец (ЧЧ:ММ), null - смена продолжается на следующий день
 * @property isWorkTime рабочее время
 * @property columnStart столбец начала
 * @property columnEnd столбец конца
 * @property eventTimeColor цвет отрезка
 */
data class EventTimeBlock(
    var timeStart: String?,
    var timeEnd: String?,
    val isWorkTime: Boolean,
    var columnStart: Int?,
    var columnEnd: Int?,
    @ColorInt val eventTimeColor: Int
)
