package ru.gardetra.sbis.design.message_panel.decl.message

/**
 * Помощник для получения сведений об ошибках из результатов [MessageService].
 */
interface MessageServiceHelper<in MESSAGE_RESULT, in MESSAGE_SENT_RESULT> {

    /** Текст ошибки редактирования или null, если ошибки нет. */
    fun getResultError(result: MESSAGE_RESULT): String?

    /** Текст ошибки отправки или null, если ошибки нет. */
    fun getSentResultError(sentResult: MESSAGE_SENT_RESULT): String?
}
