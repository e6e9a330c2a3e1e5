/*
 * Supplies the folder screen's FolderContract.ViewModel. Each get call resolves the current
 * Fragment and a RetailFolderViewModelFactory, then passes both to FolderModule.provideViewModel.
 * The result is null-checked before it is returned.
 */
package ru.gardetra.sbis.catalog_screens.presentation.folder.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_screens.presentation.folder.contract.FolderContract;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FolderModule_ProvideViewModelFactory implements Factory<FolderContract.ViewModel> {
  public final FolderModule module;

  public final Provider<Fragment> fragmentProvider;

  public final Provider<RetailFolderViewModelFactory> factoryProvider;

  public FolderModule_ProvideViewModelFactory(FolderModule module,
      Provider<Fragment> fragmentProvider,
      Provider<RetailFolderViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  // The fragment and factory are fetched again on every call, so the module sees whatever those
  // providers hand out at that moment.
  @Override
  public FolderContract.ViewModel get() {
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static FolderModule_ProvideViewModelFactory create(FolderModule module,
      Provider<Fragment> fragmentProvider,
      Provider<RetailFolderViewModelFactory> factoryProvider) {
    return new FolderModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
  // view model never reaches a consumer.
  public static FolderContract.ViewModel provideViewModel(FolderModule instance, Fragment fragment,
      RetailFolderViewModelFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, factory));
  }
}
