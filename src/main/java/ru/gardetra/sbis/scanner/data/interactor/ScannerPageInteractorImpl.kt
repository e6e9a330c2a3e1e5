/*
 * Implements the scanner page operations by calling the ScannerApi taken from the provider inside
 * each Rx source, so get() and the API call happen only when a subscriber attaches. Listing and
 * deleting pages are direct calls wrapped in fromCallable and fromAction, while PDF conversion
 * goes through a callback.
 */
package ru.gardetra.sbis.scanner.data.interactor

import io.reactivex.Completable
import io.reactivex.Single
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.scanner.generated.ConvertToPdfCallback
import ru.gardetra.sbis.scanner.generated.ScannerApi
import ru.gardetra.sbis.scanner.generated.ScannerPageInfo

/**
 * Страницы сканера через [ScannerApi].
 */
class ScannerPageInteractorImpl(private val scannerApi: DependencyProvider<ScannerApi>) : ScannerPageInteractor {

    override fun getPages(): Single<List<ScannerPageInfo>> = Single.fromCallable { scannerApi.get().pageList() }

    /**
     * The pages are copied into an ArrayList to match the API's parameter type, and the Single
     * succeeds only when the callback's onSuccess supplies the PDF path.
     */
    override fun convertToPdf(pages: List<ScannerPageInfo>, fileName: String): Single<String> = Single.create { emitter ->
        scannerApi.get().convertToPdf(ArrayList(pages), fileName, object : ConvertToPdfCallback() {
            override fun onSuccess(path: String) = emitter.onSuccess(path)
        })
    }

    override fun deleteAllPages(): Completable = Completable.fromAction { scannerApi.get().deleteAllPages() }
}
