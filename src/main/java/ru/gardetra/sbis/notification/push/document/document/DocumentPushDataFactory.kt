package ru.gardetra.sbis.notification.push.document.document

import ru.gardetra.sbis.pushnotification.model.factory.PushDataFactory
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage

/**
 * Разбирает пуш о документе в [DocumentPushData]: события и документ, срок, текст и версия из модели пуша.
 */
internal class DocumentPushDataFactory : PushDataFactory<DocumentPushData> {

    override fun create(message: PushNotificationMessage): DocumentPushData = DocumentPushData(message).apply {
        eventUuid = viewModel.optString("eventUid").ifEmpty { null }
        documentUuid = viewModel.optString("documentUid").ifEmpty { message.documentId }
        term = viewModel.optString("term").ifEmpty { null }
        text = viewModel.optString("text").ifEmpty { null }
        version = viewModel.optString("version").ifEmpty { null }
    }
}
