/*
 * Completes a cancel-posting step: runs the optional success callback first, then sends a success
 * toast event through the view model's navigation.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel

import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.presentation.detail.contract.DocumentContract

/**
 * Класс действия отмены проведения документа
 */
internal class CancelPostingAction(
    private val onSuccess: (() -> Unit)?,
    private val model: DocumentViewModel
) : () -> Unit {
    override fun invoke() {
        // A null callback is skipped, and the toast is still sent.
        onSuccess?.invoke()
        model.navigation.value = DocumentContract.ModuleNavigationEvent.ToastMsg(null, R.string.wrhdoc_cancel_posting_successfully)
    }
}
