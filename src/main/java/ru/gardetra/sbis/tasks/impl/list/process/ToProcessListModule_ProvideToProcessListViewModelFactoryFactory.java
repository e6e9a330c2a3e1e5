/*
 * Creates the ToProcessListViewModelFactory from the task and action repositories, the
 * UserOfEnvironment, the fragment and the tasks dependency. get() asks each of the five providers
 * once, in that order, and passes the values with the held ToProcessListModule to
 * provideToProcessListViewModelFactory, rejecting a null result. In DaggerToProcessListComponent
 * every provider except the fragment's reads from TasksComponent on each call. That component also
 * wraps this factory in DoubleCheck, so those reads happen only when the first factory is built.
 */
package ru.gardetra.sbis.tasks.impl.list.process;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.document.decl.UserOfEnvironment;
import ru.gardetra.sbis.tasks.decl.list.TaskListActionsRepository;
import ru.gardetra.sbis.tasks.decl.list.TasksRepository;
import ru.gardetra.sbis.tasks.impl.TasksDependency;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ToProcessListModule_ProvideToProcessListViewModelFactoryFactory implements Factory<ToProcessListViewModelFactory> {
  public final ToProcessListModule module;

  public final Provider<TasksRepository> repositoryProvider;

  public final Provider<TaskListActionsRepository> actionsRepositoryProvider;

  public final Provider<UserOfEnvironment> environmentProvider;

  // The only input not taken from the tasks component in DaggerToProcessListComponent. There it
  // returns the single fragment instance the component was created with.
  public final Provider<ToProcessListFragment> fragmentProvider;

  public final Provider<TasksDependency> dependencyProvider;

  // Only stores the providers. Nothing is resolved until get(), so a provider that would fail does
  // so at first use rather than here.
  public ToProcessListModule_ProvideToProcessListViewModelFactoryFactory(
      ToProcessListModule module, Provider<TasksRepository> repositoryProvider,
      Provider<TaskListActionsRepository> actionsRepositoryProvider,
      Provider<UserOfEnvironment> environmentProvider,
      Provider<ToProcessListFragment> fragmentProvider,
      Provider<TasksDependency> dependencyProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.actionsRepositoryProvider = actionsRepositoryProvider;
    this.environmentProvider = environmentProvider;
    this.fragmentProvider = fragmentProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ToProcessListViewModelFactory get() {
    // If an earlier provider throws, the later ones are not called and no factory is made.
    return provideToProcessListViewModelFactory(module, repositoryProvider.get(), actionsRepositoryProvider.get(), environmentProvider.get(), fragmentProvider.get(), dependencyProvider.get());
  }

  public static ToProcessListModule_ProvideToProcessListViewModelFactoryFactory create(
      ToProcessListModule module, Provider<TasksRepository> repositoryProvider,
      Provider<TaskListActionsRepository> actionsRepositoryProvider,
      Provider<UserOfEnvironment> environmentProvider,
      Provider<ToProcessListFragment> fragmentProvider,
      Provider<TasksDependency> dependencyProvider) {
    return new ToProcessListModule_ProvideToProcessListViewModelFactoryFactory(module, repositoryProvider, actionsRepositoryProvider, environmentProvider, fragmentProvider, dependencyProvider);
  }

  public static ToProcessListViewModelFactory provideToProcessListViewModelFactory(
      ToProcessListModule instance, TasksRepository repository,
      TaskListActionsRepository actionsRepository, UserOfEnvironment environment,
      ToProcessListFragment fragment, TasksDependency dependency) {
    // A null from the module raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideToProcessListViewModelFactory(repository, actionsRepository, environment, fragment, dependency));
  }
}
