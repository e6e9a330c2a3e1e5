package ru.gardetra.sbis.notification.push.document

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.notification.push.BaseNotificationPushController
import ru.gardetra.sbis.notification.push.NotificationPushData
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory
import ru.gardetra.sbis.pushnotification.model.factory.PushDataFactory

/**
 * Базовый контроллер пушей по документам: нажатие открывает документ поверх главного экрана,
 * если карточку можно открыть и интент построен, иначе - главный экран.
 */
abstract class BaseDocumentNotificationController<DATA : NotificationPushData>(
    context: Context,
    pushDataFactory: PushDataFactory<DATA>,
    pushIntentProviderFactory: PushIntentProviderFactory?
) : BaseNotificationPushController<DATA>(context, pushDataFactory, pushIntentProviderFactory) {

    /** Можно ли открыть карточку документа по пушу. */
    open fun canOpenCard(model: DATA): Boolean = true

    /** Интент документа; null - открыть нечего. */
    abstract fun getContentIntent(data: DATA): Intent?

    override fun createBaseIntentForSingle(data: DATA, id: Int): PendingIntent? {
        val contentIntent = if (canOpenCard(data)) getContentIntent(data) else null
        return if (contentIntent != null) {
            pushIntentHelper.createIntentWithBackStack(contentIntent, contentCategory, id)
        } else {
            pushIntentHelper.createMainActivityPendingIntent(contentCategory, id)
        }
    }
}
