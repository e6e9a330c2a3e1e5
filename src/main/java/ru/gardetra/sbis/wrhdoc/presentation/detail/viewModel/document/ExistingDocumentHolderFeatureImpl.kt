/*
 * Loads an existing document by its identifier and feeds it into the base holder's notification
 * flow. A load first tries the local database and falls back to fetching from the server and
 * reading again. Success and failure go through onUpdateDocument and onErrorDocument, which decide
 * between init and refresh callbacks.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.document

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers

import ru.gardetra.sbis.our_organisations.feature.data.OurOrgDataServiceWrapper
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document
import ru.gardetra.sbis.wrhdoc.domain.DocumentPermissionService
import ru.gardetra.sbis.wrhdoc.domain.HistoryDataService
import ru.gardetra.sbis.wrhdoc.domain.document.DocumentDataService
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.DocumentIdentifier

import timber.log.Timber

internal class ExistingDocumentHolderFeatureImpl(
    private val documentIdentifier: DocumentIdentifier,
    documentDataService: DocumentDataService,
    documentPermissionService: DocumentPermissionService,
    ourOrgDataService: OurOrgDataServiceWrapper,
    historyDataService: HistoryDataService
) : DocumentHolderFeatureImpl(
    documentDataService,
    documentPermissionService,
    historyDataService,
    ourOrgDataService,
    documentIdentifier.documentType
) {

    private val loadDisposable = SerialDisposable()

    /**
     * Загрузить документ из БД или с сервера, если загрузка ещё не выполняется.
     */
    private fun loadDocument() {
        // A load that has finished or never started lets a new one begin; before the first load
        // get() is null, so the check is false and loading proceeds.
        if (loadDisposable.get()?.isDisposed == false) return

        // set() disposes any previous load subscription before storing the new one.
        documentDataService.getExistingDocument(documentIdentifier)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onDocumentLoaded, ::onDocumentLoadError)
            .let(loadDisposable::set)
    }

    private fun onDocumentLoaded(document: Document) {
        onUpdateDocument(document, false, false)
    }

    private fun onDocumentLoadError(error: Throwable) {
        onErrorDocument(error)
        Timber.e(error)
    }

    /**
     * Once a document is held, refreshing re-reads it through the base class and passes forced on
     * as refreshAfterSync; otherwise the initial load is retried.
     */
    override fun refresh(forced: Boolean) {
        if (document != null) {
            refreshDocument(documentIdentifier.docUUID, forced)
        } else {
            loadDocument()
        }
    }

    private companion object {

        /**
         * Получить документ из БД, а при его отсутствии загрузить с сервера и прочитать из БД.
         */
        fun DocumentDataService.getExistingDocument(documentIdentifier: DocumentIdentifier): Single<Document> {
            val fromDatabase = readAndLock(documentIdentifier.docUUID)

            val downloadFromServer = fetchDocument(documentIdentifier.documentType, documentIdentifier.docUUID)
                .flatMap { requireReadAndLock(documentIdentifier.docUUID) }

            // The server download runs only when the database read completes empty.
            return fromDatabase.switchIfEmpty(downloadFromServer)
        }
    }
}
