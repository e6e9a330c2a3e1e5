package ru.gardetra.sbis.notification.data.viewmodel.videomonitoring

/**
 * Вью модель уведомления видеонаблюдения о потере связи с камерой.
 */
class LossConnectionNotificationVM(uuid: String) : VideoMonitoringNotificationVM(uuid)
