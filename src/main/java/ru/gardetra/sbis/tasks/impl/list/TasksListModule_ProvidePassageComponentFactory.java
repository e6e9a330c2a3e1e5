/*
 * Supplies the PassageComponent for the task list. get() pulls the fragment, the PassageDI and the
 * tasks dependency from their providers, then hands them with the held TasksListModule to its
 * providePassageComponent. Nothing is cached here, so each get() queries all three providers again
 * and asks the module for a new result.
 */
package ru.gardetra.sbis.tasks.impl.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.edo.passage.decl.PassageComponent;
import ru.gardetra.sbis.edo.passage.decl.config.PassageDI;
import ru.gardetra.sbis.tasks.impl.TasksDependency;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TasksListModule_ProvidePassageComponentFactory implements Factory<PassageComponent> {
  public final TasksListModule module;

  public final Provider<TasksListFragment> fragmentProvider;

  public final Provider<PassageDI> diProvider;

  public final Provider<TasksDependency> dependencyProvider;

  public TasksListModule_ProvidePassageComponentFactory(TasksListModule module,
      Provider<TasksListFragment> fragmentProvider, Provider<PassageDI> diProvider,
      Provider<TasksDependency> dependencyProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.diProvider = diProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public PassageComponent get() {
    // Arguments are evaluated left to right, so the fragment provider is queried first. If any
    // provider throws, the ones after it are not called and the module is never reached.
    return providePassageComponent(module, fragmentProvider.get(), diProvider.get(), dependencyProvider.get());
  }

  public static TasksListModule_ProvidePassageComponentFactory create(TasksListModule module,
      Provider<TasksListFragment> fragmentProvider, Provider<PassageDI> diProvider,
      Provider<TasksDependency> dependencyProvider) {
    return new TasksListModule_ProvidePassageComponentFactory(module, fragmentProvider, diProvider, dependencyProvider);
  }

  public static PassageComponent providePassageComponent(TasksListModule instance, TasksListFragment fragment,
      PassageDI di, TasksDependency dependency) {
    // A null return from the module becomes a NullPointerException here instead of being passed
    // on.
    return Preconditions.checkNotNullFromProvides(instance.providePassageComponent(fragment, di, dependency));
  }
}
