/*
 * Declares what the employee list view model must offer the fragment. It exposes LiveData for list
 * items, the different progress indicators, empty states, toasts and navigation events. It also
 * takes commands from the fragment for paging, search, refresh, checking employees, opening
 * folders, back, apply and reset. The shared Store holds which employees are checked, and results
 * leave the screen as EmployeeData inside navigation events.
 */
package ru.gardetra.sbis.wrhdoc.presentation.employees.contract

import androidx.lifecycle.LiveData
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch
import ru.gardetra.sbis.profile_service.models.employee.EmployeeFolderItem
import ru.gardetra.sbis.profile_service.models.employee.EmployeeItem
import ru.gardetra.sbis.wrhdoc.data.model.presentation.employee.EmployeeData

/**
 * Контракты экрана выбора сотрудников.
 *
 */
interface EmployeeListContract {

    interface ViewModel : ViewModelArch {

        /**
         * PAGE_COUNT is a Long of 30, giving the request page size; with it, three calls to
         * loadNextPage cover up to 90 entries.
         */
        companion object {
            /**
             * Размер страницы запроса.
             */
            const val PAGE_COUNT = 30L
        }

        val navigationEvents : LiveData<ModuleNavigationEvent>

        /**
         * Данные справочника сотрудников
         */
        val items: LiveData<ViewModelArch.State.ShowData<List<Any>>>

        /**
         * Empty progress
         */
        val emptyProgress: LiveData<Boolean>
        /**
         * SwipeRefreshLayout
         */
        val swipeRefreshing: LiveData<Boolean>
        /**
         * Progress внизу список
         */
        val showPageProgress: LiveData<Boolean>
        /**
         * Various empty data
         */
        val emptyData: LiveData<ViewModelArch.EmptyData>
        /**
         * Toasts
         */
        val toastMsg: LiveData<String?>

        /**
         * Exposes the selection store, so the fragment and the view model read the same checked
         * ids.
         */
        val store: EmployeesStoreProvider.Store

        fun loadNextPage()

        fun resetSearch()

        fun search(text: String)

        fun refresh()

        fun checkEmployee(employeeItem: EmployeeItem)

        fun onBackPressed(): Boolean

        fun clickEmployeeFolder(employeeFolder: EmployeeFolderItem)

        fun onApply()

        fun onReset()
    }

    /**
     * Events that carry data out of the list: a tapped employee or folder as EmployeeData, a new
     * folder title that may be null, or the employee list handed back on back navigation.
     */
    sealed class ModuleNavigationEvent {
        class ClickEmployee(val employeeItem: EmployeeData) : ModuleNavigationEvent()
        class ClickEmployeeFolder(val employeeFolder: EmployeeData) : ModuleNavigationEvent()
        class ChangeFolderName(val title: String?) : ModuleNavigationEvent()
        class OnBackPressed(val employees: List<EmployeeData>) : ModuleNavigationEvent()
    }
}
