package ru.gardetra.sbis.notification.data.viewmodel.videomonitoring

/**
 * Вью модель уведомления видеонаблюдения об обнаруженном движении.
 */
class MotionDetectedNotificationVM(uuid: String) : VideoMonitoringNotificationVM(uuid)
