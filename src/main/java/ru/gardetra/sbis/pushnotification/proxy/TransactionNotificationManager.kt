package ru.gardetra.sbis.pushnotification.proxy

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * Менеджер уведомлений, через который проходят все показы и снятия push-уведомлений: операции
 * выполняются по одной, в порядке вызова.
 */
class TransactionNotificationManager(context: Context) : NotificationManagerInterface {

    private val manager = NotificationManagerCompat.from(context)

    @Synchronized
    override fun notify(tag: String, id: Int, notification: Notification) = manager.notify(tag, id, notification)

    @Synchronized
    override fun cancel(tag: String, id: Int) = manager.cancel(tag, id)
}
