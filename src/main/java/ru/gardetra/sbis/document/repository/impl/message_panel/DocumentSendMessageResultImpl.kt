/*
 * Wraps a send result from the message panel service and reports whether it holds a message id.
 */
package ru.gardetra.sbis.document.repository.impl.message_panel

import ru.gardetra.sbis.communicator.generated.SendMessageResult
import ru.gardetra.sbis.document.decl.message_panel.DocumentSendMessageResult

/**
 * Результат отправки сообщения.
 *
 * @param data данные от сервиса.
 */
internal data class DocumentSendMessageResultImpl(
    override val data: Any? = null
) : DocumentSendMessageResult() {

    /**
     * True only when data is a SendMessageResult with a non-null messageUuid; any other data,
     * including null, gives false.
     */
    override val hasUuid: Boolean
        get() = (data as? SendMessageResult)?.messageUuid != null
}
