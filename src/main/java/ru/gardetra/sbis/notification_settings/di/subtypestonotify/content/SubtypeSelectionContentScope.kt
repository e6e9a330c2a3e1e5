package ru.gardetra.sbis.notification_settings.di.subtypestonotify.content

import javax.inject.Scope

/**
 * Скоуп одного открытия окна выбора подтипов уведомлений.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class SubtypeSelectionContentScope
