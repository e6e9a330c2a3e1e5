/*
 * Wraps a document push message in BaseDocumentPushData without reading any further fields from
 * its view model.
 */
package ru.gardetra.sbis.notification.push.document

import ru.gardetra.sbis.pushnotification.model.factory.PushDataFactory
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage

/**
 * Разбирает пуш документной нотификации в [BaseDocumentPushData].
 */
internal class SimpleDocumentPushDataFactory : PushDataFactory<BaseDocumentPushData> {

    override fun create(message: PushNotificationMessage): BaseDocumentPushData = BaseDocumentPushData(message)
}
