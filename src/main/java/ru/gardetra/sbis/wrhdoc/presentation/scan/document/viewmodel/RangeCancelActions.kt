/*
 * Buttons callback that adds one stop button labelled with the localized Cancel string, but only
 * when range.isEmptyOrSingle() returns false; otherwise the builder gets no calls.
 */
package ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel

import ru.gardetra.sbis.wrhdoc.R

class RangeCancelActions internal constructor(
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
