/*
 * Dagger module for the document scanner screen. A corner point mapper and the scanner API
 * provider feed DocumentScannerService. That service, the page interactor, UriWrapper and a result
 * supplier keyed by the request code make up DocumentScannerPresenter.
 */
package ru.gardetra.sbis.scanner.di.scanner

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.uri.UriWrapper
import ru.gardetra.sbis.scanner.data.DocumentScannerService
import ru.gardetra.sbis.scanner.data.ScannerEventManager
import ru.gardetra.sbis.scanner.data.ScannerResultSupplier
import ru.gardetra.sbis.scanner.data.interactor.ScannerPageInteractor
import ru.gardetra.sbis.scanner.data.mapper.CornerPointListMapper
import ru.gardetra.sbis.scanner.generated.ScannerApi
import ru.gardetra.sbis.scanner.ui.DocumentScannerContract
import ru.gardetra.sbis.scanner.ui.DocumentScannerPresenter

/**
 * Зависимости экрана сканера документов.
 */
@Module
class DocumentScannerModule {

    @Provides
    fun provideCornerPointMapper(): CornerPointListMapper = CornerPointListMapper()

    /**
     * The presenter calls this service to start the page scan and to add each snapshot as a page.
     */
    @Provides
    fun provideScannerService(
        scannerApi: DependencyProvider<ScannerApi>,
        cornerPointMapper: CornerPointListMapper
    ): DocumentScannerService = DocumentScannerService(scannerApi, cornerPointMapper)

    /**
     * Needs a String binding for the request code; the presenter uses the supplier to turn page
     * file paths into the uri list the activity returns.
     */
    @Provides
    fun provideResultSupplier(
        requestCode: String,
        uriWrapper: UriWrapper,
        eventManager: ScannerEventManager
    ): ScannerResultSupplier = ScannerResultSupplier(requestCode, uriWrapper, eventManager)

    @Provides
    fun providePresenter(
        scannerService: DocumentScannerService,
        pageInteractor: ScannerPageInteractor,
        uriWrapper: UriWrapper,
        resultSupplier: ScannerResultSupplier
    ): DocumentScannerContract.Presenter = DocumentScannerPresenter(scannerService, pageInteractor, uriWrapper, resultSupplier)
}
