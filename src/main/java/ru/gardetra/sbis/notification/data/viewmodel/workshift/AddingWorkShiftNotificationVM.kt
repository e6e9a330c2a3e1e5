package ru.gardetra.sbis.notification.data.viewmodel.workshift

/**
 * Вью модель уведомления о добавлении смены.
 */
class AddingWorkShiftNotificationVM(uuid: String) : BaseWorkShiftNotificationVM(uuid)
