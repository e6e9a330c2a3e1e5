package ru.gardetra.sbis.notification.data.viewmodel.license

/**
 * Вью модель уведомления об окончании лицензии.
 */
class LicenseExpiresNotificationVM(uuid: String) : BaseLicenseNotificationVM(uuid)
