package ru.gardetra.sbis.attachments.catalog_viewer.row.presentation

import ru.gardetra.sbis.attachments.catalog_viewer.base.CatalogViewerView
import ru.gardetra.sbis.attachments.ui.viewmodel.row.AttachmentRowVM
import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Представление вьювера папок в виде строк.
 */
interface CatalogRowViewerView : CatalogViewerView<AttachmentRowVM> {

    /** Показать в списке заглушку [stubContent]. */
    fun showStub(stubContent: StubViewContent)
}
