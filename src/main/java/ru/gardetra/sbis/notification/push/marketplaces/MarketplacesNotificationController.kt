/*
 * Handles push notifications about a newly added store. Payloads are parsed by the shared
 * NotificationPushDataFactory, and titles come from the marketplaces plurals resource. For a
 * single notification, a link becomes a document web viewer intent tagged with the notification
 * uuid and wrapped with a back stack; otherwise the main activity is opened.
 */
package ru.gardetra.sbis.notification.push.marketplaces

import android.app.PendingIntent
import android.content.Context
import androidx.annotation.PluralsRes

import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.push.BaseNotificationPushController
import ru.gardetra.sbis.notification.push.NotificationPushData
import ru.gardetra.sbis.notification.push.NotificationPushDataFactory
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory
import ru.gardetra.sbis.notification.util.NotificationIntentUtil

/**
 * Контроллер типа уведомления об уведомление о добавлении нового магазина.
 *
 */
class MarketplacesNotificationController(
    context: Context,
    pushIntentProviderFactory: PushIntentProviderFactory?,
    private val docWebViewerFeature: DocWebViewerFeature
) : BaseNotificationPushController<NotificationPushData>(
    context = context,
    pushDataFactory = NotificationPushDataFactory(),
    pushIntentProviderFactory = pushIntentProviderFactory
) {
    @PluralsRes
    override fun getPluralsTitleRes(): Int = R.plurals.notification_marketplaces

    /**
     * The base signature allows null, as the lead controller's override shows, but this override
     * narrows the result to non-null, so its callers need no null check.
     */
    override fun createBaseIntentForSingle(data: NotificationPushData, requestCode: Int): PendingIntent {
        // If the link is set and the viewer returns an intent, the back-stack branch is taken. If
        // the link is null, the viewer is never called and the main activity is opened.
        val opened = data.link?.let {
            docWebViewerFeature
                .createDocumentActivityIntent(context = context, id = null, url = it, title = null)
                ?.let { docActivityIntent -> NotificationIntentUtil.markAsReadIntent(
                    docActivityIntent, data.notificationUuid)
                }
        }
        return if (opened != null) {
            pushIntentHelper.createIntentWithBackStack(
                notificationCallIntent = opened,
                contentCategory = contentCategory,
                requestCode = requestCode
            )
        } else {
            pushIntentHelper.createMainActivityPendingIntent(contentCategory, requestCode)
        }
    }
}
