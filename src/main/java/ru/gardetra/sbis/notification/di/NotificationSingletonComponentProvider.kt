/*
 * Returns the notification singleton component stored on NotificationPlugin, as a static accessor
 * that Java can call through JvmStatic.
 */
package ru.gardetra.sbis.notification.di

import android.content.Context

import ru.gardetra.sbis.notification.NotificationPlugin

/**
 * Объект, предоставляющий доступ к компоненту синглтона.
 */
object NotificationSingletonComponentProvider {

    @JvmStatic
    fun get(context: Context): NotificationSingletonComponent =
        NotificationPlugin.singletonComponent
}
