package ru.gardetra.sbis.notification.view.workshiftlistview

import java.util.Date
import ru.gardetra.sbis.notification.data.viewmodel.workshift.WorkShiftEventType
import ru.gardetra.sbis.notification.data.viewmodel.workshift.WorkShiftScheduleType
import ru.gardetra.sbis.shift_hours.data.WorkingShift

/**
 * День графика смен в уведомлении.
 *
 * @property shiftStartDate дата начала смены
 * @property dayOfMonthTitle подпись числа (null - не показывается)
 * @property dayOfWeekTitle подпись дня недели (null - не показывается)
 * @property workShift график смены за день
 * @property durationTitle подпись длительности смены
 * @property scheduleType тип смены по времени суток
 * @property eventType тип изменения смены
 * @property durationValue длительность смены
 * @property additionalTopPadding дополнительный верхний отступ дня
 */
class WorkShiftDayVM(
    val shiftStartDate: Date,
    var dayOfMonthTitle: CharSequence?,
    var dayOfWeekTitle: CharSequence?,
    val workShift: WorkingShift,
    var durationTitle: CharSequence?,
    val scheduleType: WorkShiftScheduleType,
    val eventType: WorkShiftEventType,
    val durationValue: Long = 0,
    var additionalTopPadding: Int = 0
)
