/*
 * Interprets send and load results for the document message panel by routing on the current panel
 * mode. Each method casts the wrapped data to the communicator result type. In SEND_MESSAGE mode
 * it delegates to the communicator helper, which requires that cast to succeed. In other modes it
 * reads the status directly.
 */
package ru.gardetra.sbis.document.repository.impl.message_panel

import ru.gardetra.sbis.common.generated.ErrorCode
import ru.gardetra.sbis.communicator.generated.MessageResult
import ru.gardetra.sbis.communicator.generated.SendMessageResult
import ru.gardetra.sbis.document.decl.message_panel.DocumentMessageResult
import ru.gardetra.sbis.document.decl.message_panel.DocumentSendMessageResult
import ru.gardetra.sbis.document.decl.message_panel.MessagePanelMode
import ru.gardetra.sbis.message_panel.decl.MessageResultHelper
import ru.gardetra.sbis.message_panel.decl.SimpleMessageResultHelper
import ru.gardetra.sbis.persons.IPersonModel

class DocumentMessageResultHelper(
    private val communicatorMessageResultHelper:
        MessageResultHelper<in MessageResult, in SendMessageResult>,
    private val provideMessagePanelMode: () -> MessagePanelMode
):
    SimpleMessageResultHelper<DocumentMessageResult, DocumentSendMessageResult>(){

    override fun getResultError(message: DocumentMessageResult): String {
        val data = (message.data as? MessageResult)
        return when (provideMessagePanelMode.invoke()) {
            MessagePanelMode.SEND_MESSAGE -> {
                communicatorMessageResultHelper.getResultError(data!!)
            }
            else -> {
                // A missing payload or status gives "" instead of an error text.
                data?.status?.errorMessage ?: ""
            }
        }
    }

    override fun getSender(message: DocumentMessageResult): IPersonModel {
        val data = (message.data as? MessageResult)
        return when (provideMessagePanelMode.invoke()) {
            MessagePanelMode.SEND_MESSAGE -> {
                communicatorMessageResultHelper.getSender(data!!)
            }
            else -> super.getSender(message)
        }
    }

    override fun getSentResultError(message: DocumentSendMessageResult): String {
        val data = (message.data as? SendMessageResult)
        return when (provideMessagePanelMode.invoke()) {
            MessagePanelMode.SEND_MESSAGE -> {
                communicatorMessageResultHelper.getSentResultError(data!!)
            }
            else -> {
                // Same fallback as getResultError, but applied to a SendMessageResult payload.
                data?.status?.errorMessage ?: ""
            }
        }
    }

    override fun isResultError(message: DocumentMessageResult): Boolean {
        val data = (message.data as? MessageResult)
        return when (provideMessagePanelMode.invoke()) {
            MessagePanelMode.SEND_MESSAGE -> {
                communicatorMessageResultHelper.isResultError(data!!)
            }
            else -> {
                // Null-safe comparison: a missing payload or status makes the comparison true, so
                // it counts as an error. Only an explicit SUCCESS code counts as success.
                return data?.status?.errorCode != ErrorCode.SUCCESS
            }
        }
    }

    override fun isSentResultError(message: DocumentSendMessageResult): Boolean {
        val data = (message.data as? SendMessageResult)
        return when (provideMessagePanelMode.invoke()) {
            MessagePanelMode.SEND_MESSAGE -> {
                communicatorMessageResultHelper.isSentResultError(data!!)
            }
            else -> {
                // Same rule for send results: null data, null status or any non-SUCCESS code
                // reports an error.
                return data?.status?.errorCode != ErrorCode.SUCCESS
            }
        }
    }
}
