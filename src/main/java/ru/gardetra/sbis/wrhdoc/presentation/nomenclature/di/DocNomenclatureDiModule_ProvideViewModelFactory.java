/*
 * Produces the nomenclature screen's DocNomenclatureContract.ViewModel by handing a Fragment and a
 * DocNomenclatureVMFactory to DocNomenclatureDiModule.provideViewModel. Both are resolved on each
 * get(), the fragment first. No instance is kept here, so any reuse of the view model depends on
 * the module and the component.
 */
package ru.gardetra.sbis.wrhdoc.presentation.nomenclature.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.contract.DocNomenclatureContract;

@DaggerGenerated
public final class DocNomenclatureDiModule_ProvideViewModelFactory implements Factory<DocNomenclatureContract.ViewModel> {
  public final DocNomenclatureDiModule module;

  public final Provider<Fragment> fragmentProvider;

  public final Provider<DocNomenclatureVMFactory> viewModelFactoryProvider;

  public DocNomenclatureDiModule_ProvideViewModelFactory(DocNomenclatureDiModule module,
      Provider<Fragment> fragmentProvider,
      Provider<DocNomenclatureVMFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public DocNomenclatureContract.ViewModel get() {
    // Because the fragment is fetched lazily, get() must run while the Fragment binding can supply
    // one.
    return provideViewModel(module, fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  public static DocNomenclatureDiModule_ProvideViewModelFactory create(
      DocNomenclatureDiModule module, Provider<Fragment> fragmentProvider,
      Provider<DocNomenclatureVMFactory> viewModelFactoryProvider) {
    return new DocNomenclatureDiModule_ProvideViewModelFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  public static DocNomenclatureContract.ViewModel provideViewModel(
      DocNomenclatureDiModule instance, Fragment fragment,
      DocNomenclatureVMFactory viewModelFactory) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers never receive a null view model.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, viewModelFactory));
  }
}
