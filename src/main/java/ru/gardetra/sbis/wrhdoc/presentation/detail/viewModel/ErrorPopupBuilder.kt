/*
 * Fills a barcode popup builder with a synchronization error message for a document, taking
 * strings and state from the document view model.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel

import ru.gardetra.sbis.model.generated.ExceptionCode
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.BarcodePopupVmBuilder
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.pureSubtitle
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.pureTitle

/**
 * Построитель информации об ошибке синхронизации
 *
 * @param document вью модель документа, по которой ведется построение
 * @param viewModel вью модель просмотра документа
 *
 * @see BarcodePopupVmBuilder
 */
internal class ErrorPopupBuilder(private val document: Document, private val viewModel: DocumentViewModel): (BarcodePopupVmBuilder) -> Unit {

    override fun invoke(p1: BarcodePopupVmBuilder): Unit = with(p1) {
        // Opening documents during an opening attempt get a network-error title naming the product
        // type, a fixed subtitle and no actions.
        if (document.type == DocumentType.OPENING && viewModel.openingTry) {
            pureTitle(viewModel.resourceProvider.getString(R.string.wrhdoc_opening_network_error_title, viewModel.productTypeLabel(document)))
            pureSubtitle(viewModel.resourceProvider.getString(R.string.wrhdoc_opening_network_error_subtitle))
        } else {
            pureTitle(viewModel.resourceProvider.getString(R.string.wrhdoc_error_sync))
            // A network error code gets the stock no-connection text as its subtitle; otherwise
            // the error's user message is used when present, and without one there is no subtitle.
            if (document.syncError?.code == ExceptionCode.EC_NETWORK) {
                pureSubtitle(viewModel.resourceProvider.getString(ru.gardetra.sbis.design.stubview.R.string.stub_view_no_connection_title))
            } else { // По умолчанию, когда подробности ошибки не совпали или неоткуда взять
                document.syncError?.userMsg?.let { pureSubtitle(it) }
            }
            // Actions from ErrorSyncActionsBuilder are added only on this general sync-error path,
            // not in the opening case.
            actions(ErrorSyncActionsBuilder(viewModel))
        }
    }
}
