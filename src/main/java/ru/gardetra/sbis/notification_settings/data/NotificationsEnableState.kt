package ru.gardetra.sbis.notification_settings.data

/**
 * Состояние push-уведомлений пользователя.
 */
enum class NotificationsEnableState {
    /** Включены */
    ON,
    /** Выключены */
    OFF,
    /** Недоступны (демо-пользователь) */
    NOT_SUPPORTED
}
