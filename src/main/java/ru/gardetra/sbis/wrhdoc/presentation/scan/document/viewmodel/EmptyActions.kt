/*
 * Singleton buttons callback whose invoke leaves the given BarcodePopupVmButtonsBuilder unchanged,
 * adding nothing to it.
 */
package ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel

object EmptyActions: Function1<BarcodePopupVmButtonsBuilder, Unit> {
    override fun invoke(actions: BarcodePopupVmButtonsBuilder) = noActions(actions)

    private fun noActions(actions: BarcodePopupVmButtonsBuilder) {
    }
}
