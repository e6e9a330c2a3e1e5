/*
 * Sets a fixed message as the popup title through pureTitle. The message is captured when the
 * object is built and applied on every invoke, and nothing else on the builder is changed.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel

import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.BarcodePopupVmBuilder
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.pureTitle

/**
 * Класс создания [BarcodePopupVmBuilder] для установки сообщения
 *
 * @property message сообщение
 */
internal class MessagePopupBuilder(
    private val message: String,
) : (BarcodePopupVmBuilder) -> Unit {

    override fun invoke(builder: BarcodePopupVmBuilder) = builder.applyMessageTitle()
    private fun BarcodePopupVmBuilder.applyMessageTitle() {
        pureTitle(message)
    }
}
