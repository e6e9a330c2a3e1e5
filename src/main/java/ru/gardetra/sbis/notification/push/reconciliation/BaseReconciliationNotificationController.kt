/*
 * Shared tap handling for reconciliation-report push controllers. A notification with a document
 * link opens that document through DocWebViewerFeature, and the intent is passed through
 * NotificationIntentUtil.markAsReadIntent with the notification UUID and then wrapped with a back
 * stack. A notification without a link falls back to the main activity. The shown subclasses add
 * only a plural title.
 */
package ru.gardetra.sbis.notification.push.reconciliation

import android.app.PendingIntent
import android.content.Context
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.notification.push.BaseNotificationPushController
import ru.gardetra.sbis.notification.push.NotificationPushData
import ru.gardetra.sbis.notification.push.NotificationPushDataFactory
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory
import ru.gardetra.sbis.notification.util.NotificationIntentUtil

/**
 * Базовый класс для всех контроллеров уведомлений от сервиса актов сверки.
 */
internal abstract class BaseReconciliationNotificationController(
    context: Context,
    pushIntentProviderFactory: PushIntentProviderFactory?,
    private val docWebViewerFeature: DocWebViewerFeature
) : BaseNotificationPushController<NotificationPushData>(
    context, NotificationPushDataFactory(), pushIntentProviderFactory
) {

    override fun createBaseIntentForSingle(data: NotificationPushData, pushNoticeSetId: Int): PendingIntent {
        // In this null-safe chain, a null link or a null viewer intent skips the remaining steps
        // and leaves the result null. The viewer gets the context and the link, and its other two
        // arguments are null.
        val reconciliationDocumentIntent = data.link
            ?.let { docWebViewerFeature.createDocumentActivityIntent(context, null, it, null) }
            ?.let { NotificationIntentUtil.markAsReadIntent(it, data.notificationUuid) }

        // Any null from the chain lands in the else branch.
        return if(reconciliationDocumentIntent != null) {
            pushIntentHelper.createIntentWithBackStack(reconciliationDocumentIntent, contentCategory, pushNoticeSetId)
        } else { // fallback
            // The main-activity intent keeps the non-null return type satisfied even when there is
            // no document to open.
            pushIntentHelper.createMainActivityPendingIntent(contentCategory, pushNoticeSetId)
        }
    }
}
