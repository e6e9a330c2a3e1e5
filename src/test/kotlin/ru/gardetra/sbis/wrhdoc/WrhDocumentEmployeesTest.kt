/*
 * Runs the employee picker's view model against a stub employee controller that is reached through
 * the plugin system. The store is filled with one folder and two employees, one of them inside the
 * folder. The plugins are then initialized so that Caller receives the controller provider. The
 * test loads the root list, searches once with no match and once with a match in two places,
 * checks the found employees, applies, and reads them back from the OnBackPressed event. Each step
 * waits with waitUntil, because the view model delivers its results asynchronously.
 */
package ru.gardetra.sbis.wrhdoc

import androidx.lifecycle.ViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch
import ru.gardetra.sbis.employee.EmployeePlugin
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.stubs.pickers.EmployeesControllerStore
import ru.gardetra.sbis.wrhdoc.domain.SchedulersProviderImpl
import ru.gardetra.sbis.wrhdoc.presentation.employees.contract.EmployeeListContract
import ru.gardetra.sbis.wrhdoc.presentation.employees.di.EmployeeListModule
import ru.gardetra.sbis.wrhdoc.presentation.employees.di.EmployeeListViewModelFactory
import ru.gardetra.sbis.wrhdoc.presentation.employees.viewModel.EmployeesStore
import ru.gardetra.sbis.wrhdoc.presentation.employees.viewModel.wrapper.EmployeeModelWrapper

@RunWith(RobolectricTestRunner::class)
class WrhDocumentEmployeesTest {

    /** Стоит за WrhDocumentPlugin, пока он не зарегистрирован: берёт контроллер сотрудников так же. */
    object Caller : BasePlugin<Unit>() {
        lateinit var employees: FeatureProvider<EmployeesControllerWrapper.Provider>
        /**
         * Caller offers no features and only consumes the employees controller provider.
         */
        override val api = emptySet<FeatureWrapper<out Feature>>()
        override val dependency = Dependency.Builder()
            .require(EmployeesControllerWrapper.Provider::class.java) { employees = it }.build()
        override val customizationOptions = Unit
    }

    @Test
    fun `responsible of the document filter - employees are listed, searched and the checked ones returned`() {
        // Clearing first keeps entries from earlier tests out of the lists checked below.
        EmployeesControllerStore.clear()
        val department = EmployeesControllerStore.addFolder("Склад")
        EmployeesControllerStore.addEmployee("Анна", "Сидорова", "Бухгалтер")
        // Ivan is created inside the folder, so the root list shows only the folder and Anna.
        EmployeesControllerStore.addEmployee("Иван", "Иванов", "Кладовщик", department.id)
        val app = RuntimeEnvironment.getApplication()
        PluginSystem.initialize(app, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, EmployeePlugin, Caller) })
        // An empty set means no employee starts out checked.
        val store = EmployeesStore(emptySet())
        val module = EmployeeListModule()
        val viewModel = EmployeeListViewModelFactory(
            null,
            Caller.employees.get().getEmployeesControllerWrapper(),
            SchedulersProviderImpl(),
            store,
            module.provideSelectionStrategy(store)
        ).create(ViewModel::class.java) as EmployeeListContract.ViewModel
        val events = mutableListOf<EmployeeListContract.ModuleNavigationEvent>()
        viewModel.navigationEvents.observeForever { events += it }
        fun names() = viewModel.items.value!!.data.map { (it as EmployeeModelWrapper).name }

        viewModel.onStartView()
        // Root rows are named surname first, as «Сидорова Анна».
        waitUntil { viewModel.items.value != null && names() == listOf("Склад", "Сидорова Анна") }
        assertEquals(listOf("Склад", "Сидорова Анна"), names())

        // No employee matches «Юрий», so the view model reports the Search empty state rather than
        // an empty list.
        viewModel.search("Юрий")
        waitUntil { viewModel.emptyData.value == ViewModelArch.EmptyData.Search }
        assertEquals(ViewModelArch.EmptyData.Search, viewModel.emptyData.value)
        // «ов» occurs in both «Сидорова» and «Иванов», so the search also finds Ivan inside the
        // folder; only the non-folder rows are counted.
        viewModel.search("ов")
        waitUntil { viewModel.items.value?.data.orEmpty().count { !(it as EmployeeModelWrapper).isFolder } == 2 }
        val found = viewModel.items.value!!.data.map { it as EmployeeModelWrapper }
        // Only employees are checked, and wrappedItem!! assumes every non-folder row wraps an
        // employee.
        found.filter { !it.isFolder }.forEach { viewModel.checkEmployee(it.wrappedItem!!) }
        viewModel.onApply()
        waitUntil { events.lastOrNull() is EmployeeListContract.ModuleNavigationEvent.OnBackPressed }

        val chosen = (events.last() as EmployeeListContract.ModuleNavigationEvent.OnBackPressed).employees
        // Compared as a set, so the order of the chosen employees does not matter.
        assertEquals(setOf("Сидорова Анна", "Иванов Иван"), chosen.map { it.name }.toSet())
    }
}
