/*
 * Declares the scanner module's singleton-level dependencies, whose types match the parameters
 * that EditImageModule's provider methods take without providing them itself: UriWrapper, the
 * ScannerApi provider, ScannerPageInteractor, FileInteractor and SbisExternalStorage.
 */
package ru.gardetra.sbis.scanner.di

import android.content.Context
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.uri.UriWrapper
import ru.gardetra.sbis.mvp.interactor.FileInteractor
import ru.gardetra.sbis.scanner.data.ScannerEventManager
import ru.gardetra.sbis.scanner.data.interactor.ScannerPageInteractor
import ru.gardetra.sbis.scanner.generated.ScannerApi
import ru.gardetra.sbis.storage.external.SbisExternalStorage

/**
 * Синглтон-компонент модуля сканера.
 */
interface ScannerSingletonComponent {

    val context: Context

    val networkUtils: NetworkUtils

    /**
     * Exposed as a provider rather than an instance; ScannerPageInteractorImpl calls get() inside
     * each Rx source.
     */
    val scannerApi: DependencyProvider<ScannerApi>

    val scannerEventManager: ScannerEventManager

    /**
     * Interface type; ScannerPageInteractorImpl is the implementation backed by ScannerApi.
     */
    val scannerPageInteractor: ScannerPageInteractor

    val uriWrapper: UriWrapper

    val sbisExternalStorage: SbisExternalStorage

    val fileInteractor: FileInteractor
}
