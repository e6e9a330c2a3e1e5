/*
 * Opens a screen specific to a tax or penalty notification when the push payload allows it. The
 * target is derived from modelType through NotificationSyncType and NotificationIntentFactory. Any
 * other case falls back to the main activity.
 */
package ru.gardetra.sbis.notification.push.taxespenalties

import android.app.PendingIntent
import android.content.Context

import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.model.action.intent.NotificationIntentFactory
import ru.gardetra.sbis.notification.data.model.action.intent.TaxesPenaltiesIntentData
import ru.gardetra.sbis.notification.push.BaseNotificationPushController
import ru.gardetra.sbis.notification.push.NotificationPushData
import ru.gardetra.sbis.notification.push.NotificationPushDataFactory
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory

internal class TaxesAndPenaltiesNotificationController(
    context: Context,
    pushIntentProviderFactory: PushIntentProviderFactory?,
    private val intentFactory: NotificationIntentFactory
) : BaseNotificationPushController<NotificationPushData>(context, NotificationPushDataFactory(), pushIntentProviderFactory) {

    /**
     * Worked path: if fromValue maps modelType to a sync type, TaxesPenaltiesIntentData is built
     * from notificationUuid and that type. The factory turns it into an Intent, which is wrapped
     * with a back stack. The trailing let returns from the whole method.
     */
    override fun createBaseIntentForSingle(data: NotificationPushData, requestCode: Int): PendingIntent? {
        // If modelType does not map to a NotificationSyncType, the factory gives no intent, or no
        // PendingIntent can be built from it, the main activity opens instead.
        NotificationSyncType.fromValue(data.modelType)
                ?.let { TaxesPenaltiesIntentData(data.notificationUuid, it) }
                ?.let { intentFactory.create(it) }
                ?.run { pushIntentHelper.createIntentWithBackStack(this, contentCategory, requestCode) }
                ?.let { return it }

        return pushIntentHelper.createMainActivityPendingIntent(contentCategory, requestCode)
    }

    /**
     * Plural resource for the title of these notifications.
     */
    override fun getPluralsTitleRes(): Int = R.plurals.notification_taxes_and_penalties
}
