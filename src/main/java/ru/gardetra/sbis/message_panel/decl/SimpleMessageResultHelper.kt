package ru.gardetra.sbis.message_panel.decl

import ru.gardetra.sbis.persons.IPersonModel

/**
 * Базовая реализация [MessageResultHelper]: ошибок не сообщает, возвращает тексты ошибок по умолчанию
 * и требует переопределения [getSender].
 */
open class SimpleMessageResultHelper<MESSAGE_RESULT, MESSAGE_SENT_RESULT> :
    MessageResultHelper<MESSAGE_RESULT, MESSAGE_SENT_RESULT> {

    /**
     * [ru.gardetra.sbis.persons.IPersonModel], который скачивает аватарку и визуально отображается той аватаркой, которая
     * отображена в шапке экранной формы.
     * В зависимости от того, кто является отправителем единственным получателем, результат draftResult в шапке экранной
     * формы отображается по разному:
     *   > аналополучатель является отправителем - в шапке экранной формы выводится "Черновик";
     *   > аналополучатель является единственным получателем - в шапке экранной формы выводится "Черновик" + имя получателя.
     */
    override fun getSender(result: MESSAGE_RESULT): IPersonModel =
        throw IllegalStateException(
            "Unable to get sender from $result. Override MessageResultHelper.getSender() " +
                    "to return sender from specific data"
        )

    /**
     * Always false, so the getResultError text is never shown unless this is overridden too.
     * Overriding only the message changes nothing.
     */
    override fun isResultError(result: MESSAGE_RESULT): Boolean = false

    /**
     * The default text embeds the result's toString and names the method to override.
     */
    override fun getResultError(result: MESSAGE_RESULT): String =
        "Something went wrong while loading $result. Override MessageResultHelper.getResultError() " +
                "to return specific message"

    /**
     * Always false, so getSentResultError is never shown unless this is overridden as well.
     */
    override fun isSentResultError(sentResult: MESSAGE_SENT_RESULT): Boolean = false

    /**
     * The default text embeds the sent result and names the method to override.
     */
    override fun getSentResultError(sentResult: MESSAGE_SENT_RESULT): String =
        "Something went wrong while sending $sentResult. Override MessageResultHelper.getSentResultError() " +
                "to return specific message"
}
