/*
 * Adapts the view model to a flow collector: each emitted use case is set up against that view
 * model, one at a time in emission order, on the collecting coroutine.
 */
package ru.gardetra.sbis.design.message_panel.vm

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.design.message_panel.domain.AbstractMessagePanelUseCase

internal class UseCaseSetupCollector internal constructor(
    private val viewModel: MessagePanelViewModelImpl
) : FlowCollector<AbstractMessagePanelUseCase> {

    override suspend fun emit(value: AbstractMessagePanelUseCase) =
        handleUseCase(value)

    private suspend fun handleUseCase(useCase: AbstractMessagePanelUseCase) {
        useCase.setup(viewModel)
    }
}
