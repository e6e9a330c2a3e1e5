package ru.gardetra.sbis.notification.view.workshiftlistview

import ru.gardetra.sbis.design.view_ext.ListWithCounterViewManager

/**
 * Менеджер списка дней графика смен уведомления: дни, стрелка переноса смены и отступ.
 *
 * @param pool пул вью дней, из которого показываются дни
 */
class WorkShiftDayViewManager(@Suppress("UNUSED_PARAMETER") pool: WorkShiftDayViewPool) : ListWithCounterViewManager<WorkShiftDayVM>() {

    /** Индекс дня, от которого идёт стрелка переноса (-1 - стрелки нет). */
    var startArrowDay: Int = -1

    /** Индекс дня, к которому идёт стрелка переноса (-1 - стрелки нет). */
    var endArrowDay: Int = -1

    /** Дополнительный отступ списка дней. */
    var additionalPadding: Int = 0
}
