/*
 * Adapts TasksListModule.provideFoldersProvider to a Provider. Each get resolves the fragment, the
 * user and the folders repository in that order and passes them to the module, which must return
 * non-null or checkNotNullFromProvides throws. It does not cache; the list component wraps it in
 * DoubleCheck, so one FoldersProvider is built per component and shared by the list view model
 * factory and the folders view model factory.
 */
package ru.gardetra.sbis.tasks.impl.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.document.decl.UserOfEnvironment;
import ru.gardetra.sbis.tasks.decl.folders.FoldersRepository;
import ru.gardetra.sbis.tasks.impl.folders.FoldersProvider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TasksListModule_ProvideFoldersProviderFactory implements Factory<FoldersProvider> {
  private final TasksListModule module;

  private final Provider<TasksListFragment> fragmentProvider;

  private final Provider<UserOfEnvironment> userOfEnvironmentProvider;

  private final Provider<FoldersRepository> foldersRepositoryProvider;

  public TasksListModule_ProvideFoldersProviderFactory(TasksListModule module,
      Provider<TasksListFragment> fragmentProvider,
      Provider<UserOfEnvironment> userOfEnvironmentProvider,
      Provider<FoldersRepository> foldersRepositoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.userOfEnvironmentProvider = userOfEnvironmentProvider;
    this.foldersRepositoryProvider = foldersRepositoryProvider;
  }

  @Override
  public FoldersProvider get() {
    // Calling get twice on this unwrapped factory would query all three providers twice and call
    // the module twice.
    return provideFoldersProvider(module, fragmentProvider.get(), userOfEnvironmentProvider.get(), foldersRepositoryProvider.get());
  }

  public static TasksListModule_ProvideFoldersProviderFactory create(TasksListModule module,
      Provider<TasksListFragment> fragmentProvider,
      Provider<UserOfEnvironment> userOfEnvironmentProvider,
      Provider<FoldersRepository> foldersRepositoryProvider) {
    return new TasksListModule_ProvideFoldersProviderFactory(module, fragmentProvider, userOfEnvironmentProvider, foldersRepositoryProvider);
  }

  // Static route for callers that already hold the three inputs; it keeps the null check.
  public static FoldersProvider provideFoldersProvider(TasksListModule instance,
      TasksListFragment fragment, UserOfEnvironment userOfEnvironment,
      FoldersRepository foldersRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideFoldersProvider(fragment, userOfEnvironment, foldersRepository));
  }
}
