package ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel

import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.BarcodePopupVmBuilder
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.pureTitle

/**
 * Класс создания [BarcodePopupVmBuilder] для установки только заголовка диалога
 *
 * @property title заголовок диалога
 */
internal class TitleOnlyPopupBuilder(
    private val title: String,
) : (BarcodePopupVmBuilder) -> Unit {
    /**
     * Sets only the title; the subtitle and buttons are left to other builders.
     */
    override fun invoke(builder: BarcodePopupVmBuilder) = builder.applyTitle()
    private fun BarcodePopupVmBuilder.applyTitle() {
        pureTitle(title)
    }
}
