/*
 * Singleton buttons callback that does nothing when invoked, so the passed builder receives no
 * calls.
 */
package ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel

object EmptyButtonActions: Function1<BarcodePopupVmButtonsBuilder, Unit> {
    override fun invoke(actions: BarcodePopupVmButtonsBuilder) = noActions(actions)

    private fun noActions(actions: BarcodePopupVmButtonsBuilder) {
    }
}
