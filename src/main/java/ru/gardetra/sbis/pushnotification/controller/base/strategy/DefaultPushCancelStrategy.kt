/*
 * Matches shown notifications for removal by notification uuid or by document id, for both
 * cancelling messages and cancel Bundles.
 */
package ru.gardetra.sbis.pushnotification.controller.base.strategy

import android.os.Bundle
import ru.gardetra.sbis.pushnotification.contract.PushCancelContract
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage

/**
 * Снимает уведомление того же уведомления (uuid) или того же документа.
 */
open class DefaultPushCancelStrategy : PushCancelStrategy {

    /**
     * A null document id on the cancelling message never matches by document, so published
     * messages with a null document id are not removed that way.
     */
    override fun matches(published: PushNotificationMessage, cancel: PushNotificationMessage): Boolean =
        published.notificationUuid == cancel.notificationUuid ||
            (cancel.documentId != null && published.documentId == cancel.documentId)

    override fun matches(published: PushNotificationMessage, params: Bundle): Boolean {
        val uuid = params.getString(PushCancelContract.NOTIFICATION_UUID)
        val documentId = params.getString(PushCancelContract.DOCUMENT_ID)
        // The Bundle carries the uuid as a string, so the shown uuid is compared through toString.
        // A missing key disables that criterion, and a Bundle with neither key matches nothing.
        return (uuid != null && published.notificationUuid.toString() == uuid) ||
            (documentId != null && published.documentId == documentId)
    }
}
