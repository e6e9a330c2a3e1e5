package ru.gardetra.sbis.notification_settings.data

/**
 * Данные о настройках уведомлений по типам событий
 */
internal sealed class TypeSettingsData {
    /**
     * Есть/нет записей о настройках событий
     */
    abstract fun isEmpty(): Boolean
}
