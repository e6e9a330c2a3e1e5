/*
 * Creates the per-screen employee selection component by taking the plugin's singleton component
 * and the caller's filter and passing both to the generated Dagger builder.
 */
package ru.gardetra.sbis.recipient_selection.employee.di

import android.app.Application
import android.content.Context
import ru.gardetra.sbis.communication_decl.employeeselection.EmployeesSelectionFilter
import ru.gardetra.sbis.recipient_selection.employee.EmployeeSelectionPlugin

/**
 * Предоставляет конфигурированный Dagger компонент для выбора сотрудников.
 */
object EmployeeSelectionComponentProvider {
    fun getEmployeesSelectionComponent(
        application: Application,
        parameters: EmployeesSelectionFilter
    ): EmployeeSelectionComponent {
        val employeeSelectionSingletonComponent = getEmployeesSelectionSingletonComponent(application)
        // Each call builds a new per-activity component, while the singleton component beneath it
        // is the same shared object.
        return DaggerEmployeeSelectionComponent.builder()
            .parameters(parameters)
            .employeeSelectionSingletonComponent(employeeSelectionSingletonComponent)
            .build()
    }

    /**
     * The result always comes from EmployeeSelectionPlugin.singletonComponent, whatever context is
     * passed.
     */
    fun getEmployeesSelectionSingletonComponent(context: Context): EmployeeSelectionSingletonComponent =
        EmployeeSelectionPlugin.singletonComponent
}
