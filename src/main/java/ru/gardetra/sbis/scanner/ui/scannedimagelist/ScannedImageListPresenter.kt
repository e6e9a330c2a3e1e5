package ru.gardetra.sbis.scanner.ui.scannedimagelist

import ru.gardetra.sbis.base_components.adapter.checkable.ObservableCheckCountHelper
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.scanner.adapter.scannedimagelist.item.ScannedImageListItem
import ru.gardetra.sbis.scanner.data.ScannerResultSupplier
import ru.gardetra.sbis.scanner.data.interactor.scannedimagelist.ScannedImageListInteractor

/**
 * Презентер списка отсканированных изображений: страницы из [interactor], отметка элементов
 * [observableCheckCountHelper], отдача файлов запустившему сканер через [resultSupplier].
 */
internal class ScannedImageListPresenter(
    private val interactor: ScannedImageListInteractor,
    private val observableCheckCountHelper: ObservableCheckCountHelper<ScannedImageListItem>,
    private val networkUtils: NetworkUtils,
    private val resultSupplier: ScannerResultSupplier
) : ScannedImageListContract.Presenter
