package ru.gardetra.sbis.pushnotification.contract

import android.os.Bundle

/**
 * Параметры снятия показанного push-уведомления.
 */
object PushCancelContract {

    const val DOCUMENT_ID = "document_id"
    const val NOTIFICATION_UUID = "notification_uuid"

    /** Снять уведомления по документу [documentId] или по уведомлению [notificationUuid]. */
    @JvmStatic
    fun createNotificationParams(documentId: String?, notificationUuid: String?): Bundle = Bundle().apply {
        putString(DOCUMENT_ID, documentId)
        putString(NOTIFICATION_UUID, notificationUuid)
    }
}
