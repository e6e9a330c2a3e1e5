package ru.gardetra.sbis.clients_common.interactor

import androidx.lifecycle.LiveData
import java.util.UUID
import ru.gardetra.sbis.clients_common.Clearable
import ru.gardetra.sbis.clients_feature.data.ClientType
import ru.gardetra.sbis.list.base.domain.entity.ListScreenEntity

/**
 * Interactor of client list search.
 *
 * @param <Entity> paging list screen entity data.
 */
interface ClientListSearchInteractor<Entity : ListScreenEntity> : ClientListInteractor<Entity>, Clearable {

    /**
     * Listener for Client List.
     *
     * @param <Entity> paging list screen entity data
     */
    interface Listener<Entity : ListScreenEntity> : ClientListInteractor.Listener<Entity> {

        /**
         * Update Search Text.
         *
         * @param searchText new text.
         */
        fun updateSearchText(searchText: String?)
    }

    /**
     * Presenter for Client List.
     */
    interface Presenter : ClientListInteractor.Presenter, Clearable {

        /**
         * Set Filter available.
         *
         * @param isAvailable enabled flag of current filter.
         */
        fun getFilterAvailable(isAvailable: Boolean)

        /**
         * Provide search text.
         */
        val searchText: LiveData<String>

        /**
         * Reset client type.
         */
        fun resetClientType()

        /**
         * Reset clients.
         */
        fun resetClients()

        /**
         * Reset access.
         */
        fun resetHasAccess()

        /**
         * Reset responsible.
         */
        fun resetResponsible()

        /**
         * Reset responsible department.
         */
        fun resetResponsibleDepartment()

        /**
         * Reset search text.
         */
        fun resetSearchText()

        /**
         * Reset tags.
         */
        fun resetTags()

        /**
         * Set client.
         *
         * @param client client
         */
        fun setClient(client: UUID)

        /**
         * Set client type.
         *
         * @param clientType client type.
         */
        fun setClientType(clientType: ClientType)

        /**
         * Set access.
         *
         * @param hasAccess access
         */
        fun setHasAccess(hasAccess: Boolean)

        /**
         * Set responsible.
         *
         * @param responsible responsible
         */
        fun setResponsible(responsible: UUID)

        /**
         * Set responsible department.
         *
         * @param responsibleDepartment responsible department.
         */
        fun setResponsibleDepartment(responsibleDepartment: UUID)

        /**
         * Set search text.
         *
         * @param searchText search text
         */
        fun setSearchText(searchText: String)

        /**
         * Set tags.
         *
         * @param tag tag.
         */
        fun setTags(tag: Set<UUID>)
    }

    /**
     * Set client.
     *
     * @param entity    event entity data
     * @param listener listener of current list
     * @param client    client
     */
    fun setClient(entity: Entity, client: UUID, listener: Listener<Entity>)

    /**
     * Set client type.
     *
     * @param entity    event entity data
     * @param listener listener of current list
     * @param clientType client type
     */
    fun setClientType(entity: Entity, clientType: ClientType, listener: Listener<Entity>)

    /**
     * Set access.
     *
     * @param entity    event entity data
     * @param listener listener of current list
     * @param hasAccess access
     */
    fun setHasAccess(entity: Entity, hasAccess: Boolean, listener: Listener<Entity>)

    /**
     * Set responsible.
     *
     * @param entity    event entity data
     * @param listener listener of current list
     * @param responsible responsible
     */
    fun setResponsible(entity: Entity, responsible: UUID, listener: Listener<Entity>)

    /**
     * Set responsible department.
     *
     * @param entity            event entity data
     * @param listener         listener of current list
     * @param responsibleDepartment responsible department
     */
    fun setResponsibleDepartment(entity: Entity, responsibleDepartment: UUID, listener: Listener<Entity>)

    /**
     * Set search text.
     *
     * @param entity     event entity data
     * @param listener  listener of current list
     * @param searchText search text
     */
    fun setSearchText(entity: Entity, listener: Listener<Entity>, searchText: String)

    /**
     * Set tags.
     *
     * @param entity    event entity data
     * @param listener listener of current list
     * @param tags      tags.
     */
    fun setTags(entity: Entity, tags: Set<UUID>, listener: Listener<Entity>)

    /**
     * Reset client type.
     *
     * @param entity    event entity data
     * @param listener listener of current list
     */
    fun resetClientType(entity: Entity, listener: Listener<Entity>)

    /**
     * Reset clients.
     *
     * @param entity    event entity data
     * @param listener listener of current list
     */
    fun resetClients(entity: Entity, listener: Listener<Entity>)

    /**
     * Reset access.
     *
     * @param entity    event entity data
     * @param listener listener of current list
     */
    fun resetHasAccess(entity: Entity, listener: Listener<Entity>)

    /**
     * Reset responsible.
     *
     * @param entity    event entity data
     * @param listener listener of current list
     */
    fun resetResponsible(entity: Entity, listener: Listener<Entity>)

    /**
     * Reset responsible department.
     *
     * @param entity            event entity data
     * @param listener         listener of current list
     */
    fun resetResponsibleDepartment(entity: Entity, listener: Listener<Entity>)

    /**
     * Reset search text.
     *
     * @param entity    event entity data
     * @param listener listener of current list
     */
    fun resetSearchText(entity: Entity, listener: Listener<Entity>)

    /**
     * Reset tags.
     *
     * @param entity    event entity data
     * @param listener listener of current list
     */
    fun resetTags(entity: Entity, listener: Listener<Entity>)

    /**
     * Set filter available.
     *
     * @param entity         event entity data
     * @param isEnabled enabled flag of current filter
     */
    fun isFilterAvailable(entity: Entity, isEnabled: Boolean)
}
