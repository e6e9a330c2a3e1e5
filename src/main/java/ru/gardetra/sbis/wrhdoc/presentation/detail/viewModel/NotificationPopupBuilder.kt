/*
 * Sets the popup title to the message carried by an opening-flow Notification result.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel

import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.OpeningFlowModuleContract
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.BarcodePopupVmBuilder
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.pureTitle

/**
 * Класс создания [BarcodePopupVmBuilder] для установки текста уведомления
 *
 * @property result результат сценария открытия документа
 */
internal class NotificationPopupBuilder(
    private val result: OpeningFlowModuleContract.Result,
) : (BarcodePopupVmBuilder) -> Unit {

    override fun invoke(builder: BarcodePopupVmBuilder) = builder.applyNotificationTitle()

    private fun BarcodePopupVmBuilder.applyNotificationTitle() {
        // result must be a Notification. Any other Result subtype makes this cast throw
        // ClassCastException when the builder is invoked, not when it is constructed.
        pureTitle((result as OpeningFlowModuleContract.Result.Notification).message)
    }
}
