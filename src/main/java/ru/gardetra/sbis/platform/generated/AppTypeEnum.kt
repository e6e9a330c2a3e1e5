package ru.gardetra.sbis.platform.generated

/**
 * Тип приложения, для которого инициализируется платформа: от него зависит файл конфигурации.
 */
enum class AppTypeEnum {
    GENERIC_APPLICATION,
    SHARED_EXTENSION,
    NOTIFICATION_EXTENSION,
    ANDROID_WIDGET,
    GEO_TRACKER
}
