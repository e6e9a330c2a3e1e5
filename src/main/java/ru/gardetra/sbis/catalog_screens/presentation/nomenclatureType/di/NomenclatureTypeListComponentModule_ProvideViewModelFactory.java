/*
 * Builds a NomenclatureTypeListContract.ViewModel on demand by delegating to
 * NomenclatureTypeListComponentModule.provideViewModel. get resolves a Fragment, a String and a
 * NomenclatureTypeListViewModelFactory from the three providers. It passes them, with the module,
 * to the static provideViewModel, which rejects a null result. The module instance is held
 * directly, not behind a provider, so every get call reaches the same module object.
 */
package ru.gardetra.sbis.catalog_screens.presentation.nomenclatureType.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_screens.presentation.nomenclatureType.contract.NomenclatureTypeListContract;

@DaggerGenerated
public final class NomenclatureTypeListComponentModule_ProvideViewModelFactory implements Factory<NomenclatureTypeListContract.ViewModel> {
  public final NomenclatureTypeListComponentModule module;

  public final Provider<Fragment> fragmentProvider;

  public final Provider<String> stringProvider;

  public final Provider<NomenclatureTypeListViewModelFactory> viewModelFactoryProvider;

  public NomenclatureTypeListComponentModule_ProvideViewModelFactory(
      NomenclatureTypeListComponentModule module, Provider<Fragment> fragmentProvider,
      Provider<String> stringProvider,
      Provider<NomenclatureTypeListViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.stringProvider = stringProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public NomenclatureTypeListContract.ViewModel get() {
    // Java evaluates these arguments left to right, so on every call the fragment is fetched
    // first, then the string, then the view model factory.
    return provideViewModel(module, fragmentProvider.get(), stringProvider.get(), viewModelFactoryProvider.get());
  }

  public static NomenclatureTypeListComponentModule_ProvideViewModelFactory create(
      NomenclatureTypeListComponentModule module, Provider<Fragment> fragmentProvider,
      Provider<String> stringProvider,
      Provider<NomenclatureTypeListViewModelFactory> viewModelFactoryProvider) {
    return new NomenclatureTypeListComponentModule_ProvideViewModelFactory(module, fragmentProvider, stringProvider, viewModelFactoryProvider);
  }

  public static NomenclatureTypeListContract.ViewModel provideViewModel(
      NomenclatureTypeListComponentModule instance, Fragment fragment, String string,
      NomenclatureTypeListViewModelFactory viewModelFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null view model from here.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, string, viewModelFactory));
  }
}
