/*
 * Shared base for handling and consultation pushes, parsed with NotificationPushDataFactory. For a
 * single notification, it turns the push link into a document web viewer intent. That intent is
 * wrapped so opening it marks the notification as read, and it is launched with a back stack.
 * Without a usable intent, the tap opens the main activity instead. Subclasses supply only the
 * plurals title.
 */
package ru.gardetra.sbis.notification.push.handling

import android.app.PendingIntent
import android.content.Context

import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.notification.push.BaseNotificationPushController
import ru.gardetra.sbis.notification.push.NotificationPushData
import ru.gardetra.sbis.notification.push.NotificationPushDataFactory
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory
import ru.gardetra.sbis.notification.util.NotificationIntentUtil

/**
 * Базовая реализация контроллера уведомлений обработки для документов из папки обработать и по консультациям.
 *
 * @property docWebViewerFeature фича веб-вьювера.
 */
abstract class BaseHandlingNotificationController(
    context: Context,
    intentProviderFactory: PushIntentProviderFactory?,
    private val docWebViewerFeature: DocWebViewerFeature
) : BaseNotificationPushController<NotificationPushData>(
    context,
    NotificationPushDataFactory(),
    intentProviderFactory
) {
    override fun createBaseIntentForSingle(data: NotificationPushData, requestCode: Int): PendingIntent? {
        // A null at any step of this chain leaves contentIntent null: no link, no viewer intent,
        // or no marked intent.
        val contentIntent = data.link
            ?.let { docWebViewerFeature.createDocumentActivityIntent(context, null, it, null) }
            ?.let { NotificationIntentUtil.markAsReadIntent(it, data.notificationUuid) }

        return if (contentIntent != null) {
            pushIntentHelper.createIntentWithBackStack(contentIntent, contentCategory, requestCode)
        } else {
            pushIntentHelper.createMainActivityPendingIntent(contentCategory, requestCode)
        }
    }

}
