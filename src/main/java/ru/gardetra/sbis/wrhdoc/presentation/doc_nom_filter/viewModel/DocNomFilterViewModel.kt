/*
 * Holds the state of the window that sorts and filters a document's nomenclature list. On creation
 * it seeds the filter, sort and child-sort fields from the init params, subscribes to permission
 * changes and fetches counters; the list is built on the io scheduler and posted on the main
 * thread into items. Every item view state holds a reference to the same ObservableField, so a
 * click that sets a field updates the bound selection markers without rebuilding the list.
 * Clicking a sort that has child options opens a sub-level through currentlyDisplayedOption,
 * subOptions and a header with a back arrow, and onBackPressed leaves it. Nothing reaches the
 * caller until onConfirmSelectedOptions publishes the selection through applySelectedFilter.
 */
package ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.viewModel

import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.common.R as CommonR
import ru.gardetra.sbis.common_filters.FilterWindowHeaderItem
import ru.gardetra.sbis.commonstorekeeper.add
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclatureListCounters
import ru.gardetra.sbis.wrhdoc.domain.DocNomenclatureDataService
import ru.gardetra.sbis.wrhdoc.domain.DocumentPermissionService
import ru.gardetra.sbis.wrhdoc.domain.SchedulersProvider
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.contract.DocNomFilterContract
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.contract.DocNomFilterContract.FilterOptions
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.contract.DocNomFilterContract.FilterOptions.ALL_NOMENCLATURE
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.contract.DocNomFilterContract.FilterOptions.CONFIRMED
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.contract.DocNomFilterContract.FilterOptions.DEVIATION_NEGATIVE
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.contract.DocNomFilterContract.FilterOptions.DEVIATION_POSITIVE
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.contract.DocNomFilterContract.FilterOptions.NEGATIVE_BALANCES
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.contract.DocNomFilterContract.FilterOptions.NON_ZERO_BALANCES
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.contract.DocNomFilterContract.FilterOptions.NOT_CONFIRMED
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.contract.DocNomFilterContract.FilterOptions.WITH_DEVIATIONS
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.contract.DocNomFilterContract.FilterOptions.ZERO_BALANCES
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.contract.DocNomFilterContract.SortOptions
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.contract.DocNomFilterContract.SortOptions.ALPHABETICALLY_ASC
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.contract.DocNomFilterContract.SortOptions.ALPHABETICALLY_DESC
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.contract.DocNomFilterContract.SortOptions.BY_NUMBER_OF_DEVIATIONS
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.contract.DocNomFilterContract.SortOptions.BY_NUMBER_OF_DEVIATIONS_ASCENDING
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.contract.DocNomFilterContract.SortOptions.BY_NUMBER_OF_DEVIATIONS_DESCENDING
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.contract.DocNomFilterContract.SortOptions.BY_SUM_OF_DEVIATIONS
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.contract.DocNomFilterContract.SortOptions.BY_SUM_OF_DEVIATIONS_ASCENDING
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.contract.DocNomFilterContract.SortOptions.BY_SUM_OF_DEVIATIONS_DESCENDING
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.contract.DocNomFilterContract.SortOptions.IN_ORDER_ON_ADDITION
import ru.gardetra.sbis.wrhdoc.presentation.host.isInventory
import timber.log.Timber

/**
 * Вью модель для окна с сортировкой и фильтрацией документа.
 *
 */
internal class DocNomFilterViewModel(
    private val initParams: DocNomFilterInitParams,
    private val documentPermissionService: DocumentPermissionService,
    private val docNomenclatureDataService: DocNomenclatureDataService,
    private val schedulersProvider: SchedulersProvider,
) : ViewModel(), DocNomFilterContract.ViewModel {

    /**
     * One-shot event carrying the confirmed selection; only onConfirmSelectedOptions sets it.
     */
    private val applySelectedFilterEvent = SingleLiveEvent<SelectedFilterOptions>()
    override val applySelectedFilter: SingleLiveEvent<SelectedFilterOptions> get() = applySelectedFilterEvent

    /**
     * Holds the parent sort item whose child options are open, and null while the top level is
     * shown; currentSubOptionsParent and onBackPressed both read it.
     */
    private val currentlyDisplayedOptionEvent = SingleLiveEvent<DocNomSortItemViewState>()

    override val currentlyDisplayedOption: SingleLiveEvent<DocNomSortItemViewState>
        get() = currentlyDisplayedOptionEvent
    /**
     * Top-level list mixing filter items, a DocNomSortSectionDivider and sort items; it is
     * replaced on each successful counter fetch.
     */
    override val items: MutableLiveData<List<Any>> = MutableLiveData()
    /**
     * Child sort items of the opened parent, filled by onClickSortOption.
     */
    override val subOptions: MutableLiveData<List<Any>> = MutableLiveData()
    override val header: MutableLiveData<FilterWindowHeaderItem> = MutableLiveData()

    /**
     * These three fields are handed by reference to the item view states, so setting one updates
     * every item bound to it; the filter starts empty and init fills it.
     */
    private val filterOption: ObservableField<FilterOptions?> = ObservableField()
    /**
     * The sort falls back to IN_ORDER_ON_ADDITION when the init params carry no selection or a
     * null sort option.
     */
    private val sortOption: ObservableField<SortOptions?> = ObservableField(
        initParams.selectedOptions?.sortOption ?: SortOptions.IN_ORDER_ON_ADDITION
    )
    /**
     * Holds the ascending or descending choice under a deviation sort; it stays null for the plain
     * sorts.
     */
    private val childSortOption: ObservableField<SortOptions?> = ObservableField(
        initParams.selectedOptions?.childSortOption
    )

    /**
     * Хранилище подписок
     */
    private val disposables = CompositeDisposable()

    /**
     * Признак права на просмотр остатков; null, пока не получен.
     */
    private var isViewingBalances: Boolean? = null

    init {
        // A filter from the init params wins; only when it is absent does an inventory document
        // start on ALL_NOMENCLATURE, and other document types keep null.
        initParams.selectedOptions?.filterOption?.run {
            filterOption.set(this)
        } ?: run {
            if (initParams.documentIdentifier.documentType.isInventory) {
                filterOption.set(ALL_NOMENCLATURE)
            }
        }
        // Each permission change re-reads the balance-viewing right on the io thread and hands it
        // to the main thread; the subscription lives until onCleared.
        documentPermissionService.getDocumentPermissionChanges()
            .map { resolveViewingBalances(it) }
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.mainThread())
            .subscribe({ onViewingBalancesChanged(it) }, Timber::e)
            .add(disposables)

        // The header is set before the first fetch so the window has a title while the counters
        // load.
        resetHeader()
        refresh()
    }

    /**
     * Fetches the counters for the document, builds the list off the main thread and posts it to
     * items; each call adds one more subscription to disposables, and an error is only logged,
     * leaving items as they were.
     */
    fun refresh() {
        docNomenclatureDataService.fetchListCounters(initParams.documentIdentifier)
            .map { buildItemsWithBalances(it) }
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.mainThread())
            .subscribe(
                { applyBuiltItems(it) },
                Timber::e,
                { onRefreshFinished() })
            .add(disposables)
    }

    private fun resolveViewingBalances(it: Map<*, *>): Boolean {
        return documentPermissionService.checkViewingBalances()
    }

    /**
     * Compares the new right with the stored flag, which applyBuiltItems also overwrites; when
     * they differ the counters are fetched again so the list matches the right.
     */
    private fun onViewingBalancesChanged(viewingBalances: Boolean?) {
        val prevViewingBalances = isViewingBalances
        isViewingBalances = viewingBalances
        if (prevViewingBalances != viewingBalances) {
            refresh()
        }
    }

    /**
     * Inventory documents get balance and deviation filters plus the sort list, both shaped by the
     * viewing right, paired with that right; other types get the confirmed and not-confirmed
     * filters paired with null.
     */
    private fun buildItemsWithBalances(counters: DocNomenclatureListCounters): Pair<List<Any>, Boolean?> =
        if (initParams.documentIdentifier.documentType.isInventory) {
            val viewingBalances = documentPermissionService.checkViewingBalances()
            buildSortItemsList(counters, viewingBalances) to viewingBalances
        } else {
            buildFilterItems(counters) to null
        }

    /**
     * The flag is stored from the same fetch as the list, so isViewingBalances describes what
     * items shows.
     */
    private fun applyBuiltItems(itemsToViewingBalances: Pair<List<Any>, Boolean?>) {
        val (items, viewingBalances) = itemsToViewingBalances
        isViewingBalances = viewingBalances
        this.items.value = items
    }

    private fun onRefreshFinished() {
        // A completed fetch only updates the counters; the selection is applied on confirmation.
        Timber.d("Counter fetch completed")
    }

    /**
     * Top-level header whose reset button calls resetFilters.
     */
    private fun resetHeader() {
        // Шапка для верхнего уровня
        header.value = FilterWindowHeaderItem(
            titleRes = R.string.wrhdoc_nom_filter_title,
            buttonTextRes = CommonR.string.common_reset_button_label,
            hasButton = true,
            isButtonEnabled = true,
            onButtonClick = ::resetFilters
        )
    }

    /**
     * The sub-level header takes its title from the parent option, and its back arrow routes to
     * onBackPressed.
     */
    private fun showSubOptionsHeader(selectedOption: DocNomSortItemViewState) {
        // Шапка для под уровня
        header.value = FilterWindowHeaderItem(
            titleRes = selectedOption.item.titleId,
            buttonTextRes = CommonR.string.common_reset_button_label,
            hasButton = true,
            isButtonEnabled = true,
            onButtonClick = ::resetFilters,
            hasBackArrow = true,
            onBackClick = ::onBackPressed
        )
    }

    @VisibleForTesting
    internal fun createFilterItem(
        filterOption: FilterOptions,
        count: Int?,
    ): DocNomFilterItemViewState? {
        // Filters with a null or zero count are dropped: balanceZero = 0 gives null, which
        // listOfNotNull in buildSortItemsList skips, while balanceZero = 3 yields an item with
        // counter "3".
        return if (count != null && count > 0) {
            DocNomFilterItemViewState(
                item = filterOption,
                counter = count.toString(),
                currentFilterOptions = this.filterOption,
            )
        } else {
            null
        }
    }

    @VisibleForTesting
    internal fun buildSortItemsList(
        counters: DocNomenclatureListCounters, isViewingBalances: Boolean
    ): List<Any> {
        // Without the viewing right no filter items are shown, and the deviation sorts below are
        // omitted too.
        val filterItems =
            if (isViewingBalances) listOfNotNull(
                createFilterItem(ALL_NOMENCLATURE, counters.total),
                createFilterItem(NON_ZERO_BALANCES, counters.balance),
                createFilterItem(ZERO_BALANCES, counters.balanceZero),
                createFilterItem(NEGATIVE_BALANCES, counters.balanceNegative),
                createFilterItem(WITH_DEVIATIONS, counters.deviation),
                createFilterItem(DEVIATION_NEGATIVE, counters.deviationNegative),
                createFilterItem(DEVIATION_POSITIVE, counters.deviationPositive)
            ) else listOf()

        // The three plain sorts are listed in every case; the two deviation sorts, each with
        // ascending and descending children bound to childSortOption, appear only when balances
        // are visible.
        val sortList = listOfNotNull(
            DocNomSortItemViewState(
                item = IN_ORDER_ON_ADDITION,
                currentSortOptions = sortOption
            ),
            DocNomSortItemViewState(
                item = ALPHABETICALLY_ASC,
                currentSortOptions = sortOption
            ),
            DocNomSortItemViewState(
                item = ALPHABETICALLY_DESC,
                currentSortOptions = sortOption
            ),
            if (!isViewingBalances) null else {
                DocNomSortItemViewState(
                    item = BY_NUMBER_OF_DEVIATIONS,
                    currentSortOptions = sortOption,
                    childOptions = listOf(
                        DocNomSortItemViewState(
                            item = BY_NUMBER_OF_DEVIATIONS_ASCENDING,
                            currentSortOptions = childSortOption
                        ), DocNomSortItemViewState(
                            item = BY_NUMBER_OF_DEVIATIONS_DESCENDING,
                            currentSortOptions = childSortOption
                        )
                    )
                )
            },
            if (isViewingBalances) DocNomSortItemViewState(
                item = BY_SUM_OF_DEVIATIONS,
                currentSortOptions = sortOption,
                childOptions = listOf(
                    DocNomSortItemViewState(
                        item = BY_SUM_OF_DEVIATIONS_ASCENDING,
                        currentSortOptions = childSortOption
                    ), DocNomSortItemViewState(
                        item = BY_SUM_OF_DEVIATIONS_DESCENDING,
                        currentSortOptions = childSortOption
                    )
                )
            ) else {
                null
            }
        )

        // With no filters the divider heads the list; otherwise it separates the two sections.
        // Without the right this gives divider plus 3 sorts; with the right and all counters
        // positive, 7 filters, divider, 5 sorts.
        return if (filterItems.isEmpty()) {
            listOf(DocNomSortSectionDivider) + sortList
        } else {
            filterItems + DocNomSortSectionDivider + sortList
        }
    }

    @VisibleForTesting
    internal fun buildFilterItems(
        counters: DocNomenclatureListCounters,
    ): List<Any> {

        // Both filters are listed even when a count is null; the counter text is then null.
        return listOf(
            DocNomFilterItemViewState(
                item = NOT_CONFIRMED,
                counter = counters.notConfirmed?.toString(),
                currentFilterOptions = filterOption
            ), DocNomFilterItemViewState(
                item = CONFIRMED,
                counter = counters.confirmed?.toString(),
                currentFilterOptions = filterOption
            )
        )
    }

    /**
     * Restores the defaults for the document type and clears the child sort; it neither closes an
     * open sub-level nor publishes the selection.
     */
    private fun resetFilters() {
        if (initParams.documentIdentifier.documentType.isInventory) {
            filterOption.set(ALL_NOMENCLATURE)
        } else {
            filterOption.set(null)
        }
        sortOption.set(IN_ORDER_ON_ADDITION)
        childSortOption.set(null)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the permission subscription and every fetch subscription together.
        disposables.clear()
    }

    override fun onBackPressed(): Boolean {
        // Returns true when it consumed the back press by closing the sub-level and restoring the
        // top header, false to let the caller handle it.
        return if (currentlyDisplayedOption.value != null) {
            currentlyDisplayedOption.value = null
            resetHeader()
            true
        } else {
            false
        }
    }

    override fun onClickDocFilterOption(docDocNomFilterVm: DocNomFilterItemViewState) {
        filterOption.set(docDocNomFilterVm.item)
    }

    override fun onClickSortOption(docNomSortItemVm: DocNomSortItemViewState) {
        // While a sub-level is open the click is a child, so the parent becomes the sort and the
        // click the direction; a parent with children only opens its sub-level; a plain sort
        // clears the child so no old direction remains.
        when {
            currentSubOptionsParent != null -> {
                sortOption.set(currentSubOptionsParent!!)
                childSortOption.set(docNomSortItemVm.item)
            }
            docNomSortItemVm.childOptions.isNotEmpty() -> {
                currentlyDisplayedOption.value = docNomSortItemVm
                subOptions.value = docNomSortItemVm.childOptions
                showSubOptionsHeader(docNomSortItemVm)
            }
            else -> {
                sortOption.set(docNomSortItemVm.item)
                childSortOption.set(null)
            }
        }
    }

    override fun onConfirmSelectedOptions() {
        // Defaults are sent as null: ALL_NOMENCLATURE and IN_ORDER_ON_ADDITION become null while
        // the child passes unchanged, so ALPHABETICALLY_DESC with no filter yields (null,
        // ALPHABETICALLY_DESC, null).
        applySelectedFilter.value = SelectedFilterOptions(
            filterOption = filterOption.get().takeIf { it != null && it != ALL_NOMENCLATURE },
            sortOption = sortOption.get()
                .takeIf { it != null && it != IN_ORDER_ON_ADDITION },
            childSortOption = childSortOption.get()
        )
    }

    /**
     * Отслеживание родительского типа сортировки,
     * если она имеет еще потомки-сортировки.
     */
    private val currentSubOptionsParent: SortOptions?
        get() = currentlyDisplayedOption.value?.item

}
