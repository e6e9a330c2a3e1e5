/*
 * Drives the warehouse-balance screen for one nomenclature item. The StateController calls the
 * inner BalanceLoader with the shared mutable filter. The loader fetches balances from
 * WhrBalanceDataService on the io scheduler, maps them to WhrBalanceVm and delivers them on the
 * main thread. The controller then calls back into showData or the progress, empty and error
 * methods, which fill NomBalanceViewState. Searching edits the filter text and reloads, refresh
 * events from the service also reload, and onCleared releases both the event subscription and the
 * controller.
 */
package ru.gardetra.sbis.catalog_screens.presentation.balance.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService
import ru.gardetra.sbis.catalog_decl.catalog.CatalogUserPermission
import ru.gardetra.sbis.catalog_decl.catalog.ListResultWrapper
import ru.gardetra.sbis.catalog_screens.data.balance.WhrBalance
import ru.gardetra.sbis.catalog_screens.data.balance.WhrBalanceFilter
import ru.gardetra.sbis.catalog_screens.domain.WhrBalanceDataService
import ru.gardetra.sbis.catalog_screens.presentation.balance.contract.NomBalanceContract
import ru.gardetra.sbis.commonstorekeeper.add
import ru.gardetra.sbis.commonstorekeeper.data.Filter
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.StateController
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch
import java.util.UUID

/**
 * ViewModel для модуля остатков на складах.
 */
internal class NomBalanceViewModel(
    /**
     * UUID номенклатуры.
     */
    nomUUID: UUID,

    /**
     * Наименование номенклатуры.
     */
    nomName: String,

    /**
     * Единицы измерения номенклатуры.
     */
    nomUnits: String,

    /**
     * Сервис для работы с остатками номенклатуры на складах.
     */
    private val balanceDataService: WhrBalanceDataService,

    catalogDataService: CatalogDataService
) : ViewModel(),
    NomBalanceContract.ViewModel,
    NomBalanceViewStateListener,
    StateController.ViewController<WhrBalanceVm> {

    /**
     * @see NomBalanceContract.ViewModel.viewState
     */
    override val viewState = NomBalanceViewState(nomName, nomUnits, this)

    /**
     * @see NomBalanceContract.ViewModel.navigation
     */
    override val navigation = MutableLiveData<NomBalanceContract.ViewModel.ModuleNavigationEvent>()

    /**
     * Фильтр для контроллера состояний.
     */
    private val filter = WhrBalanceFilter(nomUUID, null, true)

    /**
     * Все подписки списка.
     */
    private val disposables = CompositeDisposable()

    /**
     * Права пользователя в данной сессии.
     */
    private val permission: CatalogUserPermission = catalogDataService.checkCatalogPermission()

    /**
     * Контроллер состояний.
     */
    private val stateController = StateController(BalanceLoader(), this)

    /**
     * The init block runs after the property initializers above it, so stateController and
     * disposables already exist when a refresh event arrives.
     */
    init {
        subscribeToRefreshEvents()
    }

    /**
     * Подписаться на события рефреша остатков.
     */
    private fun subscribeToRefreshEvents() {
        // Events are observed on the main thread, the same thread the view-state fields are
        // updated on. The subscription is kept in disposables so that onCleared can dispose it.
        balanceDataService.subscribeDataRefreshEvents().observeOn(AndroidSchedulers.mainThread()).subscribe { event ->
            onDataRefreshEvent(this, event)
        }.add(disposables)
    }

    /**
     * @see ViewModelArch.onCleared
     */
    override fun onCleared() {
        // Both teardown steps are needed, because disposing only the event subscription would
        // leave the controller's own loading alive.
        disposables.dispose()
        stateController.release()
    }

    /**
     * @see NomBalanceViewStateListener.onClickBack
     */
    override fun onClickBack() {
        navigation.value = NomBalanceContract.ViewModel.ModuleNavigationEvent.BackPress
    }

    /**
     * @see NomBalanceViewStateListener.onClickSearch
     */
    override fun onClickSearch() {
        navigation.value = NomBalanceContract.ViewModel.ModuleNavigationEvent.OnClickSearch
    }

    /**
     * @see SearchHelper.onSearchListener.onSearch
     */
    override fun onSearch(query: String?) {
        // An unchanged query, including null to null, does not reload, so repeated search
        // callbacks with the same text cost nothing.
        if (filter.byText != query) {
            filter.byText = query
            refresh()
        }
    }

    /**
     * @see StateController.ViewController.onStartView
     */
    override fun onStartView() {
        refresh()
    }

    /**
     * Запросить обновление данных в данной сессии.
     */
    protected fun refresh() {
        // The same filter instance is passed every time, so search text set by onSearch reaches
        // the loader through this reference.
        stateController.refresh(filter)
    }

    /**
     * @see StateController.ViewController.showData
     */
    override fun showData(isCleared: Boolean, data: List<WhrBalanceVm>, hasMore: Boolean) {
        // The totals are summed over the list passed in, and a null quantity or sum counts as 0.0;
        // for example, quantities 3.0 and null give 3.0.
        var balanceQuantity = 0.0
        var balanceSum = 0.0

        // takeIf yields null without the stockBalances permission, which skips the loop and leaves
        // both totals at 0.0.
        data.takeIf { permission.stockBalances }?.forEach {
            balanceQuantity += (it.quantity ?: 0.0)
            balanceSum += (it.sum ?: 0.0)
        }

        with(viewState) {
            // A new list instance is set so the observable field receives a value different from
            // the one it held.
            items.set(ArrayList(data))

            this.balanceQuantity.set(balanceQuantity)
            this.balanceSum.set(balanceSum)
            visibleBalance.set(permission.stockBalances)
            // The sum column needs both the cost-price and the stock-balance permission.
            visibleSum.set(permission.costPrice && permission.stockBalances)
            // The header is shown only for a result that replaced the list and only when the
            // filter is not in the search state.
            showHeader.set(isCleared && filter.state != Filter.State.SEARCH)

            // Only a replacing result hides the stub; appended data leaves the current stub as it
            // is.
            if (isCleared) {
                showStub.set(ViewModelArch.EmptyData.Hidden)
            }
        }
    }

    /**
     * @see StateController.ViewController.showErrorMessage
     */
    override fun showErrorMessage(error: Throwable) {
    }

    /**
     * @see StateController.ViewController.showEmptyProgress
     */
    override fun showEmptyProgress(show: Boolean) {
        viewState.showProgressBar.set(show)
    }

    /**
     * @see StateController.ViewController.showEmptyError
     */
    override fun showEmptyError(show: Boolean, error: Throwable?) {
        // When show is false, the stub is left unchanged; it returns to Hidden on the next
        // replacing showData.
        if (show) {
            viewState.showStub.set(ViewModelArch.EmptyData.Error(error?.localizedMessage))
        }
    }

    /**
     * @see StateController.ViewController.showEmptyView
     */
    override fun showEmptyView(show: Boolean) {
        // The Search stub is chosen while the filter is in the search state; otherwise the plain
        // Empty stub is chosen.
        if (show) {
            viewState.showStub.set(
                if (filter.state == Filter.State.SEARCH) ViewModelArch.EmptyData.Search
                else ViewModelArch.EmptyData.Empty
            )
        }
    }

    /**
     * Загрузчик данных модуля.
     */
    private inner class BalanceLoader : (WhrBalanceFilter) -> Single<ListResultWrapper<WhrBalanceVm>> {

        /**
         * Permissions are read on each load from the values captured at construction. The
         * parameter shadows the outer filter but is the same instance passed by refresh.
         */
        override fun invoke(filter: WhrBalanceFilter): Single<ListResultWrapper<WhrBalanceVm>> {
            val costPrice = permission.costPrice
            val balanceQuantity = permission.stockBalances

            // costPrice goes into the parameter named balanceSum, so a row's visibleSum is true
            // only when both permissions hold.
            return balanceDataService.refreshRx(filter).map { resultWrapper ->
                resultWrapper.mapToViewModels(filter, balanceQuantity, costPrice)
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }
    }

    companion object {
        /**
         * Преобразовать модели остатков в модели отображения.
         */
        fun ListResultWrapper<WhrBalance>.mapToViewModels(
            filter: WhrBalanceFilter,
            balanceQuantity: Boolean,
            balanceSum: Boolean,
        ): ListResultWrapper<WhrBalanceVm> {
            // One view model is built per balance, in order, each carrying the filter's current
            // search text for highlighting.
            val balances = ArrayList<WhrBalanceVm>().apply {
                result.forEach { balance ->
                    add(
                        WhrBalanceVm(
                            whrBalance = balance,
                            searchText = filter.byText,
                            visibleQuantity = balanceQuantity,
                            visibleSum = (balanceQuantity && balanceSum)
                        )
                    )
                }
            }

            // The has-more flag is passed through unchanged, so paging follows the service's
            // answer.
            return ListResultWrapper<WhrBalanceVm>(balances, haveMore)
        }

        /**
         * Обработать событие обновления данных сервиса остатков.
         */
        private fun onDataRefreshEvent(
            viewModel: NomBalanceViewModel,
            event: WhrBalanceDataService.DataRefreshEvent
        ) {
            // Only Refresh reloads; Unknown events are dropped.
            when (event) {
                WhrBalanceDataService.DataRefreshEvent.Refresh -> viewModel.refresh()

                WhrBalanceDataService.DataRefreshEvent.Unknown -> {
                    // ignore
                }
            }
        }
    }
}
