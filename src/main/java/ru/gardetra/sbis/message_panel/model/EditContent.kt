package ru.gardetra.sbis.message_panel.model

import java.util.UUID

/**
 * Данные редактируемого сообщения.
 *
 * @property uuid идентификатор сообщения
 * @property text текст сообщения, null - прочитать у сервиса
 * @property subtitle текст цитаты сообщения, null - текст сообщения
 */
data class EditContent(
    val uuid: UUID,
    val text: String? = null,
    val subtitle: String? = null
)
