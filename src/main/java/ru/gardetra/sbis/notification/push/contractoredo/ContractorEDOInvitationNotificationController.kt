/*
 * Builds push notifications about contractor invitations to EDO on top of
 * BaseNotificationPushController. It supplies only the plural title resource and the tap action
 * for a single notification, and leaves parsing of push data to NotificationPushDataFactory.
 */
package ru.gardetra.sbis.notification.push.contractoredo

import android.app.PendingIntent
import android.content.Context

import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.push.BaseNotificationPushController
import ru.gardetra.sbis.notification.push.NotificationPushData
import ru.gardetra.sbis.notification.push.NotificationPushDataFactory
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory

/**
 * Класс, предназначенный для создания уведомлений о приглашениях контрагентов в ЭДО
 *
 */
internal class ContractorEDOInvitationNotificationController constructor(
    context: Context,
    pushIntentProviderFactory: PushIntentProviderFactory?
) : BaseNotificationPushController<NotificationPushData>(
    context = context,
    pushDataFactory = NotificationPushDataFactory(),
    pushIntentProviderFactory = pushIntentProviderFactory
) {
    /**
     * The push data is not read here, so every single invitation notification opens the main
     * activity under contentCategory with the given requestCode.
     */
    override fun createBaseIntentForSingle(data: NotificationPushData, requestCode: Int): PendingIntent? {
        return pushIntentHelper.createMainActivityPendingIntent(contentCategory, requestCode)
    }

    override fun getPluralsTitleRes(): Int = R.plurals.notification_contractor_edo_invitation
}
