/*
 * Builds a FoldersViewModel from the fragment, a FoldersViewModelFactory and a unique key string,
 * delegating the actual construction to FoldersModule.provideFoldersViewModel. get resolves the
 * three providers and passes the results to the static method, which rejects a null result with
 * NullPointerException. DaggerFoldersComponent wraps this factory in DoubleCheck, so get runs at
 * most once per component, and the factory and key it receives are themselves memoized instances.
 */
package ru.gardetra.sbis.tasks.impl.folders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FoldersModule_ProvideFoldersViewModelFactory implements Factory<FoldersViewModel> {
  public final FoldersModule module;

  public final Provider<FoldersFragment> fragmentProvider;

  public final Provider<FoldersViewModelFactory> factoryProvider;

  public final Provider<String> uniqueKeyProvider;

  public FoldersModule_ProvideFoldersViewModelFactory(FoldersModule module,
      Provider<FoldersFragment> fragmentProvider, Provider<FoldersViewModelFactory> factoryProvider,
      Provider<String> uniqueKeyProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
    this.uniqueKeyProvider = uniqueKeyProvider;
  }

  @Override
  public FoldersViewModel get() {
    // Providers are resolved left to right: fragment, then factory, then key.
    return provideFoldersViewModel(module, fragmentProvider.get(), factoryProvider.get(), uniqueKeyProvider.get());
  }

  public static FoldersModule_ProvideFoldersViewModelFactory create(FoldersModule module,
      Provider<FoldersFragment> fragmentProvider, Provider<FoldersViewModelFactory> factoryProvider,
      Provider<String> uniqueKeyProvider) {
    // Only wraps the providers; nothing is resolved until get is called.
    return new FoldersModule_ProvideFoldersViewModelFactory(module, fragmentProvider, factoryProvider, uniqueKeyProvider);
  }

  public static FoldersViewModel provideFoldersViewModel(FoldersModule instance,
      FoldersFragment fragment, FoldersViewModelFactory factory, String uniqueKey) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFoldersViewModel(fragment, factory, uniqueKey));
  }
}
