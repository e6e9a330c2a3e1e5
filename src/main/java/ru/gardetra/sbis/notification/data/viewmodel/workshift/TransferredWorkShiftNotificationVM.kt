package ru.gardetra.sbis.notification.data.viewmodel.workshift

/**
 * Вью модель уведомления о переносе смены.
 */
class TransferredWorkShiftNotificationVM(uuid: String) : BaseWorkShiftNotificationVM(uuid)
