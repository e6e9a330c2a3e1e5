package ru.gardetra.sbis.document.decl.message_panel

/**
 * Результат чтения черновика
 */
abstract class DocumentDraftMessage {
    /**
     * данные документа
     */
    abstract val data: Any?

}
