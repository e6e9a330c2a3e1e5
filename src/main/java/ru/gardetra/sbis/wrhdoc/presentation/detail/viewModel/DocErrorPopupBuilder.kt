package ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel

import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.BarcodePopupVmBuilder
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.pureSubtitle
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.pureTitle

/**
 * Построитель информации об ошибке заполнения документа
 *
 * @param document вью модель документа, по которой ведется построение
 *
 * @see BarcodePopupVmBuilder
 */
internal class DocErrorPopupBuilder(private val document: Document): (BarcodePopupVmBuilder) -> Unit {

    override fun invoke(p1: BarcodePopupVmBuilder): Unit = with(p1) {
        pureTitle(document.docErrorText?.title.orEmpty())
        // The title is always set. The subtitle is added only when docErrorText has one, so the
        // popup may show a title alone.
        document.docErrorText?.subtitle?.let { pureSubtitle(it) }
    }
}
