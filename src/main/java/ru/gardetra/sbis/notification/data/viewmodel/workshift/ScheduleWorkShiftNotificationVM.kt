package ru.gardetra.sbis.notification.data.viewmodel.workshift

/**
 * Вью модель уведомления о графике смен.
 */
class ScheduleWorkShiftNotificationVM(uuid: String) : BaseWorkShiftNotificationVM(uuid)
