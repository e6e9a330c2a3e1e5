/*
 * Turns the document list controller's results into ListUpdatesResult values for one registry
 * type, incoming or outgoing. A full load or a refresh goes through emit(isList), which reads with
 * the current filters and converts the result; a stub found in the result metadata wins over the
 * rows. emitAdded, emitUpdated and emitDeleted translate change notifications into Add, Update and
 * Delete results, and emitNoNetwork and emitError send a stub or an error. Each row is built by
 * toItemViewModel from the model, its swipe actions and its open mode; a failure in either lookup
 * is logged and replaced with a default. Every result is handed to the inherited emit, and
 * shouldEmit passes only notifications for this wrapper's registry type.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList

import androidx.annotation.WorkerThread

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.inout.decl.RegistryType
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.InOutRepository.ListUpdatesArgs
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.InOutRepository.ListUpdatesResult
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.models.InOutAnchorSearchResult
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.models.InOutAnchorSearchStatus
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.models.InOutListStubType
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.models.DocumentModelId
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.mappers.AnchorSearchResultMapper
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.mappers.DocumentFilterMapper
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.mappers.DocumentSwipeMenuMapper
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.mappers.InOutItemViewModelMapper
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.mappers.InOutListStubTypeMapper
import ru.gardetra.sbis.mobile.documents.generated.AnchorSearchStatus
import ru.gardetra.sbis.mobile.documents.generated.DocumentListModel
import ru.gardetra.sbis.mobile.documents.generated.DocumentListView
import ru.gardetra.sbis.mobile.documents.generated.DocumentOpenMode
import ru.gardetra.sbis.mobile.documents.generated.ListResultOfDocumentListModelMapOfStringString
import ru.gardetra.sbis.mobile.documents.generated.ViewFactory
import ru.gardetra.sbis.mobile.documents.storages.generated.DocumentListController

import timber.log.Timber

/**
 * Bound to one ListUpdatesArgs: its registry type picks the view, and its filters are mapped again
 * on every controller call.
 */
internal class InOutDocumentsListRefreshRxControllerWrapper(private val args: ListUpdatesArgs) :
    RxControllerWrapper<RegistryType, ListUpdatesResult>() {

    private val itemViewModelMapper: InOutItemViewModelMapper = InOutItemViewModelMapper()
    private val filterMapper: DocumentFilterMapper.ToController = DocumentFilterMapper.ToController()
    private val swipeMenuMapper: DocumentSwipeMenuMapper = DocumentSwipeMenuMapper()
    private val stubTypeMapper: InOutListStubTypeMapper = InOutListStubTypeMapper()
    private val anchorSearchResultMapper: AnchorSearchResultMapper = AnchorSearchResultMapper()
    /**
     * The view is chosen once, at construction; the when has no else, so it must name every
     * RegistryType value.
     */
    private val listView: DocumentListView = when (args.registryType) {
        RegistryType.INCOMING -> ViewFactory.instance().incomingView()
        RegistryType.OUTGOING -> ViewFactory.instance().outgoingView()
    }

    @WorkerThread
    @Throws(SbisException::class)
    fun emitAdded(addedDocuments: ArrayList<ru.gardetra.sbis.mobile.documents.generated.DocumentModelId>) {
        // Anchors with ANCHOR_NOT_EXIST are dropped, so only documents that have a place in the
        // current filtered list are read and added; anchorInfos and itemModels both come from this
        // filtered list.
        val anchors = listView.getAnchors(filterMapper(args.filters), addedDocuments).filter {
            it.status != AnchorSearchStatus.ANCHOR_NOT_EXIST
        }
        val anchorInfos = anchors.map(anchorSearchResultMapper::invoke)
        val itemModels = listView.read(ArrayList(anchors.map { it.modelId })).map(::toItemViewModel)
        val result = ListUpdatesResult.Add(anchorInfos, itemModels)
        emit(result)
    }

    @WorkerThread
    @Throws(SbisException::class)
    fun emitUpdated(updateDocuments: ArrayList<ru.gardetra.sbis.mobile.documents.generated.DocumentModelId>) {
        // Unlike additions, updates need no anchor lookup, because the rows are already in the
        // list.
        val models = listView.read(updateDocuments)
        val result = ListUpdatesResult.Update(models.map(::toItemViewModel))
        emit(result)
    }

    @WorkerThread
    fun emitDeleted(deletedDocuments: ArrayList<ru.gardetra.sbis.mobile.documents.generated.DocumentModelId>) {
        // Deletion needs only the uuids and makes no controller call, which is why this method
        // declares no SbisException.
        val result = ListUpdatesResult.Delete(
            deletedDocuments.map(ru.gardetra.sbis.mobile.documents.generated.DocumentModelId::uuid)
        )
        emit(result)
    }

    @WorkerThread
    fun emitNoNetwork() = emit(ListUpdatesResult.Stub(InOutListStubType.NO_NETWORK, ""))

    @WorkerThread
    fun emitError(message: String) = emit(ListUpdatesResult.SyncError(message))

    @WorkerThread
    override fun emit(isList: Boolean) {
        // true asks the view for a list and false asks it for a refresh; both use the same mapped
        // filters.
        val listResult = if (isList) {
            listView.list(filterMapper(args.filters))
        } else {
            listView.refresh(filterMapper(args.filters))
        }
        emit(listResult.toUpdatesResult())
    }

    /**
     * Notifications for the other registry type are ignored.
     */
    override fun shouldEmit(params: RegistryType): Boolean = params == args.registryType

    /** A stub from the metadata takes precedence over the list contents. */
    private fun ListResultOfDocumentListModelMapOfStringString.toUpdatesResult(): ListUpdatesResult {
        // With null metadata both stays null and the rows are used. With metadata present,
        // stubText becomes the message or "", so the choice rests on whether the stub code maps to
        // a type. For example, metadata that holds only a code the mapper turns into NO_NETWORK
        // gives Stub(NO_NETWORK, "").
        var stubType: InOutListStubType? = null
        var stubText: String? = null
        metadata?.let {
            stubType = it[LIST_STUB_CODE]?.let(stubTypeMapper::invoke)
            stubText = it[LIST_STUB_MESSAGE] ?: ""
        }
        return if (stubType != null && stubText != null) {
            ListUpdatesResult.Stub(stubType!!, stubText!!)
        } else {
            val listItems = this.result.map(::toItemViewModel)
            // An empty result yields an Add with no anchors. Otherwise the single anchor is tied
            // to the first row, whose id must not be null: with no anchorId in the filters it
            // points to TOP, and with one it is ANCHOR_EXIST at that id.
            val anchors = if (listItems.isEmpty()) {
                emptyList()
            } else {
                listOf(createAnchorResult(modelId = listItems.first().id!!, anchorId = args.filters.anchorId))
            }
            ListUpdatesResult.Add(anchors, listItems)
        }
    }

    private infix fun toItemViewModel(
        model: DocumentListModel
    ): InOutItemViewModel {
        // If reading the swipe actions fails, the error is logged and the row gets an empty swipe
        // menu instead of failing the whole result.
        val modelWithSwipeActions = model to try {
            listView.swipeActions(model.id).map(swipeMenuMapper::invoke)
        } catch (e: Throwable) {
            Timber.e(e)
            arrayListOf<InOutDocumentListModelSwipeAction>()
        }
        return itemViewModelMapper(modelWithSwipeActions).apply {
            // A row is a draft only when the controller reports EDIT mode; if the lookup throws,
            // it is logged and the row counts as not a draft.
            isDraft = try {
                when (DocumentListController.instance().getDocumentOpenMode(model.id.documentId)) {
                    DocumentOpenMode.READ -> false
                    DocumentOpenMode.EDIT -> true
                }
            } catch (e: Throwable) {
                Timber.e(e)
                false
            }
        }
    }

    /** Without an anchor id the result points to the top of the list. */
    private fun createAnchorResult(
        modelId: DocumentModelId,
        anchorId: DocumentModelId?
    ): InOutAnchorSearchResult {
        val searchResult = when (anchorId) {
            null -> InOutAnchorSearchStatus.TOP to null
            else -> InOutAnchorSearchStatus.ANCHOR_EXIST to anchorId
        }
        val (status, id) = searchResult
        return InOutAnchorSearchResult(
            modelId = modelId,
            status = status,
            anchorId = id
        )
    }

    companion object {
        /**
         * Metadata keys read by toUpdatesResult for the stub code and its message.
         */
        private const val LIST_STUB_CODE = "list_view_stub.code"
        private const val LIST_STUB_MESSAGE = "list_view_stub.message"
    }

}
