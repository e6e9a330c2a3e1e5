/*
 * Derives the folders view model key from the unique key by calling
 * TasksListModule.provideFoldersViewModelKey on each get; a null key throws. The list component
 * passes its cached unique key provider, so this key and the list view model's key share one base
 * string.
 */
package ru.gardetra.sbis.tasks.impl.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TasksListModule_ProvideFoldersViewModelKeyFactory implements Factory<String> {
  private final TasksListModule module;

  private final Provider<String> uniqueKeyProvider;

  public TasksListModule_ProvideFoldersViewModelKeyFactory(TasksListModule module,
      Provider<String> uniqueKeyProvider) {
    this.module = module;
    this.uniqueKeyProvider = uniqueKeyProvider;
  }

  @Override
  public String get() {
    return provideFoldersViewModelKey(module, uniqueKeyProvider.get());
  }

  public static TasksListModule_ProvideFoldersViewModelKeyFactory create(TasksListModule module,
      Provider<String> uniqueKeyProvider) {
    return new TasksListModule_ProvideFoldersViewModelKeyFactory(module, uniqueKeyProvider);
  }

  // Static form, with the same null check on the module's result.
  public static String provideFoldersViewModelKey(TasksListModule instance, String uniqueKey) {
    return Preconditions.checkNotNullFromProvides(instance.provideFoldersViewModelKey(uniqueKey));
  }
}
