/*
 * Creates the employee-common singleton component by passing the common singleton component and
 * the stored dependency to the generated Dagger factory.
 */
package ru.gardetra.sbis.employee_common.di

import ru.gardetra.sbis.common.di.BaseSingletonComponentInitializer
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.employee_common.contact.EmployeeCommonDependency

/**
 * Класс рецепт получения компонента [EmployeeCommonSingletonComponent] через [BaseSingletonComponentInitializer]
 *
 * @property dependency - зависимости
 */
internal class EmployeeCommonComponentInitializer(private val dependency: EmployeeCommonDependency) : BaseSingletonComponentInitializer<EmployeeCommonSingletonComponent>() {

    override fun createComponent(commonSingletonComponent: CommonSingletonComponent): EmployeeCommonSingletonComponent {
        // The same dependency instance goes into each component built here and is exposed through
        // the component's dependency property.
        return DaggerEmployeeCommonSingletonComponent.factory().create(commonSingletonComponent,dependency)
    }
}
