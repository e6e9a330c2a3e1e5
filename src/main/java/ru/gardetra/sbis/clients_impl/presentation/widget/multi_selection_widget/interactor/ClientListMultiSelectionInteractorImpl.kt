/*
 * Lets the user pick several clients from a paged list and hands the picked clients back through a
 * navigation event; list search is delegated to the injected search interactor. The chosen clients
 * are kept as a set of integer ids, seeded from the constructor and, on initialize, extended with
 * the crmPk values of clients read by the given UUIDs. Every change to that set is sent to the
 * listener as a fresh copy. Returning the result loads full client records for those ids on
 * background threads, reports progress through the listener and blocks overlapping loads with the
 * obtainingClients flag.
 */
package ru.gardetra.sbis.clients_impl.presentation.widget.multi_selection_widget.interactor

import androidx.lifecycle.LifecycleObserver

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.UUID

import ru.gardetra.sbis.clients_common.entity.CrmClientPagingListScreenEntity
import ru.gardetra.sbis.clients_common.interactor.ClientListSearchInteractor
import ru.gardetra.sbis.clients_common.interactor.ClientListSearchInteractorImpl
import ru.gardetra.sbis.clients_common.repository.CrmClientObservableCollectionRepository
import ru.gardetra.sbis.clients_datasource.data.ClientEntityType
import ru.gardetra.sbis.clients_datasource.data.ClientFilter
import ru.gardetra.sbis.clients_datasource.data.ClientListResult
import ru.gardetra.sbis.clients_datasource.data.CrmClientsDataService
import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.crm.generated.ClientBaseModel
import ru.gardetra.sbis.crm.generated.ClientReadByUuidFilter

import timber.log.Timber

/**
 * Search calls not overridden here go to clientListSearchInteractor, which is built over the
 * repository unless one is passed in.
 */
internal class ClientListMultiSelectionInteractorImpl(
        alreadySelectedIds: Set<Int>,
        alreadySelectedUuids: List<UUID>,
        private val crmClientsDataService: CrmClientsDataService,
        repository: CrmClientObservableCollectionRepository,
        private val clientListSearchInteractor: ClientListSearchInteractor<CrmClientPagingListScreenEntity> =
            ClientListSearchInteractorImpl(repository)
) : ClientListMultiSelectionInteractor, ClientListSearchInteractor<CrmClientPagingListScreenEntity> by clientListSearchInteractor,
        LifecycleObserver {

    /** Идентификаторы выбранных клиентов. */
    private val selectedIds = mutableSetOf<Int>().apply { addAll(alreadySelectedIds) }
    /**
     * Read only at initialization to resolve extra ids; later clicks change selectedIds alone.
     */
    private val selectedUuids = mutableListOf<UUID>().apply { addAll(alreadySelectedUuids) }
    /** Композит жизненного цикла. */
    private val disposables = CompositeDisposable()

    /** Признак процесса получения выбранных клиентов. */
    private var obtainingClients = false

    /**
     * Must run before the listener relies on the selection, since the UUID lookup may add ids
     * after an asynchronous read.
     */
    override fun onInitialize(listener: ClientListMultiSelectionInteractor.Listener) {
        restoreSelectedClients(listener)
    }

    /**
     * Disposing drops any pending read or load, so their results no longer reach the listener.
     */
    override fun onCleared() {
        disposables.dispose()
        clientListSearchInteractor.onCleared()
    }

    /**
     * Toggles the client's originalId: a second click on the same client removes it again.
     */
    override fun onClickClient(client: CrmClient.Client, listener: ClientListMultiSelectionInteractor.Listener) {
        val uuid = client.originalId
        if (uuid == null) {
            Timber.e("Облачный идентификатор клиента равен null!")
            return
        }
        if (uuid in selectedIds) {
            selectedIds.remove(uuid)
        } else {
            selectedIds.add(uuid)
        }
        // A copy is sent so the listener never holds the mutable set that later clicks change.
        listener.updateSelectedIds(selectedIds.toSet())
    }

    override fun onClickFolder(clientFolder: CrmClient.ClientFolder, listener: ClientListMultiSelectionInteractor.Listener) {
        listener.setNavigationEvent(ClientListMultiSelectionInteractor.ModuleNavigationEvent.ClickClientFolder(clientFolder))
    }

    /**
     * The existing-client list is empty, so every selected id is fetched from the data service;
     * the id set is copied so clicks during loading do not alter the request.
     */
    override fun onClickReturnResult(entity: CrmClientPagingListScreenEntity, listener: ClientListMultiSelectionInteractor.Listener) {
        obtainClients(
                alreadyExistSelectedClient = emptyList(),
                obtainedUuids = selectedIds.toSet(),
                includeOurOrg = entity.includeOurOrg,
                listener = listener
        )
    }

    /**
     * Only ids are cleared; an unfinished load still delivers the clients it was started with.
     */
    override fun onReset(listener: ClientListMultiSelectionInteractor.Listener) {
        selectedIds.clear()
        listener.updateSelectedIds(selectedIds.toSet())
    }

    /**
     * Always reports false, leaving the back press to the caller.
     */
    override fun onBackPressed(entity: CrmClientPagingListScreenEntity, listener: ClientListMultiSelectionInteractor.Listener): Boolean = false

    /** @SelfDocumented */
    private fun restoreSelectedClients(listener: ClientListMultiSelectionInteractor.Listener) {
        // With no UUIDs to resolve, the constructor ids are reported at once.
        if (selectedUuids.isEmpty()) {
            listener.updateSelectedIds(selectedIds.toSet())
        } else {
            val disposable = crmClientsDataService
                    .readClientsByUuids(ClientReadByUuidFilter().apply {
                        setUuids(ArrayList(selectedUuids))
                        // The request sizes both the UUID list and the contact data limit to the
                        // number of UUIDs.
                        setContactDataLimit(selectedUuids.size)
                        setPullAsync(true)
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ applyReadClients(listener, it) }, Timber::e)
            // Failures are only logged, so the listener then never receives an initial selection.
            disposables.add(disposable)
        }
    }

    /** @SelfDocumented */
    private fun applyReadClients(listener: ClientListMultiSelectionInteractor.Listener, result: HashMap<UUID, ClientBaseModel>) {
        // Clients without crmPk are skipped; duplicates collapse because selectedIds is a set.
        selectedIds.addAll(result.map { it.value.crmPk }.filterNotNull())
        listener.updateSelectedIds(selectedIds.toSet())
    }

    /** @SelfDocumented */
    private fun obtainClients(
            alreadyExistSelectedClient: List<CrmClient>,
            obtainedUuids: Set<Int>,
            includeOurOrg: Boolean,
            listener: ClientListMultiSelectionInteractor.Listener
    ) {
        // Ignores repeated requests while a load is running.
        if (obtainingClients) return
        // An empty selection ends at once with an empty choice, without any request or progress
        // signal.
        if (obtainedUuids.isEmpty()) {
            listener.setNavigationEvent(ClientListMultiSelectionInteractor.ModuleNavigationEvent.ChoiceClients(emptyList()))
            return
        }
        // Partitioning runs on the computation scheduler and loading on io, and results arrive on
        // the main thread; doOnSubscribe fires on the calling thread, so the flag is set before a
        // second click can arrive, and doFinally clears it after success or error.
        val chain = Single.just(alreadyExistSelectedClient to obtainedUuids)
                .map { partitionClients(it) }
                .subscribeOn(Schedulers.computation())
                .flatMap { (first, second) -> loadMissingClients(includeOurOrg, first to second) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { startObtainingClients(listener, it) }
                .doFinally { finishObtainingClients(listener) }
                .subscribe({ sendChoiceClients(listener, it) }, Timber::e)
        disposables.add(chain)
    }

    /** @SelfDocumented */
    private fun partitionClients(data: Pair<List<CrmClient>, Set<Int>>): Pair<List<CrmClient>, Set<Int>> {
        // Splits the wanted ids into clients already in hand and ids still to load: existing
        // [Client 5, Client 7, Folder] with ids {5, 9} gives [Client 5] and {9}.
        val (alreadyExistSelectedClient, obtainedUuids) = data
        val allExistClients = alreadyExistSelectedClient.filterIsInstance<CrmClient.Client>()
        // Folders are dropped first and clients with a null originalId add no id.
        val allExistUuids = allExistClients.mapTo(LinkedHashSet(), CrmClient.Client::originalId).filterNotNull()
        val missingUuids = obtainedUuids.subtract(allExistUuids)
        val alreadyExistUuids = obtainedUuids.intersect(allExistUuids)
        val alreadyExistClients = allExistClients.filter { it.originalId in alreadyExistUuids }
        return alreadyExistClients to missingUuids
    }

    /** @SelfDocumented */
    private fun loadMissingClients(includeOurOrg: Boolean, data: Pair<List<CrmClient>, Set<Int>>): Single<List<CrmClient>> {
        val (alreadyExistSelectedClient, missingUuids) = data
        // Nothing to load means the existing clients are returned without a request.
        if (missingUuids.isEmpty()) return Single.just(alreadyExistSelectedClient)
        // The limit equals the number of missing ids, so a single page can hold every requested
        // client; loaded clients follow the existing ones.
        return crmClientsDataService.listRx(
                ClientFilter.CrmFilter(
                        folderKind = ClientEntityType.CLIENT,
                        showOnly = ClientEntityType.CLIENT,
                        includeContacts = includeOurOrg,
                        byOriginalIdList = missingUuids,
                        limit = missingUuids.size.toLong()
                )
        ).flatMapObservable { it.resultItems() }
                .cast(CrmClient.Client::class.java)
                .toList()
                .map { alreadyExistSelectedClient + it }
                .subscribeOn(Schedulers.io())
    }

    /** Получить из результата данных о пейджинге их собрание. */
    private fun ClientListResult.resultItems() = Observable.fromIterable(result)

    /** @SelfDocumented */
    private fun startObtainingClients(listener: ClientListMultiSelectionInteractor.Listener, disposable: Disposable) {
        // Tells the listener a load has started, for example to show progress.
        obtainingClients = true
        listener.setProcessObtainClients(true)
    }

    /** @SelfDocumented */
    private fun finishObtainingClients(listener: ClientListMultiSelectionInteractor.Listener) {
        // Called after success or error, so the progress state and flag never stay on.
        obtainingClients = false
        listener.setProcessObtainClients(false)
    }

    /** @SelfDocumented */
    private fun sendChoiceClients(listener: ClientListMultiSelectionInteractor.Listener, clients: List<CrmClient>) {
        // Only Client entries reach the caller; folders in the list are filtered out.
        listener.setNavigationEvent(ClientListMultiSelectionInteractor.ModuleNavigationEvent.ChoiceClients(clients.filterIsInstance<CrmClient.Client>()))
    }
}
