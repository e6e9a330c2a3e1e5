package ru.gardetra.sbis.shift_hours.data

import androidx.annotation.ColorInt

/**
 * График смены за день.
 *
 * @property text подпись вместо графика (выходной), null - график
 * @property backgroundColor цвет фона дня
 * @property shiftTextColor цвет подписи и времени смены
 * @property isWorkDay рабочий день
 * @property eventTimeBlocks отрезки времени смены
 * @property maxTimeInterval наибольший номер столбца времени
 */
data class WorkingShift(
    val text: String?,
    @ColorInt val backgroundColor: Int,
    @ColorInt val shiftTextColor: Int,
    val isWorkDay: Boolean,
    val eventTimeBlocks: List<EventTimeBlock>,
    val maxTimeInterval: Int
)
