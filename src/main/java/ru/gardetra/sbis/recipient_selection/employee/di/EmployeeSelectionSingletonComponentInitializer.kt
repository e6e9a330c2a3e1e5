/*
 * Builds the app-scoped employee selection component through its Dagger factory, combining the
 * dependency held from construction with the common component given to createComponent.
 */
package ru.gardetra.sbis.recipient_selection.employee.di

import ru.gardetra.sbis.common.di.BaseSingletonComponentInitializer
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.recipient_selection.employee.contract.EmployeeSelectionDependency

internal class EmployeeSelectionSingletonComponentInitializer(private val dependency: EmployeeSelectionDependency) :
    BaseSingletonComponentInitializer<EmployeeSelectionSingletonComponent>() {

    /**
     * The same stored dependency is reused on every call.
     */
    override fun createComponent(commonSingletonComponent: CommonSingletonComponent): EmployeeSelectionSingletonComponent =
        DaggerEmployeeSelectionSingletonComponent.factory().create(
            dependency,
            commonSingletonComponent
        )
}
