package ru.gardetra.sbis.notification_settings.di.daystonotify

import javax.inject.Scope

/**
 * Скоуп одного открытия окна выбора дней уведомлений.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class DaysToNotifySettingsScope
