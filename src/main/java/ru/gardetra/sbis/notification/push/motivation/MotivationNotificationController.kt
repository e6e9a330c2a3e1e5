/*
 * Builds tap actions for motivation-service notifications, whose payloads
 * MotivationPushDataFactory turns into MotivationPushData. For a single notification, it packs the
 * uuid, sync type, news uuid, link and a positive flag into MotivationIntentData. The injected
 * NotificationIntentFactory turns that into an intent, which is then wrapped with a back stack. If
 * either step yields null, the main activity is opened instead.
 */
package ru.gardetra.sbis.notification.push.motivation

import android.app.PendingIntent
import android.content.Context
import androidx.annotation.PluralsRes

import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.model.action.intent.MotivationIntentData
import ru.gardetra.sbis.notification.data.model.action.intent.NotificationIntentFactory
import ru.gardetra.sbis.notification.push.BaseNotificationPushController
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory
import ru.gardetra.sbis.notification.util.NotificationUtil

/**
 * Конроллер уведомлений от сервиса мотивации.
 *
 */
internal class MotivationNotificationController(
    context: Context,
    pushIntentProviderFactory: PushIntentProviderFactory?,
    private val intentFactory: NotificationIntentFactory
) : BaseNotificationPushController<MotivationPushData>(
    context = context,
    pushDataFactory = MotivationPushDataFactory(),
    pushIntentProviderFactory = pushIntentProviderFactory
) {
    @PluralsRes
    override fun getPluralsTitleRes(): Int = R.plurals.notification_motivation

    override fun createBaseIntentForSingle(data: MotivationPushData, requestCode: Int): PendingIntent? {
        val isPositive: Boolean = NotificationUtil.isPositiveMotivation(data.syncType)
        // syncType must be set on the data; otherwise the !! throws NullPointerException.
        val intentData = MotivationIntentData(
            uuid = data.notificationUuid,
            syncType = data.syncType!!,
            newsUuid = data.newsUuid,
            isPositive = isPositive,
            link = data.link
        )
        // The early return happens only when the factory intent and its back-stack PendingIntent
        // are both non-null. Any null falls through to the main activity.
        intentFactory.create(intentData)?.let { intent ->
            pushIntentHelper.createIntentWithBackStack(intent, contentCategory, requestCode)?.let{
                return it
            }
        }
        return pushIntentHelper.createMainActivityPendingIntent(contentCategory, requestCode)
    }
}
