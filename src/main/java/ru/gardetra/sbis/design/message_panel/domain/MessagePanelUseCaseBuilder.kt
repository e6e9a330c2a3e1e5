package ru.gardetra.sbis.design.message_panel.domain

import android.content.Context
import java.util.UUID
import ru.gardetra.sbis.design.message_panel.decl.MessagePanelUseCase
import ru.gardetra.sbis.design.message_panel.decl.env.MessagePanelEnvironmentModel
import ru.gardetra.sbis.design.message_panel.di.usecase.MessagePanelUseCaseComponent

/**
 * Построитель кейсов панели сообщений.
 */
class MessagePanelUseCaseBuilder internal constructor(
    private val context: Context,
    private val componentFactory: MessagePanelUseCaseComponent.Factory
) {

    /** Кейс отправки сообщений в диалог [conversationUuid]. */
    fun buildSendMessageUseCase(
        conversationUuid: UUID,
        documentUuid: UUID? = null,
        folderUuid: UUID? = null
    ): MessagePanelUseCase =
        SendMessageUseCase(MessagePanelEnvironmentModel(conversationUuid, documentUuid, folderUuid), componentFactory)
}
