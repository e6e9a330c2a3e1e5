/*
 * Adapts a ListCrud3InteractorImpl to the client list contract by forwarding every paging call and
 * both teardown calls unchanged to one crud interactor. That interactor is built from the
 * repository unless another one is passed in. The class keeps no list state of its own; the entity
 * and view given to each call carry it.
 */
package ru.gardetra.sbis.clients_common.interactor

import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.clients_common.entity.ClientPagingListScreenEntity
import ru.gardetra.sbis.clients_common.repository.ClientObservableCollectionRepository
import ru.gardetra.sbis.clients_datasource.data.ClientFilter
import ru.gardetra.sbis.clients_feature.data.ClientEntity
import ru.gardetra.sbis.list.base.crud3.domain.ListCrud3InteractorImpl
import ru.gardetra.sbis.list.base.domain.ListInteractor
import ru.gardetra.sbis.list.base.domain.boundary.View

/**
 * Interactor impl of client list.
 *
 * @param interactor list crud interactor. Default: [ListCrud3InteractorImpl].
 * @param <Entity>       paging list screen entity data
 * @param <Filter> filter data
 * @param <ViewModel> view model entity data.
 */
class ClientListInteractorImpl<Entity : ClientPagingListScreenEntity<Filter, ViewModel>, Filter : ClientFilter, ViewModel : ClientEntity>(
    repository: ClientObservableCollectionRepository<Entity, Filter, ViewModel>,
    interactor: ListCrud3InteractorImpl<Entity, *, *> = ListCrud3InteractorImpl(repository)
) : ClientListInteractor<Entity>, ListInteractor<Entity> {

    /**
     * Set once in init from the constructor argument; the repository parameter is used only to
     * build the default value of that argument.
     */
    private val crudInteractor: ListCrud3InteractorImpl<Entity, *, *>

    /**
     * Constructor.
     *
     * @param repository client collection repository.
     */
    init {
        this.crudInteractor = interactor
    }

    /**
     * Each paging method returns the crud interactor's Disposable as it is, so the caller holds
     * the handle for that load.
     */
    override fun firstPage(entity: Entity, view: View<Entity>): Disposable {
        return crudInteractor.firstPage(entity, view)
    }

    override fun nextPage(entity: Entity, view: View<Entity>): Disposable {
        return crudInteractor.nextPage(entity, view)
    }

    override fun previousPage(entity: Entity, view: View<Entity>): Disposable {
        return crudInteractor.previousPage(entity, view)
    }

    override fun refresh(entity: Entity, view: View<Entity>): Disposable {
        return crudInteractor.refresh(entity, view)
    }

    /**
     * Both onCleared and dispose end in the same crud dispose call, so a lifecycle clear and an
     * explicit dispose release the same work.
     */
    override fun onCleared() {
        crudInteractor.dispose()
    }

    override fun dispose() {
        crudInteractor.dispose()
    }
}
