/*
 * Drives the scanner screen from stored pages: each action reads the current pages from
 * ScannerPageInteractor on an io thread and reports back on the main thread to whatever view is
 * attached. Snapshots go to DocumentScannerService and then refresh the page count. Done checks
 * that there are pages before offering save options, and saving yields file paths that
 * ScannerResultSupplier turns into the activity's result. The view is null between detach and
 * attach, so every callback goes through a null-safe call.
 */
package ru.gardetra.sbis.scanner.ui

import android.graphics.PointF
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.common.util.uri.UriWrapper
import ru.gardetra.sbis.scanner.R
import ru.gardetra.sbis.scanner.data.DocumentScannerService
import ru.gardetra.sbis.scanner.data.ScannerResultSupplier
import ru.gardetra.sbis.scanner.data.interactor.ScannerPageInteractor

/**
 * Презентер экрана сканера документов.
 */
internal class DocumentScannerPresenter(
    private val scannerService: DocumentScannerService,
    private val pageInteractor: ScannerPageInteractor,
    private val uriWrapper: UriWrapper,
    private val resultSupplier: ScannerResultSupplier
) : DocumentScannerContract.Presenter {

    private var view: DocumentScannerContract.View? = null
    /**
     * Holds every subscription this presenter makes.
     */
    private val disposables = CompositeDisposable()

    /**
     * Guards startPageScan so it runs once per presenter; a retained presenter reattached after
     * recreation only refreshes the pages.
     */
    private var scanStarted = false

    override fun attachView(view: DocumentScannerContract.View) {
        this.view = view
        if (scanStarted) return showPages()
        scanStarted = true
        disposables += scannerService.startPageScan()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ showPages() }, { this.view?.showError(R.string.scanner_open_camera_error) })
    }

    override fun detachView() {
        view = null
    }

    private fun showPages() {
        // Shows the page count and a uri string for the last page's cropped image; with no pages
        // the count is 0 and the uri is null, which clears the preview.
        disposables += pageInteractor.getPages().onMain().subscribe(
            { pages -> view?.showPages(pages.size, pages.lastOrNull()?.let { uriWrapper.getStringUriForFilePath(it.imageCroppedPath) }) },
            { view?.showError(R.string.scanner_load_scanned_images_error) }
        )
    }

    override fun onSnapshot(jpeg: ByteArray, documentCorners: List<PointF>) {
        // On success the page list is reloaded, so the shown count includes the new page.
        disposables += scannerService.addPage(jpeg, documentCorners).onMain().subscribe(
            { showPages() },
            { view?.showError(R.string.scanner_take_snapshot_error) }
        )
    }

    override fun onDoneClick() {
        // An empty page list shows an error instead of the save options.
        disposables += pageInteractor.getPages().onMain().subscribe(
            { pages -> if (pages.isEmpty()) view?.showError(R.string.scanner_empty_scanned_image_list) else view?.showSaveOptions() },
            { view?.showError(R.string.scanner_load_scanned_images_error) }
        )
    }

    override fun onSaveAsImages() {
        // The cropped image paths of all pages, in list order, become the result.
        disposables += pageInteractor.getPages().onMain().subscribe(
            { pages -> view?.finishWithResult(resultSupplier.supply(pages.map { it.imageCroppedPath })) },
            { view?.showError(R.string.scanner_image_processing_error) }
        )
    }

    override fun onSaveToPdf(fileName: String) {
        // Loading and conversion run in one chain, so a failure in either shows the same PDF
        // error; the single resulting path becomes a one-item result.
        disposables += pageInteractor.getPages()
            .flatMap { pages -> pageInteractor.convertToPdf(pages, fileName) }
            .onMain()
            .subscribe(
                { path -> view?.finishWithResult(resultSupplier.supply(listOf(path))) },
                { view?.showError(R.string.scanner_saving_to_pdf_error) }
            )
    }

    override fun onCloseClick() {
        // The screen closes whether deleting the pages succeeds or fails.
        disposables += pageInteractor.deleteAllPages()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view?.close() }, { view?.close() })
    }

    /** Сканер работает вне главного потока, ответы приходят в главный. */
    private fun <T : Any> Single<T>.onMain(): Single<T> =
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
