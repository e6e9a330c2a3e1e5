/*
 * Copies a UiMessage's texts into a BarcodePopupVmBuilder: title always goes through pureTitle,
 * while subtitle and subtitle2 are passed on only when non-null, in that order.
 */
package ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel

import ru.gardetra.sbis.warehouse.docs.generated.UiMessage

class PopupTitleBuilder (
    private val message: UiMessage
) : Function1<BarcodePopupVmBuilder, Unit> {
    override operator fun invoke(builder: BarcodePopupVmBuilder) = buildTitlePopup(builder)

    private fun buildTitlePopup(builder: BarcodePopupVmBuilder) {
        builder.pureTitle(message.title)
        message.subtitle?.also { builder.pureSubtitle(it) }
        message.subtitle2?.run { builder.pureSubtitle2(this) }
    }
}
