package ru.gardetra.sbis.document.decl.message_panel

/**
 * Результат отправки сообщения
 */
abstract class DocumentSendMessageResult {
    /**
     * Признак наличия UUID у отправленного сообщения
     */
    abstract val hasUuid: Boolean

    /**
     * Данные результата
     */
    abstract val data: Any?

}
