/*
 * Sets the view model's pendingEditAfterCancel flag to true when the result params have
 * editModeAfterCancelPosting set.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel

import ru.gardetra.sbis.wrhdoc.presentation.detail.contract.DocumentContract

/**
 * Класс для включения режима редактирования после отмены проведения
 */
internal class ResetEditModeAction(
    private val resultParams : DocumentContract.ModuleNavigationEvent.ValidatingDocumentError.ResultParams,
    private val model : DocumentViewModel
) : () -> Unit {
    override fun invoke() {
        // When this is false, the flag keeps its current value and is never cleared here.
        if (resultParams.editModeAfterCancelPosting) {
            model.pendingEditAfterCancel = true
        }
    }
}
