/*
 * Drives a client list screen that has search and filters. Each search or filter call goes to
 * searchInteractor with the fixed entity and this object as the listener. Plain list behaviour is
 * delegated to listPresenter and listListener. Both secondary constructors set these to one
 * ClientListPresenterImpl built over the same interactor and entity. Results come back through the
 * Listener methods: updateSearchText writes into searchText, and the other callbacks reach the
 * delegated list listener.
 */
package ru.gardetra.sbis.clients_common.presenter

import androidx.lifecycle.MutableLiveData
import java.util.UUID
import ru.gardetra.sbis.clients_common.entity.ClientPagingListScreenEntity
import ru.gardetra.sbis.clients_common.interactor.ClientListInteractor
import ru.gardetra.sbis.clients_common.interactor.ClientListSearchInteractor
import ru.gardetra.sbis.clients_feature.data.ClientType

/**
 * Presenter контроллера экрана списка клиентов с поиском и фильтрами. */
internal class ClientListSearchPresenterImpl<Entity : ClientPagingListScreenEntity<*, *>>(
    private val searchInteractor: ClientListSearchInteractor<Entity>,
    private val entity: Entity,
    private val listPresenter: ClientListInteractor.Presenter,
    private val listListener: ClientListInteractor.Listener<Entity>,
) : ClientListSearchInteractor.Presenter, ClientListSearchInteractor.Listener<Entity>,
    ClientListInteractor.Presenter by listPresenter, ClientListInteractor.Listener<Entity> by listListener {

    /**
     * Holds the last text passed to updateSearchText and has no value until then.
     */
    override val searchText = MutableLiveData<String>()

    /**
     * Uses one list presenter as both the Presenter and the Listener delegate, so both share one
     * state.
     */
    constructor(
        interactor: ClientListSearchInteractor<Entity>,
        entity: Entity,
        listPresenterImpl: ClientListPresenterImpl<Entity>
    ) : this(
        interactor,
        entity,
        listPresenterImpl,
        listPresenterImpl
    )

    /**
     * The search interactor is also passed as the plain list interactor, so the inner list
     * presenter works with this same object.
     */
    constructor(interactor: ClientListSearchInteractor<Entity>, entity: Entity) : this(
        interactor,
        entity,
        ClientListPresenterImpl<Entity>(interactor, entity)
    )

    /**
     * Passing this as the listener routes the interactor's callbacks through this class, including
     * the methods delegated to listListener.
     */
    override fun resetSearchText() {
        searchInteractor.resetSearchText(entity, this)
    }

    override fun setSearchText(searchText: String) {
        searchInteractor.setSearchText(entity, this, searchText)
    }

    override fun resetClients() {
        searchInteractor.resetClients(entity, this)
    }

    /**
     * Here the id comes before the listener, while setSearchText takes the text last.
     */
    override fun setClient(client: UUID) {
        searchInteractor.setClient(entity, client, this)
    }

    override fun setClientType(clientType: ClientType) {
        searchInteractor.setClientType(entity, clientType, this)
    }

    override fun resetResponsible() {
        searchInteractor.resetResponsible(entity, this)
    }

    override fun setResponsible(id: UUID) {
        searchInteractor.setResponsible(entity, id, this)
    }

    override fun resetHasAccess() {
        searchInteractor.resetHasAccess(entity, this)
    }

    override fun setHasAccess(value: Boolean) {
        searchInteractor.setHasAccess(entity, value, this)
    }

    override fun resetClientType() {
        searchInteractor.resetClientType(entity, this)
    }

    override fun resetTags() {
        searchInteractor.resetTags(entity, this)
    }

    override fun setTags(tags: Set<UUID>) {
        searchInteractor.setTags(entity, tags, this)
    }

    override fun resetResponsibleDepartment() {
        searchInteractor.resetResponsibleDepartment(entity, this)
    }

    override fun setResponsibleDepartment(id: UUID) {
        searchInteractor.setResponsibleDepartment(entity, id, this)
    }

    /**
     * Unlike the other calls, no listener is passed, and nothing is returned; loadData goes
     * through unchanged.
     */
    override fun getFilterAvailable(loadData: Boolean) {
        searchInteractor.isFilterAvailable(entity, loadData)
    }

    /**
     * Passing null sets the value to null instead of an empty string.
     */
    override fun updateSearchText(data: String?) {
        searchText.value = data
    }

    /**
     * Clears the list presenter first, which disposes its disposable and clears its interactor,
     * and then clears searchInteractor. With the two-argument constructor, both calls reach the
     * same interactor.
     */
    override fun onCleared() {
        listPresenter.onCleared()
        searchInteractor.onCleared()
    }

}
