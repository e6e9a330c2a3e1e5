/*
 * Singleton buttons callback with an empty body: invoking it makes no calls on the builder.
 */
package ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel

object EmptyPopupActions : Function1<BarcodePopupVmButtonsBuilder, Unit> {
    override fun invoke(actions: BarcodePopupVmButtonsBuilder) = noActions(actions)

    private fun noActions(actions: BarcodePopupVmButtonsBuilder) {
    }
}
