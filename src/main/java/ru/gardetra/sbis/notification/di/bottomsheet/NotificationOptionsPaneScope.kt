package ru.gardetra.sbis.notification.di.bottomsheet

import javax.inject.Scope

/** Область жизни зависимостей шторки опций уведомления. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class NotificationOptionsPaneScope
