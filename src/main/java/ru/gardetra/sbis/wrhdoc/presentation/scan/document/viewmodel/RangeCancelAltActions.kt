/*
 * Behaves like RangeCancelActions: when range.isEmptyOrSingle() is false it adds a stop button
 * with the localized Cancel label, otherwise it leaves the builder untouched.
 */
package ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel

import ru.gardetra.sbis.wrhdoc.R

class RangeCancelAltActions internal constructor(
    private val range: IntRange,
    private val feature: AddDocNomenclatureFeature
) : Function1<BarcodePopupVmButtonsBuilder, Unit> {
    override fun invoke(actions: BarcodePopupVmButtonsBuilder) = addCancelButton(actions)

    private fun addCancelButton(actions: BarcodePopupVmButtonsBuilder) {
        if (!range.isEmptyOrSingle()) {
            actions.btnStop(feature.resourceProvider.getString(R.string.wrhdoc_popup_btn_cancel))
        }
    }
}
