package ru.gardetra.sbis.message_panel.model

import java.util.UUID

/**
 * Цитируемое сообщение.
 *
 * @property messageUuid идентификатор сообщения
 * @property title заголовок цитаты (автор)
 * @property text текст цитаты
 */
data class QuoteContent(
    val messageUuid: UUID,
    val title: String,
    val text: String
)
