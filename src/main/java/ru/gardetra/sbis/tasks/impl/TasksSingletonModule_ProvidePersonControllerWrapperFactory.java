/*
 * Adapts TasksSingletonModule.providePersonControllerWrapper to Dagger's Factory interface so the
 * graph can obtain a DependencyProvider<PersonControllerWrapper>. Calling get() pulls a
 * TasksDependency from its provider and passes it, together with the stored module, to the static
 * providePersonControllerWrapper. That static method calls the module and rejects a null result.
 * The static create method builds the factory from a module and a provider. The static provision
 * method can also be invoked directly, without any factory instance.
 */
package ru.gardetra.sbis.tasks.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TasksSingletonModule_ProvidePersonControllerWrapperFactory implements Factory<DependencyProvider<PersonControllerWrapper>> {
  public final TasksSingletonModule module;

  public final Provider<TasksDependency> dependencyProvider;

  public TasksSingletonModule_ProvidePersonControllerWrapperFactory(TasksSingletonModule module,
      Provider<TasksDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public DependencyProvider<PersonControllerWrapper> get() {
    // The TasksDependency is resolved again on every call, and the factory itself keeps no result
    // between calls.
    return providePersonControllerWrapper(module, dependencyProvider.get());
  }

  public static TasksSingletonModule_ProvidePersonControllerWrapperFactory create(
      TasksSingletonModule module, Provider<TasksDependency> dependencyProvider) {
    return new TasksSingletonModule_ProvidePersonControllerWrapperFactory(module, dependencyProvider);
  }

  public static DependencyProvider<PersonControllerWrapper> providePersonControllerWrapper(
      TasksSingletonModule instance, TasksDependency dependencyProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providePersonControllerWrapper(dependencyProvider));
  }
}
