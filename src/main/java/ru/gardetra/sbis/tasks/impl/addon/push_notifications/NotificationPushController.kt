/*
 * Turns task create/update pushes into grouped notifications. The controller passes the base class
 * a factory that parses the payload into NotificationPushData and a default cancel strategy. A tap
 * on a single notification opens the main activity with a deeplink action that leads to the task.
 * Notifications are shown only when the base checks pass and the user keeps task pushes enabled.
 */
package ru.gardetra.sbis.tasks.impl.addon.push_notifications

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import ru.gardetra.sbis.common.util.SharedPreferencesUtils
import ru.gardetra.sbis.deeplink.OpenTaskByUuidDeeplinkAction
import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.pushnotification.PushContentCategory
import ru.gardetra.sbis.pushnotification.controller.base.GroupedNotificationController
import ru.gardetra.sbis.tasks.impl.R
import ru.gardetra.sbis.tasks.impl.addon.TasksPushContentCategory
import timber.log.Timber

class NotificationPushController(context: Context) :
    GroupedNotificationController<NotificationPushData>(
        context,
        NotificationPushData.Factory,
        NotificationPushData.CancelStrategy
    ) {

    override fun getContentCategory(): PushContentCategory = TasksPushContentCategory

    override fun getPluralsTitleRes(): Int = R.plurals.tasks_impl_push_notification_controller_title

    @SuppressLint("UnspecifiedImmutableFlag")
    override fun createIntentForSingle(data: NotificationPushData, notificationId: Int): PendingIntent? {
        val taskUuid: String? = data.docUuid
        // docUuid is null when "documentUid" is absent or empty in the payload, and then the
        // notification gets no tap intent.
        if (taskUuid == null) {
            Timber.e("TasksNotificationController: unknown docUuid")
            return null
        }

        // The request code is notificationId, so each single notification gets its own
        // PendingIntent. The deeplink carries the task, event and document type taken from the
        // push.
        return pushIntentHelper.getUpdateCurrentActivityImmutable(
            notificationId,
            pushIntentHelper.createMainActivityIntent(contentCategory)
                .putExtra(
                    "EXTRA_DEEPLINK_ACTION",
                    OpenTaskByUuidDeeplinkAction(taskUuid, data.eventUuid, data.docType, true)
                )
        )
    }

    /**
     * Проверяет, нужно ли для полученного данного push показать уведомление о создании или обновлении задачи.
     * @param data - данные взятые из push.
     */
    override fun needToShow(data: NotificationPushData): Boolean {
        // Turning off the TASK notification type in preferences suppresses these pushes even when
        // the base controller would show them.
        return super.needToShow(data)
            && SharedPreferencesUtils.getShowPushForNotificationType(context, NotificationType.TASK)
    }
}
