/*
 * Wraps a NotificationSettingsManager so other code can obtain it.
 */
package ru.gardetra.sbis.notification_settings.data

class NotificationSettingsManagerProvider(
    internal val settingsManager: NotificationSettingsManager
)
