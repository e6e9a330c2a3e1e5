/*
 * Builds EmployeeListViewModel for ViewModelProvider from dependencies fixed when the component is
 * created. These are the current folder data, which may be null, the employees controller
 * provider, the schedulers, the selection Store and the strategy. Because the factory is
 * component-scoped, these values come from the builder calls that produced this component.
 */
package ru.gardetra.sbis.wrhdoc.presentation.employees.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper
import ru.gardetra.sbis.wrhdoc.data.model.presentation.employee.EmployeeData
import ru.gardetra.sbis.wrhdoc.domain.SchedulersProvider
import ru.gardetra.sbis.wrhdoc.presentation.employees.contract.EmployeesStoreProvider
import ru.gardetra.sbis.wrhdoc.presentation.employees.viewModel.EmployeeListViewModel
import ru.gardetra.sbis.wrhdoc.presentation.employees.viewModel.strategy.EmployeesSelectionStrategy

/**
 * Фабрика для создания [EmployeeListViewModel].
 *
 */
@PerFeaturLayerScope
class EmployeeListViewModelFactory @Inject constructor(
    val employeeData: EmployeeData?,
    val employeesControllerWrapper: DependencyProvider<EmployeesControllerWrapper>,
    val schedulersProvider: SchedulersProvider,
    val store: EmployeesStoreProvider.Store,
    val strategy: EmployeesSelectionStrategy
) : ViewModelProvider.Factory {

    /**
     * modelClass is never inspected, so every request gets an EmployeeListViewModel cast to T.
     * EmployeeListModule asks for EmployeeListViewModel, which matches what is built.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return EmployeeListViewModel(
            store,
            employeeData,
            employeesControllerWrapper,
            schedulersProvider,
            strategy
        ) as T
    }
}
