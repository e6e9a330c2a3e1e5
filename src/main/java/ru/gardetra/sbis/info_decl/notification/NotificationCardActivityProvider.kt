/*
 * Builds the intent that opens a notification card from its id, contractor key and type.
 */
package ru.gardetra.sbis.info_decl.notification

import android.content.Intent
import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Карточка уведомления. */
interface NotificationCardActivityProvider : Feature {

    /**
     * The contractor key may be null, and the other arguments are required.
     */
    fun getNotificationCardActivityIntent(
        notificationUuid: NotificationUUID,
        contractorKey: String?,
        notificationType: NotificationType
    ): Intent
}
