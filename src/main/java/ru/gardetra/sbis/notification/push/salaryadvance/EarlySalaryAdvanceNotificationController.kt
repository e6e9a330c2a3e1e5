package ru.gardetra.sbis.notification.push.salaryadvance

import android.app.PendingIntent
import android.content.Context
import androidx.annotation.PluralsRes
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.push.BaseNotificationPushController
import ru.gardetra.sbis.notification.push.NotificationPushData
import ru.gardetra.sbis.notification.push.NotificationPushDataFactory
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory

/**
 * Контроллер для уведомлений о досрочном авансе
 */
internal class EarlySalaryAdvanceNotificationController(
    context: Context,
    pushIntentProviderFactory: PushIntentProviderFactory?
) : BaseNotificationPushController<NotificationPushData>(
    context, NotificationPushDataFactory(), pushIntentProviderFactory
) {

    /**
     * Uses the shared universal title rather than a plurals resource of its own.
     */
    @PluralsRes
    override fun getPluralsTitleRes() = R.plurals.notification_universal

    /**
     * Grouping is off, so each early advance notice stays a separate notification instead of being
     * merged with others.
     */
    override fun needToGroup() = false

    /**
     * Метод для создания базового интента уведомления.
     *
     * @param data модель данных пуша.
     * @param pushNoticeSetId идентификатор, с которым создается оповещение.
     */
    override fun createBaseIntentForSingle(data: NotificationPushData, pushNoticeSetId: Int): PendingIntent?  =
        pushIntentHelper.createMainActivityPendingIntent(contentCategory, pushNoticeSetId)
}
