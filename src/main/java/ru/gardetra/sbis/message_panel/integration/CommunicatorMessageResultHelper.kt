/*
 * Maps communicator command and send results to the error checks of SimpleMessageResultHelper.
 * Both result types are judged by the errorCode of their status, and the error text is the status
 * errorMessage.
 */
package ru.gardetra.sbis.message_panel.integration

import ru.gardetra.sbis.common.generated.ErrorCode
import ru.gardetra.sbis.communicator.generated.MessageResult
import ru.gardetra.sbis.communicator.generated.SendMessageResult
import ru.gardetra.sbis.message_panel.decl.SimpleMessageResultHelper

/**
 * Разбор результатов контроллера сообщений коммуникатора: ошибка - статус команды не SUCCESS.
 */
class CommunicatorMessageResultHelper : SimpleMessageResultHelper<MessageResult, SendMessageResult>() {

    /**
     * Any code other than SUCCESS counts as an error. getResultError below returns errorMessage
     * whatever the code is.
     */
    override fun isResultError(result: MessageResult): Boolean = result.status.errorCode != ErrorCode.SUCCESS

    override fun getResultError(result: MessageResult): String = result.status.errorMessage

    override fun isSentResultError(sentResult: SendMessageResult): Boolean =
        sentResult.status.errorCode != ErrorCode.SUCCESS

    override fun getSentResultError(sentResult: SendMessageResult): String = sentResult.status.errorMessage
}
