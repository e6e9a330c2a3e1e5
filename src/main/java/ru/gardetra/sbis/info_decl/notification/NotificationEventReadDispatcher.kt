/*
 * Posts a read event for one notification, named by its NotificationUUID.
 */
package ru.gardetra.sbis.info_decl.notification

import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Сообщает, что уведомление прочитано. */
interface NotificationEventReadDispatcher : Feature {

    fun postEvent(notificationUuid: NotificationUUID)
}
