/*
 * Presenter for a multi-selection client list screen. It passes each user action to the interactor
 * and hands itself over as the listener, so the interactor answers through the setter methods,
 * which write into LiveData that the view observes. Search and paging calls go to listPresenter
 * and listener callbacks go to listListener, both through Kotlin class delegation. Permission
 * checks run through an internal checker, which reports its result back through setHasAccess.
 * Setup happens in init, and onCleared releases the interactor, the list presenter and the
 * permission checker, in that order.
 */
package ru.gardetra.sbis.clients_impl.presentation.widget.multi_selection_widget.presenter

import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.clients_common.entity.CrmClientPagingListScreenEntity
import ru.gardetra.sbis.clients_common.interactor.ClientListSearchInteractor.Listener as ClientListSearchListener
import ru.gardetra.sbis.clients_common.interactor.ClientListSearchInteractor.Presenter as ClientListSearchPresenter
import ru.gardetra.sbis.clients_common.presenter.ClientListSearchPresenterImpl
import ru.gardetra.sbis.clients_feature.data.CrmClient.Client
import ru.gardetra.sbis.clients_feature.data.CrmClient.ClientFolder
import ru.gardetra.sbis.clients_impl.presentation.widget.multi_selection_widget.interactor.ClientListMultiSelectionInteractor
import ru.gardetra.sbis.clients_impl.presentation.widget.multi_selection_widget.interactor.ClientListMultiSelectionInteractor.Listener as ClientListMultiSelectionListener
import ru.gardetra.sbis.clients_impl.presentation.widget.multi_selection_widget.interactor.ClientListMultiSelectionInteractor.ModuleNavigationEvent
import ru.gardetra.sbis.clients_impl.presentation.widget.multi_selection_widget.interactor.ClientListMultiSelectionInteractor.Presenter as ClientListMultiSelectionPresenter
import ru.gardetra.sbis.clients_impl.presentation.widget.permissions.PermissionCheckerPresenter
import ru.gardetra.sbis.clients_impl.presentation.widget.permissions.PermissionCheckerPresenterImpl
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature

/**
 * Реализация [ClientListMultiSelectionPresenter].
 */
internal class ClientListMultiSelectionPresenterImpl(
    folder: ClientFolder?,
    private val interactor: ClientListMultiSelectionInteractor,
    private val entity: CrmClientPagingListScreenEntity,
    private val listPresenter: ClientListSearchPresenter,
    private val permissionFeature: PermissionFeature,
    private val listListener: ClientListSearchListener<CrmClientPagingListScreenEntity>
) : ClientListMultiSelectionPresenter,
    ClientListMultiSelectionListener,
    ClientListSearchPresenter by listPresenter,
    ClientListSearchListener<CrmClientPagingListScreenEntity> by listListener,
    PermissionCheckerPresenter {

    /**
     * Passes the same search presenter as both listPresenter and listListener, so one object
     * handles the delegated presenter calls and the delegated listener callbacks.
     */
    constructor(
        folder: ClientFolder?,
        interactor: ClientListMultiSelectionInteractor,
        entity: CrmClientPagingListScreenEntity,
        listPresenter: ClientListSearchPresenterImpl<CrmClientPagingListScreenEntity>,
        permissionFeature: PermissionFeature
    ) : this(
        folder = folder,
        interactor = interactor,
        entity = entity,
        listPresenter = listPresenter,
        permissionFeature = permissionFeature,
        listListener = listPresenter
    )

    /**
     * Its named arguments match the constructor above, so the call goes there. The newly built
     * search presenter shares this interactor and entity and fills both delegate roles.
     */
    constructor(
        folder: ClientFolder?,
        interactor: ClientListMultiSelectionInteractor,
        entity: CrmClientPagingListScreenEntity,
        permissionFeature: PermissionFeature
    ) : this(
        folder = folder,
        interactor = interactor,
        entity = entity,
        listPresenter = ClientListSearchPresenterImpl(interactor, entity),
        permissionFeature = permissionFeature,
    )

    /**
     * The bound reference ::setHasAccess makes the checker's result update this presenter's access
     * state and the search presenter's access state together.
     */
    private val permissionChecker: PermissionCheckerPresenter = PermissionCheckerPresenterImpl(
        permissionFeature,
        ::setHasAccess
    )

    /**
     * Written with setValue, so setProcessObtainClients must run on the main thread.
     */
    private val processObtainClientsData = MutableLiveData<Boolean>()
    private val navigationEvent = SingleLiveEvent<ModuleNavigationEvent>()
    override val selectedIds = MutableLiveData<Set<Int>>()
    /**
     * Holds null when no folder was passed in.
     */
    override val parentFolderName = MutableLiveData(folder?.name)

    private val hasAccessData = MutableLiveData<Boolean>()
    private val needSearchPanelData = MutableLiveData<Boolean>()

    /**
     * Kotlin runs initializers in declaration order, so every LiveData field above already exists
     * when the interactor starts calling back into this presenter.
     */
    init {
        interactor.onInitialize(this)
    }

    override fun checkPermission() {
        permissionChecker.checkPermission()
    }

    override fun onBackPressed(): Boolean {
        // The entity goes along with the call, so the interactor can decide against the current
        // screen state, and its boolean result is returned unchanged.
        return interactor.onBackPressed(screenEntity = entity, listener = this)
    }

    /**
     * Also clears the delegated list presenter, which is not done automatically through
     * delegation.
     */
    override fun onCleared() {
        interactor.onCleared()
        listPresenter.onCleared()
        permissionChecker.onCleared()
    }

    override fun onClickClient(client: Client) {
        interactor.onClickClient(client, this)
    }

    override fun onClickFolder(clientFolder: ClientFolder) {
        interactor.onClickFolder(clientFolder, this)
    }

    override fun onClickReturnResult() {
        interactor.onClickReturnResult(entity, this)
    }

    override fun onReset() {
        interactor.onReset(this)
    }

    /**
     * Uses postValue, so it can be called from any thread, but observers only see the change later
     * on the main thread. The search panel flag always gets the same value as access, so the panel
     * is needed exactly when access is granted.
     */
    override fun setHasAccess(value: Boolean) {
        hasAccessData.postValue(value)
        listPresenter.setHasAccess(value)
        needSearchPanelData.postValue(value)
    }

    override fun setNavigationEvent(event: ModuleNavigationEvent) {
        navigationEvent.value = event
    }

    override fun setProcessObtainClients(value: Boolean) {
        processObtainClientsData.value = value
    }

    override fun updateSelectedIds(ids: Set<Int>) {
        selectedIds.value = ids
    }

    /**
     * Each getter below returns its private backing field as a mutable type, so callers holding
     * the interface can also write to it.
     */
    override val hasAccess: MutableLiveData<Boolean>
        get() = hasAccessData

    override val navigation: SingleLiveEvent<ModuleNavigationEvent>
        get() = navigationEvent

    override val processObtainClients: MutableLiveData<Boolean>
        get() = processObtainClientsData

    override val isNeedSearchPanel: MutableLiveData<Boolean>
        get() = needSearchPanelData
}
