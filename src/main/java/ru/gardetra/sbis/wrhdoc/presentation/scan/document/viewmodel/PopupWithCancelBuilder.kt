/*
 * Copies the UiMessage title, subtitle and subtitle2 into the builder the same way
 * PopupTitleBuilder does, with null subtitles skipped, then calls batchActionsIfNeed with
 * localized OK and Cancel labels.
 */
package ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel

import ru.gardetra.sbis.warehouse.docs.generated.UiMessage
import ru.gardetra.sbis.wrhdoc.R

class PopupWithCancelBuilder (
    private val message: UiMessage,
    private val feature: AddDocNomenclatureFeature
) : Function1<BarcodePopupVmBuilder, Unit> {
    override operator fun invoke(builder: BarcodePopupVmBuilder) = buildPopup(builder)

    private fun buildPopup(builder: BarcodePopupVmBuilder) {
        builder.pureTitle(message.title)
        message.subtitle?.also { builder.pureSubtitle(it) }
        message.subtitle2?.run { builder.pureSubtitle2(this) }
        // The OK label goes first and Cancel second, and the feature's resourceProvider looks up
        // both strings each time this popup is built.
        builder.batchActionsIfNeed(
            feature.resourceProvider.getString(R.string.wrhdoc_popup_btn_ok),
            feature.resourceProvider.getString(R.string.wrhdoc_popup_btn_cancel)
        )
    }
}
