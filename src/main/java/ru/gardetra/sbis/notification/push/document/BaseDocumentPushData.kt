package ru.gardetra.sbis.notification.push.document

import ru.gardetra.sbis.notification.push.NotificationPushData
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage

/**
 * Базовый класс модели пуша для документных нотификаций.
 */
internal open class BaseDocumentPushData constructor(
        message: PushNotificationMessage
) : NotificationPushData(message) {

    /**
     * Строковый идентификатор документа во внешней системе.
     */
    val docExtUuid: String? = viewModel.optString("docExtUUID")

}
