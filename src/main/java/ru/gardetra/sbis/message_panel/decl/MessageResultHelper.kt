package ru.gardetra.sbis.message_panel.decl

import androidx.annotation.WorkerThread
import ru.gardetra.sbis.persons.IPersonModel

/**
 * Интерфейс для получения из [MESSAGE_RESULT] и [MESSAGE_SENT_RESULT] отправителя и сведений об ошибках.
 */
@WorkerThread
interface MessageResultHelper<MESSAGE_RESULT, MESSAGE_SENT_RESULT> {

    /**
     * [ru.gardetra.sbis.persons.IPersonModel], который скачивает аватарку и визуально отображается той аватаркой, которая
     * отображена в шапке экранной формы.
     * В зависимости от того, кто является отправителем единственным получателем, результат draftResult в шапке экранной
     * формы отображается по разному:
     *   > аналополучатель является отправителем - в шапке экранной формы выводится "Черновик";
     *   > аналополучатель является единственным получателем - в шапке экранной формы выводится "Черновик" + имя получателя.
     */
    fun getSender(result: MESSAGE_RESULT): IPersonModel

    /**
     * Возвращается флаг, показывающий корректность данных в ответе. Если возвращает true, то показывается сообщение
     * об ошибке, переданное из [getResultError].
     */
    fun isResultError(result: MESSAGE_RESULT): Boolean

    /**
     * Возвращается сообщение об ошибке из результата, полученное с сервера. При этом [isResultError] должен возвращать
     * true для отображения этого сообщения.
     */
    fun getResultError(result: MESSAGE_RESULT): String

    /**
     * Возвращается флаг, показывающий корректность отправки данных. Если возвращает true, то показывается сообщение
     * об ошибке, переданное из [getSentResultError].
     */
    fun isSentResultError(sentResult: MESSAGE_SENT_RESULT): Boolean

    /**
     * Возвращается сообщение об ошибке из результата, полученное с сервера. При этом [isSentResultError] должен возвращать
     * true для отображения этого сообщения.
     */
    fun getSentResultError(sentResult: MESSAGE_SENT_RESULT): String
}
