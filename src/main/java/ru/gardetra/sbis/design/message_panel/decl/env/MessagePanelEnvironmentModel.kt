package ru.gardetra.sbis.design.message_panel.decl.env

import java.util.UUID

/**
 * Модель окружения панели сообщений.
 */
data class MessagePanelEnvironmentModel(
    override val conversationUuid: UUID,
    override val documentUuid: UUID?,
    override val folderUuid: UUID?
) : MessagePanelEnvironment
