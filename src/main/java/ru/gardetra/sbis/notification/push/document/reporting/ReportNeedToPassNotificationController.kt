/*
 * Handles "need to pass a report" pushes. A tap opens the notification card for the push's own
 * UUID and sync type, or the main screen when the sync type is unknown.
 */
package ru.gardetra.sbis.notification.push.document.reporting

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.info_decl.notification.NotificationCardActivityProvider
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory
import ru.gardetra.sbis.notification.push.document.BaseDocumentNotificationController
import ru.gardetra.sbis.notification.push.document.BaseDocumentPushData
import ru.gardetra.sbis.notification.push.document.SimpleDocumentPushDataFactory

/**
 * Контроллер пушей «Необходимо сдать отчёт»: нажатие открывает карточку уведомления.
 */
internal class ReportNeedToPassNotificationController(
    context: Context,
    pushIntentProviderFactory: PushIntentProviderFactory?,
    private val cardActivityProvider: NotificationCardActivityProvider
) : BaseDocumentNotificationController<BaseDocumentPushData>(context, SimpleDocumentPushDataFactory(), pushIntentProviderFactory) {

    /**
     * Plural title resource for this push kind.
     */
    override fun getPluralsTitleRes(): Int = R.plurals.notification_report_need_to_pass

    override fun getContentIntent(data: BaseDocumentPushData): Intent? {
        // An unrecognized sync type returns null, and createBaseIntentForSingle then falls back to
        // the main activity pending intent.
        val syncType = NotificationSyncType.fromValue(data.notificationUuid.syncType) ?: return null
        // The notification UUID is passed twice, once as an object and once in its string form.
        return cardActivityProvider.getNotificationCardActivityIntent(
            data.notificationUuid,
            data.notificationUuid.stringUuid,
            syncType.toNotificationType()
        )
    }
}
