package ru.gardetra.sbis.notification.push

import android.app.PendingIntent

/**Поставщик Android Intent-а для конкретного уведомления.*/
interface SinglePushIntentProvider {
    /**Метод поставщика.*/
    fun getIntent(data: NotificationPushData, id: Int): PendingIntent?
}
