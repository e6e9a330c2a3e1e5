/*
 * Provides one EmployeesSelectionResultManager per application scope, so every consumer in that
 * scope shares one result holder.
 */
package ru.gardetra.sbis.recipient_selection.employee.di

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.recipient_selection.employee.ui.EmployeesSelectionResultManager

/**
 * Менеджер результата выбора сотрудников - один на приложение.
 */
@Module
class EmployeeSelectionSingletonModule {

    @Provides
    @PerApp
    fun provideEmployeeSelectionResultManager() = EmployeesSelectionResultManager()
}
