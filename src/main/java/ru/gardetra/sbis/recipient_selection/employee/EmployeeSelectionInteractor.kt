/*
 * Loads pages of working employees and department folders from the employees controller for an
 * employee multi-selection screen, and relays the controller's data-refresh notifications.
 * searchItems reads paging, query, folder and display options from a SelectionFilter. It then
 * defers the work into an Observable: loadEmployees builds an EmployeeSearchFilter and calls list
 * or refresh, and mapEmployeesSearchResult turns the result into screen items. The isInitialLoad
 * flag is shared state between calls, so only the first searchItems call on an instance asks the
 * controller to start regular sync. setDataRefreshCallback wraps the controller callback in an
 * Observable that disables the subscription when it is disposed.
 */
package ru.gardetra.sbis.recipient_selection.employee

import android.content.Context
import androidx.annotation.CheckResult

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

import java.util.UUID

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.communication_decl.employeeselection.EmployeesSelectionFilterKeys
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.mvp.multiselection.MultiSelectionInteractor
import ru.gardetra.sbis.mvp.multiselection.data.BaseFilterKeys
import ru.gardetra.sbis.mvp.multiselection.data.MultiSelectionItem
import ru.gardetra.sbis.mvp.multiselection.data.SelectionFilter
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.profile_service.models.employee.EmployeeSearchFilter
import ru.gardetra.sbis.profile_service.models.employee.EmployeeSearchResult
import ru.gardetra.sbis.profile_service.models.employee.EmployeeType
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper
import ru.gardetra.sbis.verification_decl.login.CurrentAccount

/** Компонент, инкапсулирующий логику взаимодействия с внешними сервисами внутри фичи. */
internal class EmployeeSelectionInteractor(
    private val context: Context,
    private val employeesControllerWrapper: DependencyProvider<EmployeesControllerWrapper>,
    private val currentAccount: CurrentAccount
) : BaseInteractor(), MultiSelectionInteractor {

    /** UUID текущего пользователя, если найдено. */
    private val currentPersonUuid: UUID? by lazy { currentAccount.getCurrentAccount()?.personId?.let { UUID.fromString(it) } }

    /**
     * Признак первой загрузки списка сотрудников
     *  (флаг изменяется на false при первом запросе сотрудников).
     */
    private var isInitialLoad = true

    override fun searchItems(filter: SelectionFilter): Observable<PagedListResult<MultiSelectionItem>> {
        val query = filter.getString(BaseFilterKeys.SEARCH_QUERY)
        // The filter must hold a UUID under FOLDER_UUID. A missing or non-UUID value makes this
        // cast throw inside searchItems itself, before any Observable is returned.
        val folderUuid = filter.getSerializable(EmployeesSelectionFilterKeys.FOLDER_UUID) as UUID
        val from = filter.getInt(BaseFilterKeys.FROM_POSITION)
        val itemsCount = filter.getInt(BaseFilterKeys.ITEMS_COUNT)

        val isPullToRefreshTriggered = filter.getBoolean(BaseFilterKeys.FROM_PULL_TO_REFRESH)
        // The flag is read and cleared when searchItems is called, not when the Observable is
        // subscribed. For example, the first call gets true and every later call gets false, even
        // if the first Observable is never subscribed.
        val initialLoad = isInitialLoad.also { isInitialLoad = false }

        val needOpenProfileOnPhotoClick = filter.getBoolean(EmployeesSelectionFilterKeys.NEED_OPEN_PROFILE_ON_PHOTO_CLICK)
        val withAccessToSbis = filter.getBoolean(EmployeesSelectionFilterKeys.ONLY_WITH_ACCESS_TO_SBIS)
        val excludeCurrentUser = filter.getBoolean(EmployeesSelectionFilterKeys.EXCLUDE_CURRENT_USER)
        val canSelectFolder = filter.getBoolean(EmployeesSelectionFilterKeys.CAN_SELECT_FOLDER)

        // fromCallable runs the controller call only on subscription. An exception from
        // loadEmployees or from the mapping reaches subscribers through onError instead of being
        // thrown here.
        return Observable
            .fromCallable {
                loadEmployees(
                    folderUuid,
                    query,
                    from,
                    itemsCount,
                    initialLoad,
                    withAccessToSbis,
                    excludeCurrentUser,
                    !isPullToRefreshTriggered
                )
            }.map {
                // The two display flags are read from the filter before subscription, and the
                // mapping only uses those captured values.
                mapSearchResult(
                    needOpenProfileOnPhotoClick,
                    canSelectFolder,
                    it
                )
            }
            .compose(getObservableBackgroundSchedulers())
    }

    /** Загрузить сотрудников. */
    @CheckResult
    private fun loadEmployees(
        folderUuid: UUID,
        query: String?,
        from: Int,
        itemsCount: Int,
        isInitialLoad: Boolean,
        withAccessToSbis: Boolean,
        excludeCurrentUser: Boolean,
        useCache: Boolean
    ): EmployeeSearchResult {
        // A nil folder UUID goes out as no folder, and a blank query as no query. The current user
        // is excluded only when EXCLUDE_CURRENT_USER is set and the account has a person id.
        // Otherwise excludedProfileUuids stays null.
        val filter = EmployeeSearchFilter(
            partner = -2,
            parentUuid = if (UUIDUtils.isNilUuid(folderUuid)) null else folderUuid,
            searchString = query?.takeIf { !it.isBlank() },
            type = EmployeeType.WORKING,
            from = from,
            count = itemsCount,
            startRegularSync = isInitialLoad,
            onlyWithAccess = withAccessToSbis,
            excludedProfileUuids = if (excludeCurrentUser) currentPersonUuid?.let { arrayListOf(it) } else null
        )

        // When pull-to-refresh is not set, useCache is true and the page comes from list. A
        // pull-to-refresh page comes from refresh; both calls get the same filter.
        return if (useCache) {
            employeesControllerWrapper.get().list(filter)
        } else {
            employeesControllerWrapper.get().refresh(filter)
        }
    }

    /**
     * Установить подписку на обновление данных источника.
     */
    @CheckResult
    fun setDataRefreshCallback(): Observable<HashMap<String, String>> =
        Observable
            .create<HashMap<String, String>> { subscribeDataRefresh(it) }
            .compose(getObservableBackgroundSchedulers())

    /**
     * Подписаться на обновление данных источника.
     */
    private fun subscribeDataRefresh(emitter: ObservableEmitter<HashMap<String, String>>) {
        // The callback forwards every params map the controller delivers, and the stream never
        // completes by itself. It stays open until the subscriber disposes it.
        val subscription = employeesControllerWrapper.get().setDataRefreshCallback(object : ru.gardetra.sbis.crud.generated.DataRefreshCallback() {
            override fun execute(params: HashMap<String, String>) {
                emitter.onNext(params)
            }
        })
        // Disposing the Observable disables the controller subscription, so controller callbacks
        // stop once nobody is listening.
        emitter.setCancellable { disableSubscription(subscription) }
    }

    /*
     * Отключить подписку.
     */
    private fun disableSubscription(subscription: Subscription) {
        subscription.disable()
    }

    /** Преобразовать данные из контроллера в данные для отображения на экране мультивыбора сотрудников. */
    private fun mapSearchResult(
        needOpenProfileOnPhotoClick: Boolean,
        canSelectFolder: Boolean,
        employeeSearchResult: EmployeeSearchResult
    ): PagedListResult<MultiSelectionItem> = mapEmployeesSearchResult(
        employeeSearchResult,
        context,
        needOpenProfileOnPhotoClick,
        canSelectFolder
    )

    companion object
}
