/*
 * Builds push notifications about problem employees so that a tap opens that employee's card. The
 * card intent comes from the injected ProblemEmployeeCardActivityProvider and is wrapped with a
 * back stack. Single notifications reuse the base builder and then switch to an expanded big-text
 * style that shows the full message.
 */
package ru.gardetra.sbis.notification.push.problememployee

import android.app.PendingIntent
import android.content.Context
import androidx.annotation.PluralsRes
import androidx.core.app.NotificationCompat
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.info_decl.notification.ProblemEmployeeCardActivityProvider
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.push.BaseNotificationPushController
import ru.gardetra.sbis.notification.push.NotificationPushData
import ru.gardetra.sbis.notification.push.NotificationPushDataFactory
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory
import ru.gardetra.sbis.pushnotification.notification.PushNotification

/**
 * Класс, который контролирует создание и отображение пушей о проблемных сотрудниках
 */
internal class ProblemEmployeeNotificationController(
    context: Context,
    pushIntentProviderFactory: PushIntentProviderFactory?,
    private val provider: ProblemEmployeeCardActivityProvider
) : BaseNotificationPushController<NotificationPushData>(
    context,
    NotificationPushDataFactory(),
    pushIntentProviderFactory
) {

    /**
     * The return type is non-null, so every single notification gets a card intent.
     */
    override fun createBaseIntentForSingle(data: NotificationPushData, pushNoticeSetId: Int) : PendingIntent {
        // The key pairs the message's notificationUuid with
        // NotificationSyncType.PROBLEM_EMPLOYEE.value, so it carries both the id and this sync
        // type.
        val intent = provider.getProblemEmployeeCardActivityIntent(
            NotificationUUID(
                data.message.notificationUuid,
                NotificationSyncType.PROBLEM_EMPLOYEE.value
            )
        )
        // contentCategory and pushNoticeSetId pass through unchanged, as in the other controllers.
        return pushIntentHelper.createIntentWithBackStack(intent, contentCategory, pushNoticeSetId)
    }

    /**
     * Plural title resource for problem-employee notifications.
     */
    @PluralsRes
    override fun getPluralsTitleRes() = R.plurals.notification_problem_employees

    /**
     * If the base implementation returns null, null is passed on and no style is set.
     */
    override fun createSingleNotification(
        data: NotificationPushData,
        pushNoticeSetId: Int
    ): PushNotification? = super.createSingleNotification(data, pushNoticeSetId)?.apply {
        // Big-text style with the full message lets the expanded notification show all of it
        // instead of one cut-off line.
        builder.setStyle(NotificationCompat.BigTextStyle().bigText(data.message.message))
    }
}
