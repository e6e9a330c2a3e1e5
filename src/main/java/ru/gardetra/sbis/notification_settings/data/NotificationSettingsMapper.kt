package ru.gardetra.sbis.notification_settings.data

import io.reactivex.functions.Function
import ru.gardetra.sbis.notification_settings.ui.main.NotificationSettingsViewModel

/**
 * Преобразует данные настроек уведомлений [NotificationSettingsDataModel] в модель экрана.
 */
internal interface NotificationSettingsMapper : Function<NotificationSettingsDataModel, NotificationSettingsViewModel>

/**
 * Преобразует состояние уведомлений в текст строки настроек.
 */
interface NotificationEnabledStateMapper : Function<NotificationsEnableState, String>
