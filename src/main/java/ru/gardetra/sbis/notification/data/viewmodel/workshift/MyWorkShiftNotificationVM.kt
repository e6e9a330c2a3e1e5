package ru.gardetra.sbis.notification.data.viewmodel.workshift

/**
 * Вью модель уведомления о моих сменах.
 */
class MyWorkShiftNotificationVM(uuid: String) : BaseWorkShiftNotificationVM(uuid)
