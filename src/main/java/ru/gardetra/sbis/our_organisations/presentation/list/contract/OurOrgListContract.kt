/*
 * Declares the contract between the organisation list view and its view model. The view model
 * exposes LiveData streams that the view observes for data, progress, empty state, toasts,
 * selection, filter and navigation. The view calls back into it for paging, refresh, search,
 * filter choice, item clicks, back, reset and apply.
 */
package ru.gardetra.sbis.our_organisations.presentation.list.contract

import androidx.lifecycle.LiveData

import kotlin.jvm.JvmInline

import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch
import ru.gardetra.sbis.design.context_menu.Item
import ru.gardetra.sbis.our_organisations.feature.data.Organisation
import ru.gardetra.sbis.our_organisations.presentation.list.viewModel.OrganisationsViewState

interface OurOrgListContract {

    /**
     * Events sent through the navigation stream. ShowFilterMenu carries the menu items to display,
     * wrapped in an inline value class.
     */
    interface ModuleNavigationEvent {
        @JvmInline
        value class ShowFilterMenu(val sbisMenuItems: Iterable<Item>) : ModuleNavigationEvent
    }

    interface ViewModel : ViewModelArch {

        val toastMsg: LiveData<String>

        /**
         * Items arrive wrapped in ViewModelArch.State.ShowData rather than as a bare list.
         */
        val items: LiveData<ViewModelArch.State.ShowData<List<Organisation>>>

        val emptyProgress: LiveData<Boolean>
        val emptyData: LiveData<ViewModelArch.EmptyData>

        val showPageProgress: LiveData<Boolean>

        val swipeRefreshing: LiveData<Boolean>

        val viewState: OrganisationsViewState

        /**
         * The value is nullable, so observers must handle an apply that carries no organisation.
         */
        val clickApply: LiveData<Organisation?>

        val navigation: LiveData<ModuleNavigationEvent>

        val clickOrganisation: LiveData<Organisation>

        val setSelectedFilter: LiveData<String>

        fun subscribeDataEvent()

        fun unsubscribeDataEvent()

        fun loadNextPage()

        fun refresh()

        fun search(text: String)

        fun resetSearch()

        fun onShowAllOrganisation()

        fun onShowActiveOrganisation()

        fun onShowOrganisationFilter()

        fun onClickOrganisation(organisation: Organisation)

        fun onBackPressed(): Boolean

        fun onReset()

        fun onApply()

        companion object {
            // Shared constant of 30, declared as Long and reachable as ViewModel.ITEMS_PAGE.
            const val ITEMS_PAGE = 30L
        }
    }
}
