/*
 * NotificationSettingsFeature extends this interface, so the feature also produces the settings
 * row Item.
 */
package ru.gardetra.sbis.notification_settings.contract

import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.settings_screen_decl.Item

/**
 * Создаёт строку «Уведомления» экрана настроек.
 */
interface NotificationSettingsItemCreator : Feature {

    fun createNotificationSettingsItem(): Item
}
