/*
 * Keeps a synchronized list of live RxControllerWrapper instances and passes native document-view
 * events on to them. createObservable adds a wrapper when its Observable is subscribed, gives it
 * the emitter, triggers a first emit and removes it again on dispose. The subscribe* methods
 * attach callbacks to the incoming or outgoing document view and folder tab, and keep each
 * returned Subscription in its own field. Every callback works on a copy of the list, drops
 * disposed wrappers, and passes the event only to wrappers of the matching subclass whose
 * shouldEmit accepts the callback's registry type.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList

import io.reactivex.Observable
import java.util.Collections
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.inout.decl.RegistryType
import ru.gardetra.sbis.mobile.document.view_filters.generated.DataRefreshedFoldersCallback
import ru.gardetra.sbis.mobile.document.view_filters.generated.DocumentViewFilters
import ru.gardetra.sbis.mobile.documents.generated.DataRefreshedCallback
import ru.gardetra.sbis.mobile.documents.generated.DocumentDatarefreshEvent
import ru.gardetra.sbis.mobile.documents.generated.ListReceivedArgs
import ru.gardetra.sbis.mobile.documents.generated.ListReceivedCallback
import ru.gardetra.sbis.mobile.documents.generated.ListReceivedStatus
import ru.gardetra.sbis.mobile.documents.generated.ViewFactory
import ru.gardetra.sbis.platform.generated.Subscription

internal object RepositoryHelper {
    // Instance of incoming docs refresh subscription.
    private var incomingDocumentsRefreshSubscription: Subscription? = null

    // Instance of incoming list received subscription.
    private var incomingListReceivedSubscription: Subscription? = null

    // Instance of outgoing docs refresh subscription.
    private var outgoingDocumentsRefreshSubscription: Subscription? = null

    // Instance of outgoing list received subscription.
    private var outgoingListReceivedSubscription: Subscription? = null

    // Instance of incoming folders refresh subscription.
    private var incomingFoldersRefreshSubscription: Subscription? = null

    // Instance of outgoing folders refresh subscription.
    private var outgoingFoldersRefreshSubscription: Subscription? = null

    // Currently active wrappers.
    private val wrappers: MutableList<RxControllerWrapper<*, *>> =
        Collections.synchronizedList(mutableListOf<RxControllerWrapper<*, *>>())

    /**
     * Nothing is registered until the Observable is subscribed, because the add happens inside the
     * create block. emitterValue goes to the wrapper's abstract emit(Boolean) and defaults to
     * true, while the refresh callbacks below always pass false.
     */
    fun <T : Any> createObservable(wrapper: RxControllerWrapper<*, T>, emitterValue: Boolean = true): Observable<T> {
        return Observable.create<T> { emitter ->
            // Register the wrapper and emit the initial value.
            wrappers.add(wrapper)
            // Must come before emit: the wrapper's emitter is null until subscribe sets it, and
            // emit(t) does nothing while it is null.
            wrapper.subscribe(emitter)

            wrapper.emit(emitterValue)
        }.doOnDispose {
            // dispose nulls the emitter, so isDisposed turns true. The callbacks below would also
            // prune the wrapper even if this remove were skipped.
            wrapper.dispose()
            wrappers.remove(wrapper)
        }
    }

    /**
     * Both callbacks are built with RegistryType.INCOMING, so they reach only wrappers whose
     * shouldEmit accepts INCOMING.
     */
    fun subscribeInDocumentsListDataRefreshedCallback() {
        val view = ViewFactory.instance().incomingView()
        val registryType = RegistryType.INCOMING
        incomingDocumentsRefreshSubscription = view
            .dataRefreshed().subscribe(
                InOutDocumentsDataRefreshedCallback(registryType)
            )
        incomingListReceivedSubscription = view
            .listReceived().subscribe(
                InOutDocumentsListReceivedCallback(registryType)
            )
    }

    /**
     * Folder refreshes of the incoming tab go only to folder-list wrappers that accept INCOMING.
     */
    fun subscribeInFoldersDataRefreshedCallback() {
        incomingFoldersRefreshSubscription =
            DocumentViewFilters.incomingDocumentsTab().dataRefreshedFolders()
                .subscribe(FoldersDataRefreshedCallback(RegistryType.INCOMING))
    }

    /**
     * Mirrors the incoming subscription for the outgoing view, and tags both callbacks with
     * OUTGOING.
     */
    fun subscribeOutDocumentsListDataRefreshedCallback() {
        val view = ViewFactory.instance().outgoingView()
        val registryType = RegistryType.OUTGOING
        outgoingDocumentsRefreshSubscription = view
            .dataRefreshed().subscribe(
                InOutDocumentsDataRefreshedCallback(registryType)
            )
        outgoingListReceivedSubscription = view
            .listReceived().subscribe(
                InOutDocumentsListReceivedCallback(registryType)
            )
    }

    /**
     * Folder refreshes of the outgoing tab go only to folder-list wrappers that accept OUTGOING.
     */
    fun subscribeOutFoldersDataRefreshedCallback() {
        outgoingFoldersRefreshSubscription =
            DocumentViewFilters.outgoingDocumentsTab().dataRefreshedFolders()
                .subscribe(FoldersDataRefreshedCallback(RegistryType.OUTGOING))
    }

    class InOutDocumentsDataRefreshedCallback(private val registryType: RegistryType) : DataRefreshedCallback() {
        @Throws(SbisException::class)
        override fun onEvent(param: DocumentDatarefreshEvent) {
            // Iterates over a copy, because disposed wrappers are removed from the shared list
            // during the loop. The synchronized list locks only single calls, not a whole
            // iteration.
            val wrappers = RepositoryHelper.wrappers.toMutableList()
            wrappers.forEach {
                // A wrapper whose Observable was disposed has a null emitter. It is dropped here
                // and gets no events.
                if (it.isDisposed) {
                    RepositoryHelper.wrappers.remove(it)
                    return@forEach
                }
                if (it is InOutDocumentsListRefreshRxControllerWrapper) {
                    if (it.shouldEmit(registryType)) {
                        // Runs in the order deleted, updated, added, skipping empty sets. For
                        // example, an event with 0 deleted, 2 updated and 1 added calls
                        // emitUpdated and then emitAdded.
                        if (param.deletedDocuments.isNotEmpty()) {
                            it.emitDeleted(param.deletedDocuments)
                        }
                        if (param.updatedDocuments.isNotEmpty()) {
                            it.emitUpdated(param.updatedDocuments)
                        }
                        if (param.addedDocuments.isNotEmpty()) {
                            it.emitAdded(param.addedDocuments)
                        }
                    }
                }
            }
        }
    }

    /**
     * Turns the status of a finished list load into a wrapper call for matching document-list
     * wrappers.
     */
    class InOutDocumentsListReceivedCallback(private val registryType: RegistryType) : ListReceivedCallback() {
        override fun onEvent(listReceivedArgs: ListReceivedArgs) {
            val wrappers = RepositoryHelper.wrappers.toMutableList()
            wrappers.forEach {
                if (it.isDisposed) {
                    RepositoryHelper.wrappers.remove(it)
                    return@forEach
                }
                if (it is InOutDocumentsListRefreshRxControllerWrapper) {
                    if (it.shouldEmit(registryType)) {
                        // Only SUCCESS, ERROR and NO_NETWORK lead to a call; any other status is
                        // ignored.
                        when (listReceivedArgs.status) {
                            ListReceivedStatus.SUCCESS -> it.emit(false)
                            ListReceivedStatus.ERROR -> {
                                // A missing error, or a missing user message, becomes an empty
                                // string, so emitError never gets null.
                                val errorMessage = listReceivedArgs.error?.userMessage.orEmpty()
                                it.emitError(errorMessage)
                            }
                            ListReceivedStatus.NO_NETWORK -> it.emitNoNetwork()
                            else -> {}
                        }

                    }
                }
            }
        }
    }

    /**
     * The folder event carries no data, so matching folder-list wrappers just get emit(false).
     */
    class FoldersDataRefreshedCallback(private val registryType: RegistryType) : DataRefreshedFoldersCallback() {
        override fun onEvent() {
            val wrappers = RepositoryHelper.wrappers.toMutableList()
            wrappers.forEach {
                if (it.isDisposed) {
                    RepositoryHelper.wrappers.remove(it)
                    return@forEach
                }
                if (it is InOutDocumentsFoldersListRefreshRxControllerWrapper) {
                    if (it.shouldEmit(registryType)) {
                        it.emit(false)
                    }
                }
            }
        }
    }
}
