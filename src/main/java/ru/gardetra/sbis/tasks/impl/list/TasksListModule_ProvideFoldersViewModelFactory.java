/*
 * Adapts TasksListModule.provideFoldersViewModel to a Provider. Each get resolves the fragment,
 * the folders view model factory and the folders key, then lets the module build the view model.
 * In the list component, the fragment is a fixed instance, the other two inputs are cached, and
 * this factory is DoubleCheck-wrapped, so one FoldersViewModel exists per component.
 */
package ru.gardetra.sbis.tasks.impl.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.design.folders.support.FoldersViewModel;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TasksListModule_ProvideFoldersViewModelFactory implements Factory<FoldersViewModel> {
  private final TasksListModule module;

  private final Provider<TasksListFragment> fragmentProvider;

  private final Provider<FoldersViewModelFactory> foldersViewModelFactoryProvider;

  private final Provider<String> foldersViewModelKeyProvider;

  public TasksListModule_ProvideFoldersViewModelFactory(TasksListModule module,
      Provider<TasksListFragment> fragmentProvider,
      Provider<FoldersViewModelFactory> foldersViewModelFactoryProvider,
      Provider<String> foldersViewModelKeyProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.foldersViewModelFactoryProvider = foldersViewModelFactoryProvider;
    this.foldersViewModelKeyProvider = foldersViewModelKeyProvider;
  }

  @Override
  public FoldersViewModel get() {
    // Arguments resolve left to right, so the fragment is fetched before the factory and the key;
    // a failing key provider fails after the factory has been built.
    return provideFoldersViewModel(module, fragmentProvider.get(), foldersViewModelFactoryProvider.get(), foldersViewModelKeyProvider.get());
  }

  public static TasksListModule_ProvideFoldersViewModelFactory create(TasksListModule module,
      Provider<TasksListFragment> fragmentProvider,
      Provider<FoldersViewModelFactory> foldersViewModelFactoryProvider,
      Provider<String> foldersViewModelKeyProvider) {
    return new TasksListModule_ProvideFoldersViewModelFactory(module, fragmentProvider, foldersViewModelFactoryProvider, foldersViewModelKeyProvider);
  }

  // A null from the module becomes an exception here, rather than a null FoldersViewModel returned
  // from getFoldersViewModel.
  public static FoldersViewModel provideFoldersViewModel(TasksListModule instance,
      TasksListFragment fragment, FoldersViewModelFactory foldersViewModelFactory,
      String foldersViewModelKey) {
    return Preconditions.checkNotNullFromProvides(instance.provideFoldersViewModel(fragment, foldersViewModelFactory, foldersViewModelKey));
  }
}
