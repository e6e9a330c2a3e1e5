package ru.gardetra.sbis.notification.data.viewmodel.license

/**
 * Вью модель уведомления о начислении лицензии.
 */
class LicenseAccrualNotificationVM(uuid: String) : BaseLicenseNotificationVM(uuid)
