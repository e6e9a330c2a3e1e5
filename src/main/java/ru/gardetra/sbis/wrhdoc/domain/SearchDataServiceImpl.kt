/*
 * Runs a text or barcode search through the generated search controller and turns its asynchronous
 * result into a single-value Rx stream. Each subscription builds a filter, subscribes and enables
 * a refresh callback, then calls controller.list, which returns the task id that later events must
 * match. Events seen before that id is known are buffered under a lock and replayed once it is
 * set. A refresh event maps the task result into SearchModel values, a stop event gives an empty
 * result, an exception event becomes an error, and a response without a task id ends with an empty
 * result at once.
 */
package ru.gardetra.sbis.wrhdoc.domain

import io.reactivex.Single
import io.reactivex.SingleEmitter
import kotlin.jvm.internal.Ref
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import ru.gardetra.sbis.model.generated.BaseException
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.sync_ex.generated.SyncEventType
import ru.gardetra.sbis.warehouse.docs.search.generated.Controller
import ru.gardetra.sbis.warehouse.docs.search.generated.DataRefreshedCallback
import ru.gardetra.sbis.warehouse.docs.search.generated.EventMetadataModel
import ru.gardetra.sbis.warehouse.docs.search.generated.Filter
import ru.gardetra.sbis.warehouse.docs.search.generated.ResultType
import ru.gardetra.sbis.wrhdoc.data.mapper.DocumentListMapper
import ru.gardetra.sbis.wrhdoc.data.mapper.DocumentTypeMapper
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.DocumentIdentifier

internal class SearchDataServiceImpl : SearchDataService {

    /**
     * The controller instance is fetched only on first use, not when the service is created.
     */
    private val controllerLazy = lazy { Controller.instance() }

    private val controller: Controller by controllerLazy

    /**
     * Nothing runs until subscription, and each subscriber starts its own search with its own
     * buffer and task id.
     */
    override fun listRx(
        value: String,
        documentTypes: List<DocumentType>
    ): Single<SearchResultWrapper> = Single.create { emitter ->
        searchAndEmit(this, value, documentTypes, emitter)
    }

    private fun searchAndEmit(
        impl: SearchDataServiceImpl,
        value: String,
        documentTypes: List<DocumentType>,
        emitter: SingleEmitter<SearchResultWrapper>
    ) {
        val filter = Filter()
        filter.base.setByText(value)
        filter.byDocumentTypes =
            documentTypes.mapTo(ArrayList()) { DocumentTypeMapper.unMatchDocumentType(it) }

        // Stays null until controller.list returns. Events arriving before then are held.
        var uuid: AtomicReference<UUID?> = AtomicReference()
        // pending and uuid are guarded together by pending's monitor, so an event either sees the
        // id or is queued before the id is published.
        val pending = ArrayList<EventMetadataModel>()

        // A mutable holder lets the cancel action disable and clear the subscription that is
        // assigned further down.
        var sub: Ref.ObjectRef<Subscription?> = Ref.ObjectRef()
        val callback = object : DataRefreshedCallback() {
            override fun onEvent(param: EventMetadataModel) {

                // Events that arrive before the task id is known are held and replayed later.
                val uuidTask = synchronized(pending) {
                    uuid.get() ?: run {
                        pending.add(param)
                        null
                    }
                } ?: return
                // Events of other tasks arrive on the same controller stream and are ignored here.
                if (param.data.task?.taskId == uuidTask) {
                    val isUrl = param.data.facadeData?.isUrl ?: false
                    when (param.data.type) {
                        SyncEventType.ET_REFRESH -> {
                            val taskResult = param.data.taskResult.orEmpty()
                            // For a URL only the first item counts, and only if it is a document
                            // reduced to an identifier; a first item of any other type gives an
                            // empty list.
                            val result = if (isUrl) {
                                taskResult.runCatching {
                                    getOrNull(0)
                                        ?.takeIf { it.type == ResultType.DOCUMENT }
                                        ?.let(SearchModelMapper::toIdentifiedModel)
                                        ?.let { listOf(it) }
                                        .orEmpty()
                                }
                            } else {
                                // Deleted catalog nomenclature is dropped and every other item
                                // keeps full data; for example, three results with one deleted
                                // nomenclature give two models.
                                taskResult.runCatching {
                                    map {
                                        if (it.type == ResultType.CATALOG_NOMENCLATURE && it.nomenclature?.deleted == true) {
                                            null
                                        } else {
                                            mapWithDetails(it)
                                        }
                                    }.filterNotNull()
                                }
                            }
                            // Mapping failures, such as the mappers' non-null assertions throwing,
                            // end the stream with that error instead of escaping the callback.
                            result.apply {
                                onSuccess {
                                    if (!emitter.isDisposed) {
                                        val wrapper = SearchResultWrapper(value, it, isUrl)
                                        emitter.onSuccess(wrapper)
                                    }
                                }
                                onFailure {
                                    emitter.onError(it)
                                }
                            }
                        }
                        // A stopped task still completes the Single, with an empty list.
                        SyncEventType.ET_STOPPED -> {
                            val wrapper = SearchResultWrapper(value, emptyList(), isUrl)
                            if (!emitter.isDisposed) {
                                emitter.onSuccess(wrapper)
                            }

                        }
                        SyncEventType.ET_EXCEPTION -> {
                            // A missing error payload makes the assertion throw and that exception
                            // is emitted instead, so the stream ends with an error either way.
                            runCatching {
                                val error = param.data.error!!
                                BaseException(
                                    error.code.ordinal,
                                    error.sysMsg,
                                    error.userMsg,
                                    error.code
                                )
                            }.apply {
                                onSuccess {
                                    emitter.onError(it)

                                }
                                onFailure {
                                    emitter.onError(it)
                                }
                            }
                        }
                        else -> Unit
                    }
                }
            }

        }
        // Subscribing and enabling before list is called keeps events of the new task from being
        // missed.
        sub.element = impl.controller.dataRefreshed().subscribe(callback)
        emitter.setCancellable {
            unsubscribe(sub)
        }
        sub.element?.enable()
        val response = impl.controller.list(filter)
        val data = response.metadata?.data
        // Publishing the id and draining the buffer under one lock means no event can be queued
        // after the drain and then lost.
        val early = synchronized(pending) {
            uuid.set(data?.task?.taskId)
            ArrayList(pending).also { pending.clear() }
        }
        early.forEach { callback.onEvent(it) }
        // Without a task id no event can match, so an empty result with the response's URL flag is
        // emitted right away.
        if (uuid.get() == null) {
            if (!emitter.isDisposed) {
                val isUrl = data?.facadeData?.isUrl ?: false
                emitter.onSuccess(SearchResultWrapper(value, emptyList(), isUrl))
            }
        }
    }

    /**
     * Clearing the element turns a second cancel call into a no-op.
     */
    private fun unsubscribe(subscription: Ref.ObjectRef<Subscription?>) {
        subscription.element?.disable()
        subscription.element = null
    }

    companion object SearchModelMapper {


        /**
         * Keeps full document and nomenclature data with no identifier; throws if the type is
         * null.
         */
        fun mapWithDetails(model: ru.gardetra.sbis.warehouse.docs.search.generated.SearchModel): SearchModel {
            return SearchModel(
                type = model.type!!,
                documentIdentifier = null,
                document = model.document?.let(DocumentListMapper::convertDoc),
                nomenclature = model.nomenclature?.let(DocumentListMapper::convertCatalogItem),
                message = model.msg
            )
        }

        /**
         * Keeps only the document's type and id as an identifier; throws if the type, document or
         * id is null.
         */
        fun toIdentifiedModel(model: ru.gardetra.sbis.warehouse.docs.search.generated.SearchModel): SearchModel {
            return SearchModel(
                type = model.type!!,
                documentIdentifier = model.document.let {
                    DocumentIdentifier(
                        DocumentTypeMapper.matchDocumentType(it!!.type),
                        it.id!!
                    )
                },
                document = null,
                nomenclature = null,
                message = null,
            )
        }

    }

}
