package ru.gardetra.sbis.notification.push.controller

import android.app.PendingIntent
import android.content.Context

import ru.gardetra.sbis.info_decl.notification.NotificationCardActivityProvider
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.push.BaseNotificationPushController
import ru.gardetra.sbis.notification.push.NotificationPushData
import ru.gardetra.sbis.notification.push.NotificationPushDataFactory
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory

/**
 * Класс, реализующий создание нотификаций по оператору фискальных данных
 * Для открытия уведомлений из push'ей используется интент карточки уведомления
 *
 * @param context контекст приложения
 * @param pushIntentProviderFactory фабрика поставщика интента нотификационного пуша
 *  @property notificationCardActivityProvider провайдер, возвращающий интент карточки уведомления
 */
internal class OFDNotificationController constructor(
    context: Context,
    pushIntentProviderFactory: PushIntentProviderFactory?,
    private val notificationCardActivityProvider: NotificationCardActivityProvider
) : BaseNotificationPushController<NotificationPushData>(
    context = context,
    pushDataFactory = NotificationPushDataFactory(),
    pushIntentProviderFactory = pushIntentProviderFactory
) {

    /**
     * Opens the notification card for this push. The card is identified by the notification UUID,
     * the document id from the message and the notification type.
     */
    override fun createBaseIntentForSingle(data: NotificationPushData, requestCode: Int): PendingIntent? {
        val intent = notificationCardActivityProvider.getNotificationCardActivityIntent(
            notificationUuid = data.notificationUuid,
            contractorKey = data.message.documentId,
            notificationType = data.notificationType
        )
        // The card intent is wrapped with a back stack under the content category. The request
        // code keeps the pending intents of different notifications apart, since Android reuses a
        // pending intent when the request codes match.
        return pushIntentHelper.createIntentWithBackStack(intent, contentCategory, requestCode)
    }

    override fun getPluralsTitleRes(): Int = R.plurals.notification_ofd

}
