/*
 * Builds the tap action for new-lead push notifications. It reuses the shared
 * NotificationPushDataFactory and titles notifications with the leads plurals resource. For a
 * single notification, it opens the pushed link in the document web viewer, and opens the main
 * activity when there is no link or the viewer gives no intent.
 */
package ru.gardetra.sbis.notification.push.lead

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
 * Контроллер типа уведомления нового лида.
 *
 */
class LeadNotificationController(
    context: Context,
    factory: PushIntentProviderFactory?,
    private val docWebViewerFeature: DocWebViewerFeature
) : BaseNotificationPushController<NotificationPushData>(context, NotificationPushDataFactory(), factory) {

    @PluralsRes
    override fun getPluralsTitleRes(): Int = R.plurals.notification_leads

    override fun createBaseIntentForSingle(data: NotificationPushData, requestCode: Int): PendingIntent? {
        // A null link and a null viewer intent both leave opened null. Otherwise the viewer intent
        // is passed through NotificationIntentUtil.markAsReadIntent with the notification uuid.
        val opened = data.link?.let {
            docWebViewerFeature
                .createDocumentActivityIntent(context = context, id = null, url = it, title = null)
                ?.let { docActivityIntent -> NotificationIntentUtil.markAsReadIntent(
                    docActivityIntent, data.notificationUuid)
                }
        }

        // Both branches pass contentCategory and requestCode to the helper unchanged.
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
