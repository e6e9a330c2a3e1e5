/*
 * Builds the employee module's singleton component through its builder, giving it only the context
 * taken from the common singleton component.
 */
package ru.gardetra.sbis.employee.di

import ru.gardetra.sbis.common.di.BaseSingletonComponentInitializer
import ru.gardetra.sbis.common.di.CommonSingletonComponent

/**
 * Создаёт singleton-компонент модуля сотрудников с контекстом приложения общего компонента.
 */
internal class EmployeeSingletonComponentInitializer : BaseSingletonComponentInitializer<EmployeeSingletonComponent>() {

    override fun createComponent(commonSingletonComponent: CommonSingletonComponent): EmployeeSingletonComponent =
        DaggerEmployeeSingletonComponent.builder().appContext(commonSingletonComponent.context).build()
}
