package ru.gardetra.sbis.design.message_panel.vm

import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.design.message_panel.decl.MessagePanelUseCase
import ru.gardetra.sbis.design.message_panel.decl.env.MessagePanelEnvironment
import ru.gardetra.sbis.design.message_panel.domain.MessagePanelUseCaseBuilder
import ru.gardetra.sbis.design.message_panel.vm.attachments.MessagePanelAttachmentsApi

/**
 * API панели сообщений.
 */
interface MessagePanelApi : MessagePanelAttachmentsApi {

    /** Текст сообщения. */
    var text: String

    /** Поток текста сообщения. */
    val messageText: StateFlow<String>

    /** Текст в поле ввода изменён пользователем. */
    fun onTextChanged(text: CharSequence)

    /**
     * Заменить кейс панели на созданный [create] по окружению текущего кейса.
     */
    fun updateUseCase(create: MessagePanelUseCaseBuilder.(MessagePanelEnvironment) -> MessagePanelUseCase)

    /** Нажата кнопка отправки. */
    fun onSendClicked()
}
