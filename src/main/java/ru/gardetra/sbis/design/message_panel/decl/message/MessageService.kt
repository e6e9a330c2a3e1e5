package ru.gardetra.sbis.design.message_panel.decl.message

import java.util.UUID
import ru.gardetra.sbis.design.message_panel.decl.env.MessagePanelEnvironment

/**
 * Сервис сообщений, через который панель отправляет и редактирует сообщения.
 */
interface MessageService<out MESSAGE_RESULT : Any, out MESSAGE_SENT_RESULT : Any> {

    /**
     * Отправить сообщение с текстом [text] в диалог окружения [environment].
     *
     * @param recipients получатели сообщения
     * @param attachments вложения черновика сообщения
     */
    suspend fun send(
        environment: MessagePanelEnvironment,
        text: String,
        recipients: List<UUID>,
        attachments: List<UUID>
    ): MESSAGE_SENT_RESULT

    /** Заменить текст сообщения [messageUuid] на [text]. */
    suspend fun edit(environment: MessagePanelEnvironment, messageUuid: UUID, text: String): MESSAGE_RESULT
}
