package ru.gardetra.sbis.document.decl.message_panel

/**
 * Результат отправки сообщения
 */
sealed class DocumentSendMessageResult {
    /**
     * Признак наличия UUID у отправленного сообщения
     */
    abstract val hasUuid: Boolean

    /**
     * Данные результата
     */
    abstract val data: Any?

}
