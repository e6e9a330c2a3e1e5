package ru.gardetra.sbis.design.message_panel.decl.env

import java.util.UUID

/**
 * Окружение панели сообщений: куда отправляются сообщения.
 */
interface MessagePanelEnvironment {

    /** Идентификатор диалога. */
    val conversationUuid: UUID

    /** Идентификатор документа, к которому относится диалог. */
    val documentUuid: UUID?

    /** Идентификатор папки. */
    val folderUuid: UUID?
}
