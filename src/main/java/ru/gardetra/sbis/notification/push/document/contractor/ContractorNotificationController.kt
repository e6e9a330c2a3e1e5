/*
 * Handles contractor pushes. If the push's document id is a UUID, the tap intent opens the
 * contractor card. Otherwise it falls back to the notification card when the sync type is known,
 * and otherwise it yields null, so the base controller opens the main screen.
 */
package ru.gardetra.sbis.notification.push.document.contractor

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.info_decl.notification.ContractorCardActivityProvider
import ru.gardetra.sbis.info_decl.notification.NotificationCardActivityProvider
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.push.NotificationPushData
import ru.gardetra.sbis.notification.push.NotificationPushDataFactory
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory
import ru.gardetra.sbis.notification.push.document.BaseDocumentNotificationController

/**
 * Контроллер пушей по контрагентам: нажатие открывает карточку контрагента, чей id несёт пуш,
 * а без него - карточку уведомления.
 */
internal class ContractorNotificationController(
    context: Context,
    pushIntentProviderFactory: PushIntentProviderFactory?,
    private val contractorCardProvider: ContractorCardActivityProvider,
    private val notificationCardProvider: NotificationCardActivityProvider
) : BaseDocumentNotificationController<NotificationPushData>(context, NotificationPushDataFactory(), pushIntentProviderFactory) {

    override fun getPluralsTitleRes(): Int = R.plurals.notification_contractor

    /**
     * Because canOpenCard keeps its default of true, createBaseIntentForSingle always calls this
     * method for a single push.
     */
    override fun getContentIntent(data: NotificationPushData): Intent? {
        val syncType = data.notificationUuid.syncType
        val contractorUuid = UUIDUtils.fromString(data.message.documentId)
        // The contractor's NotificationUUID pairs the UUID parsed from documentId with the push's
        // own sync type.
        return if (contractorUuid != null) {
            contractorCardProvider.getContractorCardActivityIntent(data.notificationUuid, NotificationUUID(contractorUuid, syncType))
        } else {
            // Example: documentId is not a UUID and the sync type maps to no NotificationSyncType,
            // so the let block is skipped and the method returns null.
            NotificationSyncType.fromValue(syncType)?.let {
                notificationCardProvider.getNotificationCardActivityIntent(data.notificationUuid, data.notificationUuid.stringUuid, it.toNotificationType())
            }
        }
    }
}
