/*
 * Fills a barcode popup builder's title with the message carried by an opening flow result.
 */
package ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel

import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.OpeningFlowModuleContract
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.BarcodePopupVmBuilder
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.pureTitle

/**
 * @see DocNomenclatureViewModel
 */
internal class NotificationPopupInitializer(
    private val result: OpeningFlowModuleContract.Result
) : (BarcodePopupVmBuilder) -> Unit {

    override fun invoke(builder: BarcodePopupVmBuilder) {
        builder.fillPopupTitle(result)
    }

    private fun BarcodePopupVmBuilder.fillPopupTitle(result: OpeningFlowModuleContract.Result) {
        // The cast needs result to be a Notification; any other Result subtype throws
        // ClassCastException when the builder is invoked.
        pureTitle((result as OpeningFlowModuleContract.Result.Notification).message)
    }
}
