/*
 * Drives the client filter window. On attach it loads the tag list, then the employees of the
 * user's department, puts both into the FiltersViewModel and tells the view to show the content.
 * The preselected items decide which loaded tag starts selected, and departmentId and userId shape
 * the employee query. Apply turns the view model's state into FilterSelectedItems for the view and
 * closes the window. Employee-selection results arrive on a separate stream that lives until
 * onDestroy, while the loading chain lives only from attachView to detachView.
 */
package ru.gardetra.sbis.clients_filters.presentation

import androidx.annotation.WorkerThread

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.UUID

import javax.inject.Inject

import ru.gardetra.sbis.clients_filters.tags.map
import ru.gardetra.sbis.clients_filters.view_model.FiltersViewModel
import ru.gardetra.sbis.clients_filters_feature.FilterSelectedItems
import ru.gardetra.sbis.clients_views.tags.Tag
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.communication_decl.employeeselection.EmployeesSelectionResultManagerProvider
import ru.gardetra.sbis.communication_decl.employeeselection.result.EmployeesSelectionResultDataContract
import ru.gardetra.sbis.crud.generated.DataRefreshCallback
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContract
import ru.gardetra.sbis.profile_service.models.employee.EmployeeSearchFilter
import ru.gardetra.sbis.profile_service.models.employee.EmployeeSearchResultItem
import ru.gardetra.sbis.profile_service.models.employee.EmployeeType
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper
import ru.gardetra.sbis.tags.generated.DataRefreshedCallback
import ru.gardetra.sbis.tags.generated.TagListFilter
import ru.gardetra.sbis.tags.generated.TagService

/**
 * Презентер выбора фильтров
 */
internal class ClientSelectionPresenter @AssistedInject constructor(
    @Assisted("userId") private var userId: UUID? = null,
    @Assisted("departmentIdValue") private var departmentId: UUID? = null,
    @Assisted private var selectedItems: FilterSelectedItems = FilterSelectedItems.EMPTY,
    @Assisted private var viewModel: FiltersViewModel,
    private val tagServiceProvider: DependencyProvider<TagService>,
    private val employeesControllerWrapperProvider: EmployeesControllerWrapper.Provider?
) : ClientSelectionWindowContractPresenter,
    SelectionWindowContract.OnApplyClickListener {

    private var view: ClientSelectionWindowContractView? = null

    /**
     * Holds the loading chain built in attachView and disposed in detachView; disposing it also
     * cancels the service callbacks registered by emitTags and emitEmployees.
     */
    private var selectionDisposable: Disposable? = null
    private var selectionDoneDisposable: Disposable? = null

    /**
     * Dagger calls this after construction. If the provider, its manager or its observable is
     * missing, nothing is subscribed and selectionDoneDisposable stays null.
     */
    @Inject
    @JvmName("subscribeSelectionDoneObservable\$clients_filters_release")
    internal fun subscribeSelectionDoneObservable(
        employeesSelectionResultManagerProvider: EmployeesSelectionResultManagerProvider?
    ) {
        selectionDoneDisposable =
            employeesSelectionResultManagerProvider?.employeesSelectionResultManager?.selectionDoneObservable?.subscribe {
                onSelectionDone(it)
            }
    }

    override fun attachView(view: ClientSelectionWindowContractView) {
        this.view = view
        loadData()
    }

    fun onBackPressed(): Boolean = true

    override fun detachView() {
        view = null
        selectionDisposable?.dispose()
    }

    /**
     * The selection is read from the view model at click time and delivered before the window
     * closes; with no view attached both calls are skipped.
     */
    override fun onApplyClick() {
        view?.onSelected(viewModel.getFilterSelectedItemsFromModel())
        view?.closeWindow()
    }

    override fun onCloseClick() {
        view?.closeWindow()
    }

    override fun onDestroy() {
        selectionDoneDisposable?.dispose()
    }

    /**
     * The resetSelectedFilters event fires after tag, client type and responsible type are nulled
     * but before selectedEmployee is, so its observers still see the old employee.
     */
    override fun resetSelectedFilters() {
        viewModel.selectedTag.value = null
        viewModel.selectedClientType.value = null
        viewModel.selectedResponsibleType.value = null
        viewModel.resetSelectedFilters.value = Unit
        viewModel.selectedEmployee.value = null
    }

    /**
     * Runs on the io scheduler inside switchMap, hence postValue. Only the first preselected tag
     * is matched; if it is absent from the loaded list, the selection becomes null. Without a
     * department, an empty list is emitted so the content still shows.
     */
    private fun onTagsLoaded(tags: List<Tag>): Observable<List<EmployeeSearchResultItem>> {
        viewModel.tags.postValue(tags)
        val selectedTagId = selectedItems
            .tags
            .firstOrNull()
            ?.uuid
        val selectedTag = tags.firstOrNull { it.id == selectedTagId }
        viewModel.selectedTag.postValue(selectedTag)
        return if (departmentId != null) loadEmployees() else Observable.just(emptyList())
    }

    /**
     * Runs on the main thread through observeOn. Items without an employee are dropped, so an
     * empty result still shows the content with an empty list.
     */
    private fun onEmployeesLoaded(responsiblePersons: List<EmployeeSearchResultItem>) {
        viewModel.employees.postValue(responsiblePersons.mapNotNull { it.employee })
        view?.showFiltersContent()
    }

    /**
     * Only the first chosen employee is used; a null result or an empty choice leaves
     * selectedEmployee unchanged.
     */
    private fun onSelectionDone(selectionDoneData: EmployeesSelectionResultDataContract?) {
        val newSelectedEmployee = selectionDoneData?.getEmployeesAndFoldersData()?.firstOrNull()
        if (newSelectedEmployee != null) {
            viewModel.selectedEmployee.value = newSelectedEmployee.uuid
        }
    }

    /**
     * Each new tag list switches to a fresh employee load and disposes the previous one, so only
     * the latest list reaches onEmployeesLoaded. Errors are only printed, and the content is then
     * not shown.
     */
    private fun loadData() {
        selectionDisposable = loadTags()
            .subscribeOn(Schedulers.io())
            .switchMap { onTagsLoaded(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onEmployeesLoaded(it) }, { it.printStackTrace() })
    }

    /**
     * With no controller wrapper the observable completes empty, so showFiltersContent is not
     * reached for that tag list. The filter carries departmentId and, when known, userId in a
     * one-element list.
     */
    @WorkerThread
    private fun loadEmployees(): Observable<List<EmployeeSearchResultItem>> {
        val employeesControllerWrapper = employeesControllerWrapperProvider
            ?.getEmployeesControllerWrapper()
            ?.get()
            ?: return Observable.empty()
        val employeeSearchFilter = EmployeeSearchFilter(
            null,
            departmentId,
            null,
            EmployeeType.ALL,
            0,
            5,
            false,
            false,
            userId?.let { arrayListOf(it) }
        )

        return Observable.create { emitter ->
           emitEmployees(employeesControllerWrapper, employeeSearchFilter, emitter)
        }
    }

    private fun emitEmployees(
        employeesControllerWrapper: EmployeesControllerWrapper,
        employeeSearchFilter: EmployeeSearchFilter,
        emitter: ObservableEmitter<List<EmployeeSearchResultItem>>
    ) {
        val employeesSearchResult = employeesControllerWrapper.list(employeeSearchFilter)

        // Пустой первый ответ при наличии данных: ждём обновления и перезапрашиваем
        if (employeesSearchResult.result.isEmpty() && employeesSearchResult.hasMore) {

            // On each data refresh the callback re-queries with the same filter and emits the
            // result, so this observable can emit several times.
            val subscription = employeesControllerWrapper.setDataRefreshCallback(object : DataRefreshCallback() {

                override fun execute(param: HashMap<String, String>) {
                    val employeesAfterRefresh = employeesControllerWrapper.refresh(employeeSearchFilter)
                    emitter.onNext(employeesAfterRefresh.result)
                }
            })
            // Disposal by switchMap or detachView disables the refresh callback.
            emitter.setCancellable { subscription.disable() }
        } else {
            // A non-empty result, or an empty one with nothing more to fetch, is emitted once, and
            // the observable is left open.
            emitter.onNext(employeesSearchResult.result)
        }
    }

    @WorkerThread
    private fun loadTags(): Observable<List<Tag>> {
        return Observable.create<List<Tag>> { emitter ->
            emitTags(emitter)
        }
    }

    private fun emitTags(emitter: ObservableEmitter<List<Tag>>) {
        val service = tagServiceProvider.get()
        val listFilter = TagListFilter()
        // The cap of 500 tags applies to the initial list call and to every refresh.
        val maxTagsCount = 500
        listFilter.limit = maxTagsCount
        listFilter.type = 9

        // Tags are emitted only from the dataRefreshed callback. Each event runs refresh with a
        // new filter of the same limit and type, maps each result and emits the whole list, which
        // starts a new switchMap cycle.
        service.list(listFilter)
        val subscription = tagServiceProvider.get()
            .dataRefreshed()
            .subscribe(object : DataRefreshedCallback() {

                override fun onEvent(param: HashMap<String, String>) {
                    val tagList = tagServiceProvider.get().let {
                        val listFilterSync = TagListFilter()
                        listFilterSync.limit = maxTagsCount
                        listFilterSync.type = 9
                        it.refresh(listFilterSync)
                    }
                    emitter.onNext(tagList.result.map { it.map() }
                    )
                }
            }
            )

        emitter.setCancellable { subscription.disable() }
    }

    companion object
}
