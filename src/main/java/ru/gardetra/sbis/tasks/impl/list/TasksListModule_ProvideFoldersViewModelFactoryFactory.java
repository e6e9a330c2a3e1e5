/*
 * Adapts TasksListModule.provideFoldersViewModelFactory to a Provider that resolves the
 * FoldersProvider on each get, passes it to the module and rejects a null result. The list
 * component feeds it the cached folders provider and caches this factory too, so the folders view
 * model factory and the list view model factory work from one FoldersProvider.
 */
package ru.gardetra.sbis.tasks.impl.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.tasks.impl.folders.FoldersProvider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TasksListModule_ProvideFoldersViewModelFactoryFactory implements Factory<FoldersViewModelFactory> {
  private final TasksListModule module;

  private final Provider<FoldersProvider> foldersProviderProvider;

  public TasksListModule_ProvideFoldersViewModelFactoryFactory(TasksListModule module,
      Provider<FoldersProvider> foldersProviderProvider) {
    this.module = module;
    this.foldersProviderProvider = foldersProviderProvider;
  }

  @Override
  public FoldersViewModelFactory get() {
    return provideFoldersViewModelFactory(module, foldersProviderProvider.get());
  }

  public static TasksListModule_ProvideFoldersViewModelFactoryFactory create(TasksListModule module,
      Provider<FoldersProvider> foldersProviderProvider) {
    return new TasksListModule_ProvideFoldersViewModelFactoryFactory(module, foldersProviderProvider);
  }

  // Static form for direct calls with an existing FoldersProvider.
  public static FoldersViewModelFactory provideFoldersViewModelFactory(TasksListModule instance,
      FoldersProvider foldersProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideFoldersViewModelFactory(foldersProvider));
  }
}
