/*
 * Maps service push notifications to PushNotificationMessage and back, so the repository can keep
 * shown messages together with their tag, notify id and grouping flag.
 */
package ru.gardetra.sbis.pushnotification.repository

import org.json.JSONObject
import ru.gardetra.sbis.push.generated.PushNotification
import ru.gardetra.sbis.push.generated.PushNotifyMeta
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage

/**
 * Перевод push-уведомлений сервиса в сообщения и обратно.
 */
class PushNotificationMessageConverter {

    fun convert(push: PushNotification): PushNotificationMessage {
        // Data that cannot be parsed becomes an empty object, so isCancel falls back to false
        // instead of failing.
        val data = runCatching { JSONObject(push.data) }.getOrDefault(JSONObject())
        // A missing meta gives an empty tag and a notify id of 0.
        return PushNotificationMessage(
            notificationUuid = push.guid,
            type = PushType.fromValue(push.type),
            subType = push.subType,
            data = data,
            documentId = push.documentId,
            sendDocumentId = push.sendDocId,
            documentTime = push.documentTime,
            title = push.title,
            message = push.message,
            alert = push.alert,
            isCancel = data.optBoolean(CANCEL_KEY),
            tag = push.pushNotifyMeta?.tag.orEmpty(),
            notifyId = push.pushNotifyMeta?.notifyId ?: 0
        )
    }

    /**
     * The second and sixth arguments are fixed as 0L and an empty string, documentTime fills two
     * positions, and the grouped flag goes into the meta.
     */
    fun convert(message: PushNotificationMessage, grouped: Boolean): PushNotification = PushNotification(
        message.notificationUuid, 0L, message.type.intValue, message.subType, message.data.toString(), "",
        message.documentTime, message.documentTime, message.documentId, message.sendDocumentId,
        message.title, message.message, message.alert, PushNotifyMeta(message.tag, message.notifyId, grouped)
    )

    /**
     * The data key whose boolean value marks a message as cancelling.
     */
    companion object {
        /** Признак отменяющего сообщения в данных. */
        const val CANCEL_KEY = "cancel"
    }
}
