/*
 * Function object that, when applied to a barcode popup view-model builder, sets the stored title
 * on it as a plain, unformatted title.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.view.fragment

import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.BarcodePopupVmBuilder
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.pureTitle

/**
 * Настройщик заголовка без форматирования во вьюмодели попапа штрихкода.
 */
internal class BarcodePopupTitleBuilder(private val title: String) : (BarcodePopupVmBuilder) -> Unit {

    override fun invoke(builder: BarcodePopupVmBuilder) {
        builder.pureTitle(title)
    }
}
