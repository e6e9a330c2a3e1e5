/*
 * Stores the dependency set passed in through configure and lazily builds the feature's singleton
 * component from it, together with the plugin's common singleton component.
 */
package ru.gardetra.sbis.employee_common

import android.content.Context
import ru.gardetra.sbis.employee_common.contact.EmployeeCommonDependency
import ru.gardetra.sbis.employee_common.contact.EmployeeCommonFeature
import ru.gardetra.sbis.employee_common.di.EmployeeCommonComponentInitializer
import ru.gardetra.sbis.employee_common.di.EmployeeCommonSingletonComponent
import ru.gardetra.sbis.employee_common.utils.FacadeConfigurator

/**
 * Фасад для доступа к фиче employee_common.
 */
internal object EmployeeCommonFeatureFacade : EmployeeCommonFeature, FacadeConfigurator<EmployeeCommonDependency>, EmployeeCommonDependency.Provider {

    /**
     * Синглтон компонент фичи.
     */
    internal val employeeCommonSingletonComponent: EmployeeCommonSingletonComponent by lazy {
        // Runs once, on first read. configure must have run first, or reading the lateinit
        // dependency throws, and a later configure does not rebuild the component.
        EmployeeCommonComponentInitializer(employeeCommonDependency).init(EmployeeCommonPlugin.commonSingletonComponentProvider.get())
    }

    override lateinit var employeeCommonDependency: EmployeeCommonDependency

    override fun configure(context: Context, dependency: EmployeeCommonDependency) {
        employeeCommonDependency = dependency
    }

}
