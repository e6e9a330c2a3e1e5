package ru.gardetra.sbis.communicator.generated

import java.util.UUID
import ru.gardetra.sbis.common.generated.CommandStatus

/**
 * Результат постановки сообщения в очередь отправки.
 *
 * @property messageUuid идентификатор отправленного сообщения, null - не отправлено
 * @property dialogUuid идентификатор диалога сообщения
 * @property status статус операции
 */
class SendMessageResult(
    var messageUuid: UUID?,
    var dialogUuid: UUID?,
    var status: CommandStatus
) {
    /** Успешный результат без сообщения. */
    constructor() : this(null, null, CommandStatus())

    override fun toString(): String = "SendMessageResult{messageUuid=$messageUuid,dialogUuid=$dialogUuid,status=$status}"
}
