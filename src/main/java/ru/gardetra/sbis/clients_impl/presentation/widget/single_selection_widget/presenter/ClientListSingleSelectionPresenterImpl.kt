/*
 * Drives a widget for picking one client from a paged, searchable list. It splits the work between
 * a search presenter, a search listener, a selection interactor and a permission checker. Screen
 * state (the LiveData for the list, progress, stubs, paging and scrolling) and filter and search
 * changes are read from or forwarded to the search presenter. Display callbacks such as showData,
 * showLoading and showStub go to the search listener. Clicks on clients and folders go to the
 * selection interactor, with this object passed as the callback target. Permission results come
 * back through setHasAccess, and availableFiltering decides whether filters may be offered or
 * opened.
 */
package ru.gardetra.sbis.clients_impl.presentation.widget.single_selection_widget.presenter

import android.content.Context
import androidx.annotation.AnyThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import java.util.UUID
import ru.gardetra.sbis.clients_common.entity.CrmClientPagingListScreenEntity
import ru.gardetra.sbis.clients_common.interactor.ClientListSearchInteractor
import ru.gardetra.sbis.clients_common.presenter.ClientListSearchPresenterImpl
import ru.gardetra.sbis.clients_feature.data.ClientType
import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.clients_feature.data.UserInfo
import ru.gardetra.sbis.clients_filters_feature.feature.ClientsFiltersFeature
import ru.gardetra.sbis.clients_impl.presentation.widget.permissions.PermissionCheckerPresenter
import ru.gardetra.sbis.clients_impl.presentation.widget.permissions.PermissionCheckerPresenterImpl
import ru.gardetra.sbis.clients_impl.presentation.widget.single_selection_widget.interactor.ClientListSingleSelectionInteractor
import ru.gardetra.sbis.clients_impl.presentation.widget.single_selection_widget.interactor.UserInteractor
import ru.gardetra.sbis.common.rx.RxContainer
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.list.base.presentation.ListLiveData
import ru.gardetra.sbis.list.base.presentation.StubEntity
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature

/**
 * Реализация [ClientListSingleSelectionInteractor.Presenter].
 *
 * @constructor
 * @param folder Папка.
 * @param initialAvailableFiltering Стартовое состояние доступности фильтров.
 * @param selectionInteractor Интерактор выбора объектов.
 * @param userInteractor Интерактор получения текущего пользователя.
 * @param searchPresenter Интерфейс доступа к ViewModel представления поиска с пагинацией.
 * @param pagingEntity Данные постраничного списка.
 * @param searchListener Интерфейс отображения поиска с пагинацией.
 * @param filtersFeature Фича модуля фильтров контрагентов.
 * @param defaultUserInfo Модель данных о пользователе или организации.
 */
internal class ClientListSingleSelectionPresenterImpl(
    folder: CrmClient.ClientFolder?,
    initialAvailableFiltering: Boolean,
    private val selectionInteractor: ClientListSingleSelectionInteractor,
    private val userInteractor: UserInteractor?,
    private val searchPresenter: ClientListSearchInteractor.Presenter,
    private val pagingEntity: CrmClientPagingListScreenEntity,
    private val searchListener: ClientListSearchInteractor.Listener<CrmClientPagingListScreenEntity>,
    private val filtersFeature: ClientsFiltersFeature?,
    private val permissionFeature: PermissionFeature,
    private val defaultUserInfo: UserInfo?
) : ClientListSingleSelectionInteractor.Presenter,
    ClientListSingleSelectionInteractor.Listener,
    ClientListSearchInteractor.Presenter,
    ClientListSearchInteractor.Listener<CrmClientPagingListScreenEntity>,
    PermissionCheckerPresenter {

    /**
     * Built with a reference to setHasAccess, so each permission result reaches both the search
     * presenter and needSearchPanel. checkPermission starts the check, but this class does not
     * compute the result itself.
     */
    private val permissionPresenter: PermissionCheckerPresenter =
        PermissionCheckerPresenterImpl(permissionFeature, ::setHasAccess)

    /**
     * Written only through setNavigationEvent and exposed read-side as navigation.
     */
    private val navigationEvent = SingleLiveEvent<ClientListSingleSelectionInteractor.ModuleNavigationEvent>()

    /**
     * Holds the name of the folder the widget was opened with, or null when no folder was given.
     */
    override val parentFolderName: LiveData<String?> = MutableLiveData(folder?.name)

    /**
     * Starts as false, and no code in this class changes it.
     */
    override val currentFolderNameEnabled: LiveData<Boolean> = MutableLiveData(false)

    /**
     * Shared gate for filtering, but the two readers test it differently. checkFilterAvailable
     * treats anything except an explicit false as available. openFilters requires an explicit
     * true. So a null value reports filters as available, yet opening them does nothing.
     */
    override val availableFiltering: LiveData<Boolean> = MutableLiveData(initialAvailableFiltering)

    /**
     * Has no initial value until the first permission result is posted, so observers get nothing
     * before the permission check answers.
     */
    private val needSearchPanel = MutableLiveData<Boolean>()

    /**
     * Chosen once at construction, in this order. First comes defaultUserInfo, wrapped as a
     * one-item stream. If that is null, the user interactor's stream is used. If both are null, a
     * single empty container is emitted, so subscribers always get a stream to observe.
     */
    private val userInfoContainer: Observable<RxContainer<UserInfo>> = defaultUserInfo?.let { Observable.just(RxContainer(it)) }
        ?: userInteractor?.currentUserInfo ?: Observable.just(RxContainer<UserInfo>(null))

    /**
     * Использует одну реализацию поиска с пагинацией и как презентер, и как слушатель.
     */
    constructor(
        folder: CrmClient.ClientFolder?,
        initialAvailableFiltering: Boolean,
        interactor: ClientListSingleSelectionInteractor,
        userInteractor: UserInteractor?,
        searchPresenterImpl: ClientListSearchPresenterImpl<CrmClientPagingListScreenEntity>,
        pagingEntity: CrmClientPagingListScreenEntity,
        filtersFeature: ClientsFiltersFeature?,
        permissionFeature: PermissionFeature,
        defaultUserInfo: UserInfo?
    ) : this(
        folder,
        initialAvailableFiltering,
        interactor,
        userInteractor,
        searchPresenterImpl,
        pagingEntity,
        searchPresenterImpl,
        filtersFeature,
        permissionFeature,
        defaultUserInfo
    )

    /**
     * Конструктор по умолчанию.
     *
     * @param folder Папка.
     * @param initialAvailableFiltering Стартовое состояние доступности фильтров.
     * @param interactor Интерактор выбора объектов.
     * @param userInteractor Интерактор получения текущего пользователя.
     * @param pagingEntity Данные постраничного списка.
     * @param filtersFeature Фича модуля фильтров контрагентов.
     * @param permissionFeature Фича верификации разрешений.
     * @param defaultUserInfo Модель данных о пользователе или организации.
     */
    constructor(
        folder: CrmClient.ClientFolder?,
        initialAvailableFiltering: Boolean,
        interactor: ClientListSingleSelectionInteractor,
        userInteractor: UserInteractor?,
        pagingEntity: CrmClientPagingListScreenEntity,
        filtersFeature: ClientsFiltersFeature?,
        permissionFeature: PermissionFeature,
        defaultUserInfo: UserInfo?
    ) : this(
        folder,
        initialAvailableFiltering,
        interactor,
        userInteractor,
        ClientListSearchPresenterImpl(interactor, pagingEntity),
        pagingEntity,
        filtersFeature,
        permissionFeature,
        defaultUserInfo
    )

    /**
     * Example: availableFiltering holding true or null passes true to the search presenter, and
     * only false passes false.
     */
    override fun checkFilterAvailable() {
        searchPresenter.getFilterAvailable(availableFiltering.value != false)
    }

    /**
     * The result comes back asynchronously through the callback given to permissionPresenter, not
     * as a return value.
     */
    override fun checkPermission() {
        permissionPresenter.checkPermission()
    }

    /**
     * Returns the same stream object on every access, because the source is picked only once.
     */
    override val userInfo: Observable<RxContainer<UserInfo>> get() = userInfoContainer

    /**
     * Like the getters below it, this returns the search presenter's own LiveData, so the view
     * observes that presenter's state directly.
     */
    override val needInitialScroll: LiveData<Boolean> get() = searchPresenter.needInitialScroll

    override val navigation: SingleLiveEvent<ClientListSingleSelectionInteractor.ModuleNavigationEvent> get() = navigationEvent

    /**
     * Exposed as mutable, so outside code can overwrite the value that setHasAccess posts.
     */
    override val isNeedSearchPanel: MutableLiveData<Boolean> get() = needSearchPanel

    override val searchText: LiveData<String> get() = searchPresenter.searchText

    override val listData: ListLiveData get() = searchPresenter.listData

    override val toastMsg: LiveData<String> get() = searchPresenter.toastMsg

    override val stubContent: LiveData<(Context) -> StubViewContent> get() = searchPresenter.stubContent

    override val loadNextVisibility: LiveData<Boolean> get() = searchPresenter.loadNextVisibility

    override val stubViewVisibility: LiveData<Int> get() = searchPresenter.stubViewVisibility

    override val loadPreviousAvailability: LiveData<Boolean> get() = searchPresenter.loadPreviousAvailability

    override val loadNextAvailability: LiveData<Boolean> get() = searchPresenter.loadNextAvailability

    override val swipeRefreshIsVisible: LiveData<Boolean> get() = searchPresenter.swipeRefreshIsVisible

    override val loadPreviousVisibility: LiveData<Boolean> get() = searchPresenter.loadPreviousVisibility

    override val scrollToPosition: LiveData<Int> get() = searchPresenter.scrollToPosition

    override val progressVisibility: LiveData<Int> get() = searchPresenter.progressVisibility

    override val swipeRefreshIsEnabled: LiveData<Boolean> get() = searchPresenter.swipeRefreshIsEnabled

    override val listVisibility: LiveData<Int> get() = searchPresenter.listVisibility

    override val fabPadding: LiveData<Boolean> get() = searchPresenter.fabPadding

    /**
     * Releases all three collaborators this presenter drives: the search presenter, the selection
     * interactor and the permission checker.
     */
    override fun onCleared() {
        searchPresenter.onCleared()
        selectionInteractor.onCleared()
        permissionPresenter.onCleared()
    }

    /**
     * Sets the value directly, unlike setHasAccess, which uses postValue.
     */
    override fun setNavigationEvent(event: ClientListSingleSelectionInteractor.ModuleNavigationEvent) {
        this.navigation.value = event
    }

    /**
     * Passes access to the search presenter first, then posts the same flag so the search panel is
     * shown only when access is granted. Because postValue is used, the permission checker may
     * call this from a background thread.
     */
    override fun setHasAccess(hasAccess: Boolean) {
        searchPresenter.setHasAccess(hasAccess)
        isNeedSearchPanel.postValue(hasAccess)
    }

    /**
     * Display callbacks like this one go to searchListener. With the secondary constructor that
     * takes a single search implementation, searchListener is that same object as searchPresenter.
     */
    override fun setErrorMessage(errorMessage: String?) = searchListener.setErrorMessage(errorMessage)

    override fun showRefresh() = searchPresenter.showRefresh()

    override fun showLoading() = searchListener.showLoading()

    override fun showPrevious() = searchListener.showPrevious()

    override fun showLoadNext() = searchListener.showLoadNext()

    override fun showData(entity: CrmClientPagingListScreenEntity) = searchListener.showData(entity)

    override fun getFilterAvailable(filterAvailable: Boolean) = searchPresenter.getFilterAvailable(filterAvailable)

    /**
     * Passes this presenter as the listener, so the interactor's callbacks come back through the
     * methods of this class.
     */
    override fun onClickFolder(clientFolder: CrmClient.ClientFolder) = selectionInteractor.onClickFolder(clientFolder, this)

    /**
     * This and the other set and reset methods below change search and filter criteria held by the
     * search presenter. This class keeps none of that state itself.
     */
    override fun setClient(client: UUID) = searchPresenter.setClient(client)

    override fun setResponsible(id: UUID) = searchPresenter.setResponsible(id)

    override fun setResponsibleDepartment(id: UUID) = searchPresenter.setResponsibleDepartment(id)

    override fun setClientType(clientType: ClientType) = searchPresenter.setClientType(clientType)

    override fun resetTags() = searchPresenter.resetTags()

    override fun setTags(tags: Set<UUID>) = searchPresenter.setTags(tags)

    override fun resetClientType() = searchPresenter.resetClientType()

    override fun resetResponsibleDepartment() = searchPresenter.resetResponsibleDepartment()

    override fun resetResponsible() = searchPresenter.resetResponsible()

    override fun resetClients() = searchPresenter.resetClients()

    override fun resetHasAccess() = searchPresenter.resetHasAccess()

    override fun setSearchText(searchText: String) = searchPresenter.setSearchText(searchText)

    override fun resetSearchText() = searchPresenter.resetSearchText()

    /**
     * Selection is handled the same way as folder clicks: the interactor receives this presenter
     * as the object to call back.
     */
    override fun onClickClient(client: CrmClient.Client) {
        selectionInteractor.onClickClient(client, this)
    }

    /**
     * Goes to the listener side, while setSearchText and resetSearchText change the presenter's
     * query.
     */
    override fun updateSearchText(searchText: String?) = searchListener.updateSearchText(searchText)

    /**
     * Marked callable from any thread, and it forwards directly to the search presenter's matching
     * method.
     */
    @AnyThread
    override fun showOnlyStub(onlyStub: Boolean) = searchPresenter.showOnlyStub(onlyStub)

    @AnyThread
    override fun showOnlyList() = searchPresenter.showOnlyList()

    @AnyThread
    override fun showOnlyProgress() = searchPresenter.showOnlyProgress()

    /**
     * The factory is applied later with a Context, so it is stored by the search presenter rather
     * than built here.
     */
    @AnyThread
    override fun setStubContentFactory(factory: (Context) -> StubViewContent) =
        searchPresenter.setStubContentFactory(factory)

    /**
     * Forwarded with no check of availableFiltering or access.
     */
    override fun onAdd() {
        searchPresenter.onAdd()
    }

    /**
     * haveListDataOnScreen is passed on unchanged, so the listener can choose how the stub appears
     * when rows are already shown.
     */
    override fun showStub(stubEntity: StubEntity, haveListDataOnScreen: Boolean) =
        searchListener.showStub(stubEntity, haveListDataOnScreen)

    override fun cleanState() = searchListener.cleanState()

    /**
     * Paging requests go to the search presenter, which owns the paging entity's position.
     */
    @AnyThread
    override fun loadNext() = searchPresenter.loadNext()

    @AnyThread
    override fun loadPrevious() = searchPresenter.loadPrevious()

    /**
     * Returns the search presenter's result unchanged.
     */
    override fun move(lowerPosition: Int, upperPosition: Int): Boolean {
        return searchPresenter.move(lowerPosition, upperPosition)
    }

    /**
     * Opens filters through a delegate supplied by the caller, so this class never builds the
     * filters screen itself. It passes its own pagingEntity, which lets the filters work on the
     * same list data the widget shows.
     */
    override fun openFilters(
        openFiltersDelegate: (
            ClientsFiltersFeature,
            CrmClientPagingListScreenEntity,
            UUID?,
            UUID?
        ) -> Unit,
        clientUuid: UUID?,
        responsibleUuid: UUID?
    ) {
        // Example: if the widget was created with initialAvailableFiltering false, or if
        // filtersFeature is null, the delegate is never called and the request is dropped
        // silently.
        if (availableFiltering.value == true) {
            filtersFeature?.let {
                openFiltersDelegate(it, pagingEntity, clientUuid, responsibleUuid)
            }
        }
    }

    /**
     * Returns the search presenter's answer unchanged, so back handling depends only on the search
     * state.
     */
    override fun onBackPressed(): Boolean = searchPresenter.onBackPressed()
}
