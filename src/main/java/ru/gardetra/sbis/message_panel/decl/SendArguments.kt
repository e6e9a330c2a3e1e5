package ru.gardetra.sbis.message_panel.decl

import java.util.UUID

/**
 * Дата-класс аргументов отправки сообщения.
 *
 * @param text текст сообщения.
 * @param recipientUuidList [UUID] получателей сообщения.
 * @param dialogUuid беседа (тема), черновик которой отправляется.
 * @param answeredMessageUuid сообщение, на которое отвечают (цитата).
 */
data class SendArguments(
    val text: String?,
    val recipientUuidList: List<UUID>,
    val dialogUuid: UUID? = null,
    val answeredMessageUuid: UUID? = null
)
