package ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel

import ru.gardetra.sbis.wrhdoc.presentation.detail.DocumentModuleContract
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.BarcodePopupVmBuilder
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.pureTitle

/**
 * Класс создания [BarcodePopupVmBuilder] для установки заголовка диалога из действия после сканирования
 *
 * @property action действие после сканирования документа
 */
internal class PostScanPopupBuilder(
    private val action: DocumentModuleContract.PostScanAction,
) : (BarcodePopupVmBuilder) -> Unit {

    override fun invoke(builder: BarcodePopupVmBuilder) = builder.applyPostScanTitle()

    private fun BarcodePopupVmBuilder.applyPostScanTitle() {
        // The message is read when the popup is built, so it reflects the action's current message
        // rather than one captured at construction.
        pureTitle(action.message)
    }
}
