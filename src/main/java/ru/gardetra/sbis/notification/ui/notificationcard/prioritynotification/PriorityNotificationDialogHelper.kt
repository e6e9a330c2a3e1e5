package ru.gardetra.sbis.notification.ui.notificationcard.prioritynotification

import android.content.Context

import ru.gardetra.sbis.notification.data.prioritynotification.PriorityNotificationEvent

/**
 * PriorityNotificationEventManager implements this by starting PriorityNotificationActivity in a
 * new task.
 */
interface PriorityNotificationDialogHelper {
    /** Показ диалога с уведомлением, которое нужно показать с высшим приоритетом */
    fun showNotificationEventDialog(priorityNotificationEvent: PriorityNotificationEvent, context: Context)
}
