package ru.gardetra.sbis.document.repository.impl.message_panel

import ru.gardetra.sbis.document.decl.message_panel.DocumentMessageResult

/**
 * Результат редактирования/чтения сообщения.
 *
 * @param data данные от сервиса.
 */
internal data class DocumentMessageResultImpl(override val data: Any? = null) : DocumentMessageResult()
