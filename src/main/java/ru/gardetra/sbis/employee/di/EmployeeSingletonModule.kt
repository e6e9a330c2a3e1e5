/*
 * Supplies the Dagger bindings for the employee and person card wrappers, each backed by a
 * DependencyProvider around a generated controller's instance(). Every binding is PerApp, so
 * within one component each wrapper and provider is created once. The person card wrapper is built
 * from the controller provider bound in this same module, while the employees wrapper creates its
 * provider inline.
 */
package ru.gardetra.sbis.employee.di

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.employee.controllers.employee.EmployeesControllerWrapperImpl
import ru.gardetra.sbis.employee.controllers.person_card.PersonCardControllerWrapperImpl
import ru.gardetra.sbis.employees.generated.EmployeesController
import ru.gardetra.sbis.employees.generated.PersonCardController
import ru.gardetra.sbis.profile_service.controller.PersonCardControllerWrapper
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper

@Module
class EmployeeSingletonModule {
    // region Employee

    @PerApp
    @Provides
    fun provideEmployeesControllerWrapper(): EmployeesControllerWrapper {
        // The controller is supplied through a lambda handed to the provider, not fetched directly
        // here.
        val employeesControllerProvider = DependencyProvider.create {
            EmployeesController.instance()
        }
        return EmployeesControllerWrapperImpl(employeesControllerProvider)
    }

    @PerApp
    @Provides
    fun provideEmployeesControllerWrapperDependencyProvider(employeesControllerWrapper: EmployeesControllerWrapper): DependencyProvider<EmployeesControllerWrapper> {
        // The lambda captures the scoped wrapper that was injected, so this provider hands out
        // that same instance each time.
        return DependencyProvider.create { employeesControllerWrapper }
    }

    // endregion

    // region PersonCard

    @PerApp
    @Provides
    fun providePersonCardControllerProvider(): DependencyProvider<PersonCardController> {
        // A function reference to the generated instance(). PersonCardControllerWrapperImpl asks
        // this provider on every method call.
        return DependencyProvider.create(PersonCardController::instance)
    }

    @PerApp
    @Provides
    fun providePersonCardControllerWrapper(personCardControllerProvider: DependencyProvider<PersonCardController>): PersonCardControllerWrapper {
        // This receives the PerApp controller provider bound just above, not a new one.
        return PersonCardControllerWrapperImpl(personCardControllerProvider)
    }

    // endregion
}
