package ru.gardetra.sbis.pushnotification.di

import android.content.Context
import ru.gardetra.sbis.pushnotification.PushNotificationPlugin

/**
 * Доступ к компоненту push-уведомлений.
 */
object PushNotificationComponentProvider {

    /** Компонент, который держит [PushNotificationPlugin], какой бы контекст ни передали. */
    @JvmStatic
    fun get(context: Context): PushNotificationComponent = PushNotificationPlugin.component
}
