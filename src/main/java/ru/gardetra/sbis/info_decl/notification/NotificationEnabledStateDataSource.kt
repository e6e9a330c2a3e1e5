package ru.gardetra.sbis.info_decl.notification

import ru.gardetra.sbis.settings_screen_decl.SettingsDataSource

/** Текст состояния уведомлений для настроек. */
interface NotificationEnabledStateDataSource : SettingsDataSource<String> {

    /** Перечитать состояние. */
    fun forceUpdateData()
}
