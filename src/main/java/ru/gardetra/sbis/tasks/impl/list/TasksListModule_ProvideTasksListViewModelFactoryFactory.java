/*
 * Creates the TasksListViewModelFactory from ten inputs: the user and tasks environments, a
 * boolean flag, the task and action repositories, the tasks dependency, the fragment, a
 * FoldersProvider, a person controller wrapper and the toolbar tabs. get() asks every provider in
 * turn and passes the values, with the held TasksListModule, to its
 * provideTasksListViewModelFactory, checking the result for null. The static create and provide
 * methods let a caller either build a reusable factory from providers or call the module directly
 * with values it has already resolved.
 */
package ru.gardetra.sbis.tasks.impl.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.document.decl.UserOfEnvironment;
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper;
import ru.gardetra.sbis.tasks.decl.list.TaskListActionsRepository;
import ru.gardetra.sbis.tasks.decl.list.TasksRepository;
import ru.gardetra.sbis.tasks.impl.TasksDependency;
import ru.gardetra.sbis.tasks.impl.TasksEnvironment;
import ru.gardetra.sbis.tasks.impl.folders.FoldersProvider;
import ru.gardetra.sbis.tasks.impl.toolbar.TasksListToolbarTabs;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TasksListModule_ProvideTasksListViewModelFactoryFactory implements Factory<TasksListViewModelFactory> {
  public final TasksListModule module;

  public final Provider<UserOfEnvironment> environmentProvider;

  public final Provider<TasksEnvironment> tasksEnvironmentProvider;

  // Supplies the flag that reaches the module as processListFF. The value is boxed here but
  // unboxed at the call, so this provider must not yield null.
  public final Provider<Boolean> booleanProvider;

  public final Provider<TasksRepository> tasksRepositoryProvider;

  public final Provider<TaskListActionsRepository> actionsRepositoryProvider;

  public final Provider<TasksDependency> dependencyProvider;

  public final Provider<TasksListFragment> fragmentProvider;

  public final Provider<FoldersProvider> foldersProvider;

  // Yields a DependencyProvider wrapper rather than a PersonControllerWrapper itself, and that
  // wrapper is passed to the module unchanged.
  public final Provider<DependencyProvider<PersonControllerWrapper>> personControllerProvider;

  public final Provider<TasksListToolbarTabs> toolbarTabsProvider;

  // Stores the providers without calling them; nothing is resolved until get().
  public TasksListModule_ProvideTasksListViewModelFactoryFactory(TasksListModule module,
      Provider<UserOfEnvironment> environmentProvider, Provider<TasksEnvironment> tasksEnvironmentProvider,
      Provider<Boolean> booleanProvider, Provider<TasksRepository> tasksRepositoryProvider,
      Provider<TaskListActionsRepository> actionsRepositoryProvider,
      Provider<TasksDependency> dependencyProvider, Provider<TasksListFragment> fragmentProvider,
      Provider<FoldersProvider> foldersProvider,
      Provider<DependencyProvider<PersonControllerWrapper>> personControllerProvider,
      Provider<TasksListToolbarTabs> toolbarTabsProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
    this.tasksEnvironmentProvider = tasksEnvironmentProvider;
    this.booleanProvider = booleanProvider;
    this.tasksRepositoryProvider = tasksRepositoryProvider;
    this.actionsRepositoryProvider = actionsRepositoryProvider;
    this.dependencyProvider = dependencyProvider;
    this.fragmentProvider = fragmentProvider;
    this.foldersProvider = foldersProvider;
    this.personControllerProvider = personControllerProvider;
    this.toolbarTabsProvider = toolbarTabsProvider;
  }

  @Override
  public TasksListViewModelFactory get() {
    // Providers are called left to right in argument order, once each per get().
    // booleanProvider.get() is unboxed on its way into the boolean parameter, so a null Boolean
    // throws NullPointerException before the module runs. An exception from any provider stops the
    // remaining ones from being called.
    return provideTasksListViewModelFactory(module, environmentProvider.get(), tasksEnvironmentProvider.get(), booleanProvider.get(), tasksRepositoryProvider.get(), actionsRepositoryProvider.get(), dependencyProvider.get(), fragmentProvider.get(), foldersProvider.get(), personControllerProvider.get(), toolbarTabsProvider.get());
  }

  public static TasksListModule_ProvideTasksListViewModelFactoryFactory create(TasksListModule module,
      Provider<UserOfEnvironment> environmentProvider, Provider<TasksEnvironment> tasksEnvironmentProvider,
      Provider<Boolean> booleanProvider, Provider<TasksRepository> tasksRepositoryProvider,
      Provider<TaskListActionsRepository> actionsRepositoryProvider,
      Provider<TasksDependency> dependencyProvider, Provider<TasksListFragment> fragmentProvider,
      Provider<FoldersProvider> foldersProvider,
      Provider<DependencyProvider<PersonControllerWrapper>> personControllerProvider,
      Provider<TasksListToolbarTabs> toolbarTabsProvider) {
    return new TasksListModule_ProvideTasksListViewModelFactoryFactory(module, environmentProvider, tasksEnvironmentProvider, booleanProvider, tasksRepositoryProvider, actionsRepositoryProvider, dependencyProvider, fragmentProvider, foldersProvider, personControllerProvider, toolbarTabsProvider);
  }

  // processListFF is a primitive boolean here, so a caller using this method directly cannot pass
  // null for it. The other arguments go straight through to the module.
  public static TasksListViewModelFactory provideTasksListViewModelFactory(TasksListModule instance,
      UserOfEnvironment environment, TasksEnvironment tasksEnvironment, boolean processListFF,
      TasksRepository tasksRepository, TaskListActionsRepository actionsRepository,
      TasksDependency dependency, TasksListFragment fragment, FoldersProvider foldersProvider,
      DependencyProvider<PersonControllerWrapper> personController, TasksListToolbarTabs toolbarTabs) {
    // A null factory from the module is turned into a NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(instance.provideTasksListViewModelFactory(environment, tasksEnvironment, processListFF, tasksRepository, actionsRepository, dependency, fragment, foldersProvider, personController, toolbarTabs));
  }
}
