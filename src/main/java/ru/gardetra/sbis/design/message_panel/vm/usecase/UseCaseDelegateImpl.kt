package ru.gardetra.sbis.design.message_panel.vm.usecase

import kotlinx.coroutines.flow.MutableStateFlow
import ru.gardetra.sbis.design.message_panel.decl.MessagePanelUseCase
import ru.gardetra.sbis.design.message_panel.decl.env.MessagePanelEnvironment
import ru.gardetra.sbis.design.message_panel.domain.AbstractMessagePanelUseCase
import ru.gardetra.sbis.design.message_panel.domain.EmptyMessageUseCase
import ru.gardetra.sbis.design.message_panel.domain.MessagePanelUseCaseBuilder

internal class UseCaseDelegateImpl(
    private val builder: MessagePanelUseCaseBuilder
) : UseCaseDelegate {

    override val useCase = MutableStateFlow<AbstractMessagePanelUseCase>(EmptyMessageUseCase)

    override fun updateUseCase(create: MessagePanelUseCaseBuilder.(MessagePanelEnvironment) -> MessagePanelUseCase) {
        // кейсы панели создаёт только построитель, все они - наследники AbstractMessagePanelUseCase
        useCase.value = builder.create(useCase.value) as AbstractMessagePanelUseCase
    }
}
