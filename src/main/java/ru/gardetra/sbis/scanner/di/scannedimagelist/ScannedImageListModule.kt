/*
 * Dagger module that assembles the scanned image list presenter. A mapper over UriWrapper feeds
 * the interactor, which also takes the scanner API provider, the page interactor, the file
 * interactor and external storage. The presenter then gets that interactor, a check-count helper
 * typed to list items, NetworkUtils and a result supplier keyed by the request code. No @Provides
 * method carries a scope annotation, so Dagger builds a new instance for every injection point.
 */
package ru.gardetra.sbis.scanner.di.scannedimagelist

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.base_components.adapter.checkable.ObservableCheckCountHelper
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.uri.UriWrapper
import ru.gardetra.sbis.mvp.interactor.FileInteractor
import ru.gardetra.sbis.scanner.adapter.scannedimagelist.item.ScannedImageListItem
import ru.gardetra.sbis.scanner.data.ScannerEventManager
import ru.gardetra.sbis.scanner.data.ScannerResultSupplier
import ru.gardetra.sbis.scanner.data.interactor.ScannerPageInteractor
import ru.gardetra.sbis.scanner.data.interactor.scannedimagelist.ScannedImageListInteractor
import ru.gardetra.sbis.scanner.data.mapper.ScannedImageModelMapper
import ru.gardetra.sbis.scanner.generated.ScannerApi
import ru.gardetra.sbis.scanner.ui.scannedimagelist.ScannedImageListContract
import ru.gardetra.sbis.scanner.ui.scannedimagelist.ScannedImageListPresenter
import ru.gardetra.sbis.storage.external.SbisExternalStorage

/**
 * Зависимости экрана списка отсканированных изображений.
 */
@Module
class ScannedImageListModule {

    @Provides
    fun provideScannedImageModelMapper(uriWrapper: UriWrapper): ScannedImageModelMapper = ScannedImageModelMapper(uriWrapper)

    @Provides
    fun provideScannedImageListInteractor(
        scannerApi: DependencyProvider<ScannerApi>,
        scannedImageModelMapper: ScannedImageModelMapper,
        scannerPageInteractor: ScannerPageInteractor,
        fileInteractor: FileInteractor,
        sbisExternalStorage: SbisExternalStorage
    ): ScannedImageListInteractor =
        ScannedImageListInteractor(scannerApi, scannedImageModelMapper, scannerPageInteractor, fileInteractor, sbisExternalStorage)

    /**
     * Each injection gets its own helper, built with no arguments, that counts checked list items.
     */
    @Provides
    fun provideObservableCheckHelper(): ObservableCheckCountHelper<ScannedImageListItem> = ObservableCheckCountHelper()

    /**
     * Needs a String binding for the request code in the graph, since no method here provides one;
     * the same supplier construction is used by DocumentScannerModule.
     */
    @Provides
    fun provideResultSupplier(
        requestCode: String,
        uriWrapper: UriWrapper,
        eventManager: ScannerEventManager
    ): ScannerResultSupplier = ScannerResultSupplier(requestCode, uriWrapper, eventManager)

    /**
     * Joins the interactor, check helper, network utils and result supplier into the presenter
     * that ScannedImageListComponent exposes.
     */
    @Provides
    fun providePresenter(
        interactor: ScannedImageListInteractor,
        observableCheckCountHelper: ObservableCheckCountHelper<ScannedImageListItem>,
        networkUtils: NetworkUtils,
        resultSupplier: ScannerResultSupplier
    ): ScannedImageListContract.Presenter =
        ScannedImageListPresenter(interactor, observableCheckCountHelper, networkUtils, resultSupplier)
}
