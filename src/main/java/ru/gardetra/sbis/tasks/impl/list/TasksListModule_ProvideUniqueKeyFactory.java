/*
 * Derives the string key for the task list by passing the host key and the UserOfEnvironment to
 * TasksListModule.provideUniqueKey. Both values are read from their providers on each get(). How
 * the two inputs combine is decided by that module method; this class adds only the provider
 * lookups and a null check.
 */
package ru.gardetra.sbis.tasks.impl.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.document.decl.UserOfEnvironment;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TasksListModule_ProvideUniqueKeyFactory implements Factory<String> {
  public final TasksListModule module;

  // Supplies the host key that reaches the module as uniqueHostKey.
  public final Provider<String> keyProvider;

  public final Provider<UserOfEnvironment> environmentProvider;

  public TasksListModule_ProvideUniqueKeyFactory(TasksListModule module, Provider<String> keyProvider,
      Provider<UserOfEnvironment> environmentProvider) {
    this.module = module;
    this.keyProvider = keyProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public String get() {
    return provideUniqueKey(module, keyProvider.get(), environmentProvider.get());
  }

  public static TasksListModule_ProvideUniqueKeyFactory create(TasksListModule module,
      Provider<String> keyProvider, Provider<UserOfEnvironment> environmentProvider) {
    return new TasksListModule_ProvideUniqueKeyFactory(module, keyProvider, environmentProvider);
  }

  public static String provideUniqueKey(TasksListModule instance, String uniqueHostKey,
      UserOfEnvironment userOfEnvironment) {
    // A null key from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUniqueKey(uniqueHostKey, userOfEnvironment));
  }
}
