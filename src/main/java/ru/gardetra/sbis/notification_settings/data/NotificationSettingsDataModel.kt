package ru.gardetra.sbis.notification_settings.data

import ru.gardetra.sbis.push.generated.BasicSettings

/**
 * Настройки уведомлений сервиса: основные и по типам событий.
 */
internal class NotificationSettingsDataModel(
    val basicSettings: BasicSettings,
    val typeSettingsData: TypeSettingsData
)
