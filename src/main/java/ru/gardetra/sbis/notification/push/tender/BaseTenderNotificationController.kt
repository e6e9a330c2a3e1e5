/*
 * Builds the tap action for a single tender push and leaves the title to subclasses, which only
 * supply a plural resource. Push data is parsed by the NotificationPushDataFactory handed to the
 * base controller, so this class only decides where a tap leads.
 */
package ru.gardetra.sbis.notification.push.tender

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.info_decl.notification.TenderCardActivityProvider
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.push.BaseNotificationPushController
import ru.gardetra.sbis.notification.push.NotificationPushData
import ru.gardetra.sbis.notification.push.NotificationPushDataFactory
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory

/**
 * Базовый контролллер пуш-уведомлений по тендерам.
 *
 * @property tenderCardActivityProvider интерфейс для поставщика намерения открытия активити с информацией о тендере.
 */
abstract class BaseTenderNotificationController(
        context: Context,
        factory: PushIntentProviderFactory?,
        private val tenderCardActivityProvider: TenderCardActivityProvider) : BaseNotificationPushController<NotificationPushData>(context, NotificationPushDataFactory(), factory) {

    override fun createBaseIntentForSingle(data: NotificationPushData, requestCode: Int): PendingIntent? {
        val notificationSyncType = NotificationSyncType.fromValue(data.modelType)
        val documentId = data.message.documentId
        // Search-type pushes and pushes without a document id open the main activity. Only the
        // remaining types reach the tender card, so documentId is non-null in the else branch.
        return if (notificationSyncType == NotificationSyncType.TENDER_SEARCH || documentId == null) {
            pushIntentHelper.createMainActivityPendingIntent(contentCategory, requestCode)
        } else {
            // The card intent gets the notification uuid, the document id, the raw type value and
            // the model type, and is then wrapped with a back stack.
            val intent: Intent = tenderCardActivityProvider.getTenderCardActivityIntent(data.notificationUuid, documentId, data.notificationType.value, data.modelType)
            pushIntentHelper.createIntentWithBackStack(intent, contentCategory, requestCode)
        }
    }
}
