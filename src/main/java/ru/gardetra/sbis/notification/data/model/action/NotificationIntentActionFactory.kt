package ru.gardetra.sbis.notification.data.model.action

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.notification.contract.NotificationDependency
import ru.gardetra.sbis.notification.contract.feature.NotificationFeature
import ru.gardetra.sbis.notification.data.model.action.intent.NotificationIntentFactory
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.notification.data.viewmodel.document.BaseDocumentNotificationVM

/**
 * Фабрика переходов по нажатию на уведомление и на его кнопки.
 */
class NotificationIntentActionFactory internal constructor(
    private val context: Context,
    private val dependency: NotificationDependency,
    private val feature: NotificationFeature,
    private val intentFactory: NotificationIntentFactory
) {

    /** Переход по нажатию на уведомление - его карточка; null - открыть нечего. */
    fun createAction(item: BaseNotificationVM): NotificationIntentAction? {
        val uuid = item.notificationUuid
        val syncType = item.syncType ?: return null
        val intent = feature.getNotificationCardActivityIntent(uuid, uuid.stringUuid, syncType.toNotificationType())
        return NotificationIntentAction(intent)
    }

    /** Переход к документу уведомления по его ссылке; null - ссылки нет. */
    fun createDocumentStageAction(vm: BaseDocumentNotificationVM): NotificationIntentAction? {
        val url = vm.webUrl ?: return null
        return dependency.createDocumentActivityIntent(context, vm.documentUuid, url, vm.documentName)
            ?.let { NotificationIntentAction(it) }
    }

    companion object {

        /** Переход к подписанию инструкции [vm]. */
        @JvmStatic
        fun createSignInstructionAction(vm: BaseNotificationVM, signingIntent: Intent): NotificationIntentAction =
            NotificationIntentAction(signingIntent)
    }
}
