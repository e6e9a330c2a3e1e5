package ru.gardetra.sbis.document.decl.message_panel

/**
 * Результат действия на панели сообщений
 */
abstract class DocumentMessageResult {

    /**
     * Данные документа
     */
    abstract val data: Any?

}
