/*
 * Applies client list filters and search text to a paging entity and reloads the list, on top of
 * an inner ClientListInteractor that does the paging. Each set or reset method writes one field of
 * the entity, most through the CRM view from asCrmEntity, and then calls refresh with the listener
 * as the view. The inner interactor receives the same entity, so it reloads with the changed
 * filter. Search text is handled differently: it is written on the entity directly, the listener
 * is told the new text, and an unchanged text skips the reload. Teardown calls go straight to the
 * inner interactor.
 */
package ru.gardetra.sbis.clients_common.interactor

import io.reactivex.disposables.Disposable
import java.util.UUID
import ru.gardetra.sbis.clients_common.entity.ClientPagingListScreenEntity
import ru.gardetra.sbis.clients_common.entity.CrmClientPagingListScreenEntity
import ru.gardetra.sbis.clients_common.repository.ClientObservableCollectionRepository
import ru.gardetra.sbis.clients_datasource.data.ClientFilter
import ru.gardetra.sbis.clients_feature.data.ClientEntity
import ru.gardetra.sbis.clients_feature.data.ClientType
import ru.gardetra.sbis.list.base.domain.boundary.View

/**
 * Interactor impl of client list search.
 *
 * @param <Entity>       entity data
 * @param <Filter> filter data
 * @param <ViewModel> view model entity data.
 */
class ClientListSearchInteractorImpl<Entity : ClientPagingListScreenEntity<Filter, ViewModel>, Filter : ClientFilter, ViewModel : ClientEntity>(repository: ClientObservableCollectionRepository<Entity, Filter, ViewModel>, interactor: ClientListInteractor<Entity> = ClientListInteractorImpl(repository)) : ClientListSearchInteractor<Entity>, ClientListInteractor<Entity> {
    /**
     * Defaults to a ClientListInteractorImpl built on the same repository; all paging and teardown
     * pass through it.
     */
    private val interactor: ClientListInteractor<Entity>

    /**
     * Constructor.
     *
     * @param repository client collection repository.
     */
    init {
        this.interactor = interactor
    }

    override fun firstPage(entity: Entity, view: View<Entity>): Disposable {
        return interactor.firstPage(entity, view)
    }

    override fun nextPage(entity: Entity, view: View<Entity>): Disposable {
        return interactor.nextPage(entity, view)
    }

    override fun previousPage(entity: Entity, view: View<Entity>): Disposable {
        return interactor.previousPage(entity, view)
    }

    override fun refresh(entity: Entity, view: View<Entity>): Disposable {
        return interactor.refresh(entity, view)
    }

    /**
     * Only stores the flag on the CRM entity; unlike the set and reset methods, it starts no
     * refresh.
     */
    override fun isFilterAvailable(entity: Entity, isAvailable: Boolean) {
        entity.asCrmEntity().isAvailable = isAvailable
    }

    /**
     * Writing null clears this filter on the entity before the reload; the Disposable from refresh
     * is not returned by these methods.
     */
    override fun resetClientType(entity: Entity, listener: ClientListSearchInteractor.Listener<Entity>) {
        entity.asCrmEntity().clientType = null
        refresh(entity, listener)
    }

    override fun resetClients(entity: Entity, listener: ClientListSearchInteractor.Listener<Entity>) {
        entity.asCrmEntity().byUUID = null
        refresh(entity, listener)
    }

    override fun resetHasAccess(entity: Entity, listener: ClientListSearchInteractor.Listener<Entity>) {
        entity.asCrmEntity().hasAccess = null
        refresh(entity, listener)
    }

    override fun resetResponsible(entity: Entity, listener: ClientListSearchInteractor.Listener<Entity>) {
        entity.asCrmEntity().responsible = null
        refresh(entity, listener)
    }

    override fun resetResponsibleDepartment(
        entity: Entity,
        listener: ClientListSearchInteractor.Listener<Entity>
    ) {
        entity.asCrmEntity().responsibleDepartment = null
        refresh(entity, listener)
    }

    /**
     * Unlike the other resets, this writes searchText on the entity itself without asCrmEntity, so
     * it has no CRM requirement. It also pushes null to the listener before the reload so the
     * shown text clears.
     */
    override fun resetSearchText(entity: Entity, listener: ClientListSearchInteractor.Listener<Entity>) {
        entity.searchText = null
        listener.updateSearchText(null)
        refresh(entity, listener)
    }

    override fun resetTags(entity: Entity, listener: ClientListSearchInteractor.Listener<Entity>) {
        entity.asCrmEntity().byTagList = null
        refresh(entity, listener)
    }

    override fun setClient(
        entity: Entity,
        client: UUID,
        listener: ClientListSearchInteractor.Listener<Entity>
    ) {
        // Replaces any earlier client filter; a single UUID is kept, not a list.
        entity.asCrmEntity().byUUID = client
        refresh(entity, listener)
    }

    override fun setClientType(
        entity: Entity,
        clientType: ClientType,
        listener: ClientListSearchInteractor.Listener<Entity>
    ) {
        entity.asCrmEntity().clientType = clientType
        refresh(entity, listener)
    }

    override fun setHasAccess(
        entity: Entity,
        hasAccess: Boolean,
        listener: ClientListSearchInteractor.Listener<Entity>
    ) {
        entity.asCrmEntity().hasAccess = hasAccess
        refresh(entity, listener)
    }

    override fun setResponsible(
        entity: Entity,
        id: UUID,
        listener: ClientListSearchInteractor.Listener<Entity>
    ) {
        entity.asCrmEntity().responsible = id
        refresh(entity, listener)
    }

    override fun setResponsibleDepartment(
        entity: Entity,
        id: UUID,
        listener: ClientListSearchInteractor.Listener<Entity>
    ) {
        entity.asCrmEntity().responsibleDepartment = id
        refresh(entity, listener)
    }

    override fun setSearchText(
        entity: Entity,
        listener: ClientListSearchInteractor.Listener<Entity>,
        searchText: String
    ) {
        // An equal text returns without notifying the listener or reloading; for example, setting
        // "abc" twice refreshes only once. A stored null never equals the non-null argument, so
        // the first text always triggers a reload.
        if (entity.searchText != searchText) {
            entity.searchText = searchText
            listener.updateSearchText(searchText)
            refresh(entity, listener)
        }
    }

    override fun setTags(entity: Entity, tags: Set<UUID>, listener: ClientListSearchInteractor.Listener<Entity>) {
        // The given set is stored as the tag filter; an empty set stays empty rather than becoming
        // null as it does in resetTags.
        entity.asCrmEntity().byTagList = tags
        refresh(entity, listener)
    }

    /**
     * onCleared and dispose forward separately, so the inner interactor decides what each one
     * does.
     */
    override fun onCleared() {
        interactor.onCleared()
    }

    override fun dispose() {
        interactor.dispose()
    }

    /**
     * asCrmEntity is internal, so it is usable across this module as an extension on any client
     * paging entity.
     */
    companion object {
        /**
         * Get CRM entity from list.
         *
         * @param <Entity> paging list screen entity data
         * @return entity CRM paging list screen entity data
         */
        internal fun <Entity : ClientPagingListScreenEntity<*, *>> Entity.asCrmEntity(): CrmClientPagingListScreenEntity {
            // Throws IllegalArgumentException for any other subtype, so every filter set and reset
            // here works only with CRM entities.
            require(this is CrmClientPagingListScreenEntity)
            // Reached only after require succeeds, whose smart cast lets the receiver be returned
            // typed as the CRM entity without an explicit cast.
            return this
        }
    }
}
