/*
 * A single shared object standing in for both the download-file provider and the buffer-documents
 * provider, so one instance can be handed wherever either interface is required. Of its members,
 * only fetchLastTransactionDocs returns a value, and it reports that there are no last-transaction
 * documents.
 */
package ru.gardetra.sbis.storekeeper.application.dependencies

import androidx.fragment.app.FragmentManager

import io.reactivex.Observable
import io.reactivex.Single

import ru.gardetra.sbis.disk.decl.buffer.BufferDocumentsProvider
import ru.gardetra.sbis.disk.decl.context.DocviewContext
import ru.gardetra.sbis.disk.decl.download.DownloadFileProvider
import ru.gardetra.sbis.disk.decl.download.bl.DownloadRequest
import ru.gardetra.sbis.disk.decl.download.bl.DownloadRequestCreator
import ru.gardetra.sbis.disk.decl.download.bl.event.AsPDFDownloadSuccessEvent
import ru.gardetra.sbis.disk.decl.download.bl.event.BaseDownloadSuccessEvent
import ru.gardetra.sbis.disk.decl.download.bl.event.DestinationDownloadSuccessEvent
import ru.gardetra.sbis.disk.decl.download.bl.event.StandardDownloadSuccessEvent
import ru.gardetra.sbis.disk.decl.download.bl.event.URLDownloadSuccessEvent
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams

/**
 * Being an object with no fields, it holds no state, so every caller shares the same instance
 * without any setup or call order.
 */
object AppModuleDependenciesStub : DownloadFileProvider, BufferDocumentsProvider {

    /**
     * Single.just holds a value built once, so each subscriber at once gets an empty list and a
     * success signal, never an error, and no work is deferred.
     */
    override fun fetchLastTransactionDocs(): Single<List<DiskDocumentParams>> = Single.just(emptyList())

    override fun getAsPDFDownloadSuccessEventObservable(): Observable<AsPDFDownloadSuccessEvent> {
        TODO("not implemented")
    }

    override fun getDestinationDownloadSuccessEventObservable(): Observable<DestinationDownloadSuccessEvent> {
        TODO("not implemented")
    }

    override fun getDownloadRequestCreator(): DownloadRequestCreator {
        TODO("not implemented")
    }

    override fun getDownloadSuccessEventObservable(): Observable<BaseDownloadSuccessEvent> {
        TODO("not implemented")
    }

    override fun getStandardDownloadSuccessEventObservable(): Observable<StandardDownloadSuccessEvent> {
        TODO("not implemented")
    }

    override fun getURLDownloadSuccessEventObservable(): Observable<URLDownloadSuccessEvent> {
        TODO("not implemented")
    }

    override fun downloadFile(
            downloadRequest: DownloadRequest,
            fragmentManager: FragmentManager,
            docviewContext: DocviewContext
    ) {
        TODO("not implemented")
    }
}
