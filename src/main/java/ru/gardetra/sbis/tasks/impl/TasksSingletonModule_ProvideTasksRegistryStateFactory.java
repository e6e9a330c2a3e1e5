/*
 * Wraps TasksSingletonModule.provideTasksRegistryState as a Dagger Factory that takes no
 * dependencies. Calling get() passes the stored module to the static provideTasksRegistryState,
 * which calls the module and throws NullPointerException if it returns null.
 */
package ru.gardetra.sbis.tasks.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TasksSingletonModule_ProvideTasksRegistryStateFactory implements Factory<TasksRegistryState> {
  public final TasksSingletonModule module;

  public TasksSingletonModule_ProvideTasksRegistryStateFactory(TasksSingletonModule module) {
    this.module = module;
  }

  @Override
  public TasksRegistryState get() {
    // No argument providers are involved, so the module alone decides which state each call
    // returns.
    return provideTasksRegistryState(module);
  }

  public static TasksSingletonModule_ProvideTasksRegistryStateFactory create(
      TasksSingletonModule module) {
    return new TasksSingletonModule_ProvideTasksRegistryStateFactory(module);
  }

  public static TasksRegistryState provideTasksRegistryState(TasksSingletonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTasksRegistryState());
  }
}
