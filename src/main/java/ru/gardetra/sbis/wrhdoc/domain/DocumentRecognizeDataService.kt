/*
 * Wraps the document-parse Controller: list requests are turned into a Filter and run inside a
 * deferred Single, while the controller's data-refresh events are relayed through a PublishSubject
 * to RxJava observers. The controller is obtained lazily, and its refresh callback is registered
 * during that first fetch, so no events reach dataRefreshSubject until a list Single has actually
 * run. Observers from subscribeDataRefreshEvents only see events emitted after they subscribe,
 * since a PublishSubject keeps no history.
 */
package ru.gardetra.sbis.wrhdoc.domain

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.warehouse.docs.parse.generated.Controller
import ru.gardetra.sbis.warehouse.docs.parse.generated.DataRefreshedCallback
import ru.gardetra.sbis.warehouse.docs.parse.generated.EventMetadataModel
import ru.gardetra.sbis.warehouse.docs.parse.generated.Filter
import ru.gardetra.sbis.warehouse.docs.parse.generated.ListResultOfParseModelEventMetadataModel
import ru.gardetra.sbis.wrhdoc.data.mapper.DocumentTypeMapper
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType

@Singleton
class DocumentRecognizeDataService @Inject constructor() {

    /**
     * The private constructor forces creation through One or All, which keeps attachmentsId and
     * parseAll consistent: One carries exactly one attachment id with parseAll false, All carries
     * an empty list with parseAll true.
     */
    class RecognizeFilter private constructor(
            val documentType: DocumentType,
            val docId: Long,
            val attachmentsId: List<Long>,
            val replaceNomenclatures: Boolean,
            val parseAll: Boolean) {

        companion object {
            private val emptyAttachments: List<Long> = emptyList()

            /**
             * Example: One(type, 10, true, 5) gives docId 10, attachmentsId [5],
             * replaceNomenclatures true, parseAll false.
             */
            fun One(documentType: DocumentType, docId: Long, replaceNomenclatures: Boolean, attachmentId: Long) =
                    RecognizeFilter(documentType, docId, listOf(attachmentId), replaceNomenclatures, false)

            fun All(documentType: DocumentType, docId: Long, replaceNomenclatures: Boolean) =
                    RecognizeFilter(documentType, docId, emptyAttachments, replaceNomenclatures, true)
        }
    }

    // The controller subscribes to data refresh events on first access
    private val controllerLazy: kotlin.Lazy<Controller> = lazy {
        Controller.instance().also {
            // This runs only on first access, after construction, so refreshCallback and
            // subscription, both declared further down, are already initialized; reading
            // controller from an initializer above them would pass an uninitialized callback.
            subscription = it.dataRefreshed().subscribe(refreshCallback)
        }
    }
    private val controller: Controller
        get() = controllerLazy.value

    /**
     * Stays null until the controller is first accessed; it is assigned only inside the lazy
     * initializer.
     */
    private var subscription: Subscription? = null

    /**
     * Deferred: the controller call, and with it the lazy controller setup, runs on the
     * subscribing thread once per subscription, and any exception it throws is delivered as
     * onError.
     */
    fun list(recognizeFilter: RecognizeFilter): Single<ListResultOfParseModelEventMetadataModel> =
            Single.fromCallable { fetchRecognizeList(recognizeFilter) }

    private fun fetchRecognizeList(recognizeFilter: RecognizeFilter): ListResultOfParseModelEventMetadataModel {
        return controller.list(recognizeFilter.toDocFilter())
    }

    fun subscribeDataRefreshEvents(): Observable<EventMetadataModel> {
        return dataRefreshSubject
    }

    private val dataRefreshSubject: PublishSubject<EventMetadataModel> = PublishSubject.create()

    /**
     * Bridges controller callbacks into dataRefreshSubject; onNext runs on whatever thread the
     * controller delivers the event on.
     */
    private val refreshCallback = object : DataRefreshedCallback() {
        override fun onEvent(event: EventMetadataModel) {
            dataRefreshSubject.onNext(event)
        }
    }

    private fun RecognizeFilter.toDocFilter() =
            Filter().apply {
                docType = DocumentTypeMapper.unMatchDocumentType(this@toDocFilter.documentType)
                docId = this@toDocFilter.docId
                // A fresh ArrayList copy, so an All filter sends an empty list and a One filter a
                // single-element list.
                attachments = ArrayList(this@toDocFilter.attachmentsId)
                replaceNomenclatures = this@toDocFilter.replaceNomenclatures
                parseAll = this@toDocFilter.parseAll
            }
}
