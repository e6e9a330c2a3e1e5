/*
 * Dagger module that supplies app-scoped (@PerApp) task objects: it passes on the person
 * controller provider taken from TasksDependency, builds the counters manager from the counters
 * repository and login interface, and creates the registry state.
 */
package ru.gardetra.sbis.tasks.impl

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper
import ru.gardetra.sbis.tasks.decl.counters.TasksCountersRepository
import ru.gardetra.sbis.verification_decl.login.LoginInterface

@Module
class TasksSingletonModule {

    @Provides
    @PerApp
    fun providePersonControllerWrapper(tasksDependency: TasksDependency): DependencyProvider<PersonControllerWrapper> {
        return tasksDependency.getPersonControllerWrapper()
    }

    /**
     * The return type is inferred, so this binding is provided as TasksCountersManager.
     */
    @Provides
    @PerApp
    fun provideTasksCounters(
        repository: TasksCountersRepository,
        loginInterface: LoginInterface
    ) = TasksCountersManager(repository, loginInterface)

    @Provides
    @PerApp
    fun provideTasksRegistryState(): TasksRegistryState = TasksRegistryState()
}
