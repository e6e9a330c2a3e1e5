/*
 * Builds the FoldersViewModelFactory from the fragment and the folders repository by delegating to
 * FoldersModule.provideFoldersViewModelFactory. get resolves both providers and passes them to the
 * static method, which throws if the module returns null. In DaggerFoldersComponent the repository
 * comes from the parent TasksComponent, and the resulting factory is memoized by DoubleCheck.
 */
package ru.gardetra.sbis.tasks.impl.folders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.tasks.decl.folders.FoldersRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FoldersModule_ProvideFoldersViewModelFactoryFactory implements Factory<FoldersViewModelFactory> {
  public final FoldersModule module;

  public final Provider<FoldersFragment> fragmentProvider;

  public final Provider<FoldersRepository> repositoryProvider;

  public FoldersModule_ProvideFoldersViewModelFactoryFactory(FoldersModule module,
      Provider<FoldersFragment> fragmentProvider, Provider<FoldersRepository> repositoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FoldersViewModelFactory get() {
    // The fragment is resolved first, then the repository; a null repository from the parent fails
    // before the module runs.
    return provideFoldersViewModelFactory(module, fragmentProvider.get(), repositoryProvider.get());
  }

  public static FoldersModule_ProvideFoldersViewModelFactoryFactory create(FoldersModule module,
      Provider<FoldersFragment> fragmentProvider, Provider<FoldersRepository> repositoryProvider) {
    return new FoldersModule_ProvideFoldersViewModelFactoryFactory(module, fragmentProvider, repositoryProvider);
  }

  public static FoldersViewModelFactory provideFoldersViewModelFactory(FoldersModule instance,
      FoldersFragment fragment, FoldersRepository repository) {
    // Only the returned factory is null-checked here.
    return Preconditions.checkNotNullFromProvides(instance.provideFoldersViewModelFactory(fragment, repository));
  }
}
