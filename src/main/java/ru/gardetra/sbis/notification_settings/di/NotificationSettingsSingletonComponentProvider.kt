package ru.gardetra.sbis.notification_settings.di

import android.content.Context
import ru.gardetra.sbis.notification_settings.NotificationSettingsPlugin

/** @SelfDocumented */
internal object NotificationSettingsSingletonComponentProvider {

    /**
     * Возвращает singleton компонент модуля настроек уведомлений.
     *
     * @param context [Context]
     * @return singleton компонент модуля настроек уведомлений
     */
    fun get(context: Context): NotificationSettingsSingletonComponent {
        // Returns whatever NotificationSettingsPlugin.singletonComponent holds at the time of the
        // call.
        return NotificationSettingsPlugin.singletonComponent
    }
}
