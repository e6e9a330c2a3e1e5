/*
 * Per-activity Dagger component that provides the employee selection presenter and injects the
 * fragment, using a filter plus the app-level singleton component.
 */
package ru.gardetra.sbis.recipient_selection.employee.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.common.util.di.PerActivity
import ru.gardetra.sbis.communication_decl.employeeselection.EmployeesSelectionFilter
import ru.gardetra.sbis.recipient_selection.employee.EmployeeSelectionFragment
import ru.gardetra.sbis.recipient_selection.employee.EmployeeSelectionPresenter

/**
 * Компонент для выбора сотрудников
 */
@PerActivity
@Component(
    dependencies = [EmployeeSelectionSingletonComponent::class],
    modules = [EmployeeSelectionModule::class],
)
interface EmployeeSelectionComponent {
    val presenter: EmployeeSelectionPresenter
    fun inject(fragment: EmployeeSelectionFragment)

    @Component.Builder
    interface Builder {
        // The filter is bound as an instance, so bindings in EmployeeSelectionModule can request
        // EmployeesSelectionFilter directly.
        @BindsInstance
        fun parameters(filter: EmployeesSelectionFilter): Builder
        fun employeeSelectionSingletonComponent(component: EmployeeSelectionSingletonComponent): Builder
        // Both the filter and the singleton component must be set before build, or Dagger's
        // generated builder throws.
        fun build(): EmployeeSelectionComponent
    }
}
