/*
 * Wraps the view model's opening-flow handler as a function value and passes each result unchanged
 * to onOpeningFlowResult.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel

import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.OpeningFlowModuleContract

/**
 * Класс реагирования на результаты сценария открытия документа
 */
internal class OpeningFlowResultReference(
    private val receiver: DocumentViewModel
) : (OpeningFlowModuleContract.Result) -> Unit {
    /**
     * Keeps a strong reference to the view model.
     */
    override fun invoke(result: OpeningFlowModuleContract.Result) = receiver.onOpeningFlowResult(result)
}
