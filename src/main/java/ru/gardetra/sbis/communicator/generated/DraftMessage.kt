package ru.gardetra.sbis.communicator.generated

import java.util.UUID

/**
 * Черновик сообщения беседы.
 *
 * @property uuid идентификатор черновика
 * @property text текст
 * @property recipients получатели
 * @property answeredMessageUuid сообщение, на которое отвечает черновик
 */
class DraftMessage(
    var uuid: UUID,
    var text: String,
    var recipients: ArrayList<UUID>,
    var answeredMessageUuid: UUID?
) {
    override fun toString(): String =
        "DraftMessage{uuid=$uuid,text=$text,recipients=$recipients,answeredMessageUuid=$answeredMessageUuid}"
}
