/*
 * Builds a MassPassagesComponent for the task list. It asks each of its two providers for a
 * current value and passes both, with the held TasksListModule, to that module's
 * provideMassPassageComponent. get() keeps no result, so every call resolves the fragment and
 * dependency again and returns whatever the module produces at that moment.
 */
package ru.gardetra.sbis.tasks.impl.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.edo.passage.decl.mass_passage.MassPassagesComponent;
import ru.gardetra.sbis.tasks.impl.TasksDependency;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TasksListModule_ProvideMassPassageComponentFactory implements Factory<MassPassagesComponent> {
  public final TasksListModule module;

  public final Provider<TasksListFragment> fragmentProvider;

  public final Provider<TasksDependency> dependencyProvider;

  public TasksListModule_ProvideMassPassageComponentFactory(TasksListModule module,
      Provider<TasksListFragment> fragmentProvider, Provider<TasksDependency> dependencyProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public MassPassagesComponent get() {
    return provideMassPassageComponent(module, fragmentProvider.get(), dependencyProvider.get());
  }

  public static TasksListModule_ProvideMassPassageComponentFactory create(TasksListModule module,
      Provider<TasksListFragment> fragmentProvider, Provider<TasksDependency> dependencyProvider) {
    return new TasksListModule_ProvideMassPassageComponentFactory(module, fragmentProvider, dependencyProvider);
  }

  public static MassPassagesComponent provideMassPassageComponent(TasksListModule instance,
      TasksListFragment fragment, TasksDependency dependency) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null component from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideMassPassageComponent(fragment, dependency));
  }
}
