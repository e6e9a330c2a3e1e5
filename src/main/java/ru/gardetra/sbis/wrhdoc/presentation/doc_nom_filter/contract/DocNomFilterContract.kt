/*
 * Declares the row filters and row orders offered for a document's lines, and the view model
 * surface the filter window talks to. Each option carries only the string resource id of its
 * title. The view model exposes two untyped row lists (main items and sub-options) and the window
 * header as LiveData. It also exposes two one-shot events, one for applying the chosen filter and
 * order and one for the sort option whose sub-options are open, plus handlers for row clicks, back
 * and confirm.
 */
package ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.contract

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.common_filters.FilterWindowHeaderItem
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.viewModel.DocNomFilterItemViewState
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.viewModel.DocNomSortItemViewState
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.viewModel.SelectedFilterOptions

/**
 * Контракт окна фильтра и сортировки строк документа.
 */
object DocNomFilterContract {

    /** Отбор строк документа. */
    enum class FilterOptions(@StringRes val titleId: Int) {
        /**
         * Its title is the "without filters" string, so this entry stands for no row filtering.
         */
        ALL_NOMENCLATURE(R.string.wrhdoc_nom_without_filters_title),
        WITH_DEVIATIONS(R.string.wrhdoc_nom_with_deviations_balances_title),
        DEVIATION_NEGATIVE(R.string.wrhdoc_nom_deviation_negative_title),
        DEVIATION_POSITIVE(R.string.wrhdoc_nom_deviation_positive_title),
        NON_ZERO_BALANCES(R.string.wrhdoc_nom_non_zero_balances_title),
        ZERO_BALANCES(R.string.wrhdoc_nom_zero_balances_title),
        NEGATIVE_BALANCES(R.string.wrhdoc_nom_negative_balances_title),
        CONFIRMED(R.string.wrhdoc_nom_filter_confirmed),
        NOT_CONFIRMED(R.string.wrhdoc_nom_filter_not_confirmed)
    }

    /** Порядок строк документа. */
    enum class SortOptions(@StringRes val titleId: Int) {
        IN_ORDER_ON_ADDITION(R.string.wrhdoc_nom_in_order_on_addition_title),
        ALPHABETICALLY_ASC(R.string.wrhdoc_nom_alphabetically_asc_title),
        ALPHABETICALLY_DESC(R.string.wrhdoc_nom_alphabetically_desc_title),
        /**
         * Deviation count and deviation sum each appear three times: a plain entry plus ascending
         * and descending ones; the enum itself does not link them.
         */
        BY_NUMBER_OF_DEVIATIONS(R.string.wrhdoc_nom_by_number_of_deviations_title),
        BY_NUMBER_OF_DEVIATIONS_ASCENDING(R.string.wrhdoc_nom_by_number_of_deviations_asc_title),
        BY_NUMBER_OF_DEVIATIONS_DESCENDING(R.string.wrhdoc_nom_by_number_of_deviations_desc_title),
        BY_SUM_OF_DEVIATIONS(R.string.wrhdoc_nom_by_sum_of_deviations_title),
        BY_SUM_OF_DEVIATIONS_ASCENDING(R.string.wrhdoc_nom_by_sum_of_deviations_asc_title),
        BY_SUM_OF_DEVIATIONS_DESCENDING(R.string.wrhdoc_nom_by_sum_of_deviations_desc_title)
    }

    /** Модель окна фильтра. */
    internal interface ViewModel {
        /** Выбранные отбор и порядок, которые окно применяет к списку строк. */
        val applySelectedFilter: SingleLiveEvent<SelectedFilterOptions>

        /** Пункт порядка, подпункты которого показаны. */
        val currentlyDisplayedOption: SingleLiveEvent<DocNomSortItemViewState>

        /**
         * Typed List<Any> so one list can hold different row kinds; the adapter's delegates pick
         * rows by their class.
         */
        val items: LiveData<List<Any>>

        /**
         * Second untyped list, for the sub-options of the sort option reported through
         * currentlyDisplayedOption.
         */
        val subOptions: LiveData<List<Any>>

        /**
         * Header model for the window, from the shared filters library.
         */
        val header: LiveData<FilterWindowHeaderItem>

        /** @return true, если нажатие «назад» обработано окном. */
        fun onBackPressed(): Boolean

        /**
         * Receives the view state of the tapped filter row.
         */
        fun onClickDocFilterOption(docDocNomFilterVm: DocNomFilterItemViewState)

        /**
         * Receives the view state of the tapped sort row.
         */
        fun onClickSortOption(docNomSortItemVm: DocNomSortItemViewState)

        /**
         * Confirms the current choice; the chosen pair reaches the window through
         * applySelectedFilter.
         */
        fun onConfirmSelectedOptions()
    }
}
