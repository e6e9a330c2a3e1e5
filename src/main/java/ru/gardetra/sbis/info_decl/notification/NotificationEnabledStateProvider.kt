package ru.gardetra.sbis.info_decl.notification

import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Источник текста состояния уведомлений для настроек. */
interface NotificationEnabledStateProvider : Feature {

    val notificationEnabledStateDataSource: NotificationEnabledStateDataSource
}
