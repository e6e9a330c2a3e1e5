/*
 * Sets up the sync-error dialog buttons: a repeat button added through btnOk with argument 1, and
 * a close button added through btnCancel. Both labels come from the view model's resource
 * provider.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel

import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.BarcodePopupVmButtonsBuilder

/**
 * Класс создания кнопок диалога ошибки синхронизации
 */
internal class ErrorSyncActionsBuilder(
    private val viewModel: DocumentViewModel
) : (BarcodePopupVmButtonsBuilder) -> Unit {

    override fun invoke(actions: BarcodePopupVmButtonsBuilder) = actions.buildSyncErrorActions()
    private fun BarcodePopupVmButtonsBuilder.buildSyncErrorActions() {
        // Labels are read from the resource provider on each invoke, not when the object is built.
        btnOk(viewModel.resourceProvider.getString(R.string.wrhdoc_error_sync_btn_repeat), 1)
        btnCancel(viewModel.resourceProvider.getString(R.string.wrhdoc_error_sync_btn_close))
    }
}
