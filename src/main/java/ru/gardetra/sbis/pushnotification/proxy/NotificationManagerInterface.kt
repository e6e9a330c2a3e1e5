/*
 * Posts and removes system notifications by tag and id behind an interface.
 */
package ru.gardetra.sbis.pushnotification.proxy

import android.app.Notification

/**
 * Показ и снятие системных уведомлений.
 */
interface NotificationManagerInterface {

    fun notify(tag: String, id: Int, notification: Notification)

    fun cancel(tag: String, id: Int)
}
