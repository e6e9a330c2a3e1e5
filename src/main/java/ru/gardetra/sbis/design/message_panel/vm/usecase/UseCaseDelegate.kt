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

    /**
     * Текущий кейс - последний настроенный; до конца первой настройки - [ru.gardetra.sbis.design.message_panel.domain.EmptyMessageUseCase].
     * Сборщик получает (и настраивает) каждый созданный кейс.
     */
    val useCase: StateFlow<AbstractMessagePanelUseCase>

    /** Заменить кейс на созданный [create] по окружению последнего созданного. */
    fun updateUseCase(create: MessagePanelUseCaseBuilder.(MessagePanelEnvironment) -> MessagePanelUseCase)
}
