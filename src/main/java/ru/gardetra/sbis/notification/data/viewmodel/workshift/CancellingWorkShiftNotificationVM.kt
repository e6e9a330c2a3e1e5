package ru.gardetra.sbis.notification.data.viewmodel.workshift

/**
 * Вью модель уведомления об отмене смены.
 */
class CancellingWorkShiftNotificationVM(uuid: String) : BaseWorkShiftNotificationVM(uuid)
