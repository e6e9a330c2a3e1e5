package ru.gardetra.sbis.message_panel.decl

import java.util.UUID

/**
 * Дата-класс аргументов отправки сообщения.
 *
 * @param text текст сообщения.
 * @param recipientUuidList [UUID] получателей сообщения.
 */
data class SendArguments(
    val text: String?,
    val recipientUuidList: List<UUID>
)
