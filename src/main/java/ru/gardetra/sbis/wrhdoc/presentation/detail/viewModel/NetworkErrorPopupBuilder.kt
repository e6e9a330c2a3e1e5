/*
 * Fills a network-error popup with a title and a subtitle from string resources. The title
 * resource is formatted with the text returned by titleProvider, and the subtitle is a plain
 * string.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel

import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.BarcodePopupVmBuilder
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.pureSubtitle
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.pureTitle

/**
 * Класс создания [BarcodePopupVmBuilder] для показа ошибки сетевого соединения
 *
 * @property resourceProvider поставщик ресурсов на форму
 * @property titleProvider функция получения заголовка формы
 */
internal class NetworkErrorPopupBuilder(
    private val resourceProvider: ResourceProvider,
    private val titleProvider: () -> String,
) : (BarcodePopupVmBuilder) -> Unit {

    override fun invoke(builder: BarcodePopupVmBuilder) = builder.buildNetworkErrorPopup()
    private fun BarcodePopupVmBuilder.buildNetworkErrorPopup() {
        // titleProvider is called on each invoke, so the title uses the text current at that
        // moment, not at construction.
        pureTitle(resourceProvider.getString(R.string.wrhdoc_opening_network_error_title, titleProvider()))
        // The subtitle resource gets no format arguments.
        pureSubtitle(resourceProvider.getString(R.string.wrhdoc_opening_network_error_subtitle))
    }
}
