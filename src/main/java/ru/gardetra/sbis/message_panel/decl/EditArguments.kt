package ru.gardetra.sbis.message_panel.decl

import java.util.UUID

/**
 * Дата-класс аргументов редактирования контента сообщения.
 *
 * @param messageUuid [UUID] редактируемого сообщения.
 * @param text текст сообщения.
 */
data class EditArguments(
    val messageUuid: UUID,
    val text: String
)
