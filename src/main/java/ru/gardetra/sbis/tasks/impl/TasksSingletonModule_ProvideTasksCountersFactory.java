/*
 * Supplies a TasksCountersManager by delegating to TasksSingletonModule.provideTasksCounters
 * behind Dagger's Factory interface. Each get() resolves a TasksCountersRepository and then a
 * LoginInterface from their providers. It passes both, along with the stored module, to the static
 * provideTasksCounters. That static method forwards to the module and throws NullPointerException
 * if the module returns null, because Dagger requires a provision result to be non-null. The
 * static create method builds the factory from the module and both providers.
 */
package ru.gardetra.sbis.tasks.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.tasks.decl.counters.TasksCountersRepository;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TasksSingletonModule_ProvideTasksCountersFactory implements Factory<TasksCountersManager> {
  public final TasksSingletonModule module;

  public final Provider<TasksCountersRepository> repositoryProvider;

  public final Provider<LoginInterface> loginProvider;

  public TasksSingletonModule_ProvideTasksCountersFactory(TasksSingletonModule module,
      Provider<TasksCountersRepository> repositoryProvider, Provider<LoginInterface> loginProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.loginProvider = loginProvider;
  }

  @Override
  public TasksCountersManager get() {
    // Nothing is cached here: every call queries both providers again and asks the module for a
    // manager once more.
    return provideTasksCounters(module, repositoryProvider.get(), loginProvider.get());
  }

  public static TasksSingletonModule_ProvideTasksCountersFactory create(
      TasksSingletonModule module, Provider<TasksCountersRepository> repositoryProvider,
      Provider<LoginInterface> loginProvider) {
    return new TasksSingletonModule_ProvideTasksCountersFactory(module, repositoryProvider, loginProvider);
  }

  public static TasksCountersManager provideTasksCounters(TasksSingletonModule instance,
      TasksCountersRepository repository, LoginInterface login) {
    return Preconditions.checkNotNullFromProvides(instance.provideTasksCounters(repository, login));
  }
}
