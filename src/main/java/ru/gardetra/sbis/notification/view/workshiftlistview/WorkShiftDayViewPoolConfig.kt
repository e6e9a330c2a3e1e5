package ru.gardetra.sbis.notification.view.workshiftlistview

/**
 * Настройки пула вью дней графика смен.
 *
 * @property workShiftNotificationsOnScreenNumber сколько уведомлений о сменах помещается на экране
 */
class WorkShiftDayViewPoolConfig(val workShiftNotificationsOnScreenNumber: Int)
