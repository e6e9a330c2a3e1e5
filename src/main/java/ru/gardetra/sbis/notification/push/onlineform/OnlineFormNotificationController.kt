/*
 * Handles notifications about a client questionnaire sent through an online form. The shared
 * NotificationPushDataFactory parses the payload, and the online-forms plurals resource gives the
 * title. On tap, a link in the data opens in the document web viewer, with the notification uuid
 * attached through NotificationIntentUtil and a back stack added. When there is no link or the
 * viewer returns no intent, the main activity is opened.
 */
package ru.gardetra.sbis.notification.push.onlineform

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
 * Контроллер типа уведомления о присланной анкете по клиенту (Онлайн-форма).
 *
 */
class OnlineFormNotificationController(
    context: Context,
    pushIntentProviderFactory: PushIntentProviderFactory?,
    private val docWebViewerFeature: DocWebViewerFeature
) : BaseNotificationPushController<NotificationPushData>(
    context = context,
    pushDataFactory = NotificationPushDataFactory(),
    pushIntentProviderFactory = pushIntentProviderFactory
) {
    @PluralsRes
    override fun getPluralsTitleRes(): Int = R.plurals.notification_online_forms

    override fun createBaseIntentForSingle(data: NotificationPushData, requestCode: Int): PendingIntent {
        // The nested lets short-circuit. A null link skips the viewer, and a null viewer intent
        // skips markAsReadIntent; both cases leave opened null.
        val opened = data.link?.let {
            docWebViewerFeature
                .createDocumentActivityIntent(context = context, id = null, url = it, title = null)
                ?.let { docActivityIntent ->
                    NotificationIntentUtil.markAsReadIntent(
                        docActivityIntent, data.notificationUuid)
                }
        }
        // Only a non-null opened intent reaches createIntentWithBackStack. The return type is
        // declared non-null, unlike the lead controller's.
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
