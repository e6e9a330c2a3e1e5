/*
 * Dagger component for the app-wide employee dependencies, built from EmployeeSingletonModule. Its
 * Builder must receive the application Context through appContext before build(). It exposes a
 * provider of the employees wrapper and the person card wrapper directly, both PerApp-scoped.
 */
package ru.gardetra.sbis.employee.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.profile_service.controller.PersonCardControllerWrapper
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper

@PerApp
@Component(modules = [EmployeeSingletonModule::class])
interface EmployeeSingletonComponent {

    @Component.Builder
    interface Builder {
        fun build(): EmployeeSingletonComponent

        @BindsInstance
        fun appContext(context: Context): Builder
    }

    val employeesControllerWrapper: DependencyProvider<EmployeesControllerWrapper>

    val personCardControllerWrapper: PersonCardControllerWrapper

}
