package ru.gardetra.sbis.notification_settings.contract

import ru.gardetra.sbis.info_decl.notification.NotificationEnabledStateProvider
import ru.gardetra.sbis.info_decl.notification.NotificationSettingsActivityProvider
import ru.gardetra.sbis.info_decl.notification.NotificationSettingsAvailabilityInspector
import ru.gardetra.sbis.info_decl.notification.NotificationSettingsFragmentProvider

/**
 * Фича настроек уведомлений: экран и строка настроек, состояние включения уведомлений.
 */
interface NotificationSettingsFeature :
    NotificationSettingsActivityProvider,
    NotificationSettingsFragmentProvider,
    NotificationSettingsItemCreator,
    NotificationEnabledStateProvider,
    NotificationSettingsAvailabilityInspector
