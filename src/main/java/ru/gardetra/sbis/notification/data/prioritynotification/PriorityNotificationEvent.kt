package ru.gardetra.sbis.notification.data.prioritynotification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import java.util.Date

/**
 * Событие пришедшего приоритетного уведомления, которое показывается диалогом.
 *
 * @param notificationUuid uuid уведомления
 * @param notificationDate дата публикации уведомления
 * @param viewModel модель представления уведомления (json)
 */
@Parcelize
data class PriorityNotificationEvent(
    val notificationUuid: NotificationUUID,
    val notificationDate: Date,
    val viewModel: String
) : Parcelable
