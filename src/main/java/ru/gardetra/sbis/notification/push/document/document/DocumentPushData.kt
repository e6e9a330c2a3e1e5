package ru.gardetra.sbis.notification.push.document.document

import ru.gardetra.sbis.notification.push.NotificationPushData
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage

/**
 * Класс, реализующий нотификационную модель пуша для документов
 *
 */
internal class DocumentPushData constructor(
        message: PushNotificationMessage
) : NotificationPushData(message) {

    /**
     * event UUID
     */
    var eventUuid: String? = null

    /**
     * document UUID
     */
    var documentUuid: String? = null

    /**
     * Тип документа.
     */
    val docType: String by lazy { viewModel.optString("docType") }

    /**
     * текст срока
     */
    var term: String? = null

    /**
     * текст документа
     */
    override var text: String? = null

    /**
     * версия документа
     */
    var version: String? = null

    /**
     * идентификатор вложения
     */
    val attachId: String? by lazy {
        // An empty id is treated as absent and returned as null, so callers only need to check for
        // null. The value is computed once, on first access.
        val id = viewModel.optString("attachId")
        if(id.isNullOrEmpty()) null else id
    }

    /**
     * идентификатор редакции
     */
    val redactionId: String? by lazy {
        // Follows the same rule as attachId: an empty value becomes null, and the value is
        // computed lazily once.
        val id = viewModel.optString("redactionId")
        if(id.isNullOrEmpty()) null else id
    }

}
