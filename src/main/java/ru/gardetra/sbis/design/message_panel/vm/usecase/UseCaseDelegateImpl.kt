package ru.gardetra.sbis.design.message_panel.vm.usecase

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.design.message_panel.decl.MessagePanelUseCase
import ru.gardetra.sbis.design.message_panel.decl.env.MessagePanelEnvironment
import ru.gardetra.sbis.design.message_panel.domain.AbstractMessagePanelUseCase
import ru.gardetra.sbis.design.message_panel.domain.EmptyMessageUseCase
import ru.gardetra.sbis.design.message_panel.domain.MessagePanelUseCaseBuilder

internal class UseCaseDelegateImpl(
    private val builder: MessagePanelUseCaseBuilder
) : UseCaseDelegate {

    /** Последний созданный кейс: его настраивает сборщик [useCase]. */
    private val created = MutableStateFlow<AbstractMessagePanelUseCase>(EmptyMessageUseCase)

    /** Кейс, настройка которого закончилась. */
    private val ready = MutableStateFlow<AbstractMessagePanelUseCase>(EmptyMessageUseCase)

    /**
     * Сборщик получает каждый созданный кейс и настраивает его, а значение - кейс, чья настройка закончилась:
     * отправка, нажатая до конца настройки, достаётся прежнему кейсу, а не кейсу без его частей.
     */
    @OptIn(ExperimentalForInheritanceCoroutinesApi::class)
    override val useCase: StateFlow<AbstractMessagePanelUseCase> = object : StateFlow<AbstractMessagePanelUseCase> by ready {
        override suspend fun collect(collector: FlowCollector<AbstractMessagePanelUseCase>): Nothing =
            created.collect {
                collector.emit(it)
                ready.value = it
            }
    }

    override fun updateUseCase(create: MessagePanelUseCaseBuilder.(MessagePanelEnvironment) -> MessagePanelUseCase) {
        // кейсы панели создаёт только построитель, все они - наследники AbstractMessagePanelUseCase
        created.value = builder.create(created.value) as AbstractMessagePanelUseCase
    }
}
