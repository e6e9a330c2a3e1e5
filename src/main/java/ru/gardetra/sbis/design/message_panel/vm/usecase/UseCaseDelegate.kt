package ru.gardetra.sbis.design.message_panel.vm.usecase

import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.design.message_panel.decl.MessagePanelUseCase
import ru.gardetra.sbis.design.message_panel.decl.env.MessagePanelEnvironment
import ru.gardetra.sbis.design.message_panel.domain.AbstractMessagePanelUseCase
import ru.gardetra.sbis.design.message_panel.domain.MessagePanelUseCaseBuilder

/**
 * Текущий кейс панели сообщений.
 */
internal interface UseCaseDelegate {

    /** Текущий кейс; до настройки - [ru.gardetra.sbis.design.message_panel.domain.EmptyMessageUseCase]. */
    val useCase: StateFlow<AbstractMessagePanelUseCase>

    /** Заменить кейс на созданный [create] по окружению текущего. */
    fun updateUseCase(create: MessagePanelUseCaseBuilder.(MessagePanelEnvironment) -> MessagePanelUseCase)
}
