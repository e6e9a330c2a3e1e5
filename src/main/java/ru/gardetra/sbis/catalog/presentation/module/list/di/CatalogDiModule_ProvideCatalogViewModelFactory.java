/*
 * Supplies the catalog list screen's CatalogContract.ViewModel. On each get() it resolves the
 * current Fragment and a CatalogVMFactory from its providers, then hands both to
 * CatalogDiModule.provideCatalogViewModel, whose result must not be null.
 */
package ru.gardetra.sbis.catalog.presentation.module.list.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog.presentation.module.list.contract.CatalogContract;

@DaggerGenerated
public final class CatalogDiModule_ProvideCatalogViewModelFactory implements Factory<CatalogContract.ViewModel> {
  /**
   * Module instance that does the actual view-model construction; it is held directly, not through
   * a Provider.
   */
  public final CatalogDiModule diModule;

  public final Provider<Fragment> fragmentProvider;

  public final Provider<CatalogVMFactory> vmFactoryProvider;

  public CatalogDiModule_ProvideCatalogViewModelFactory(CatalogDiModule diModule,
      Provider<Fragment> fragmentProvider, Provider<CatalogVMFactory> vmFactoryProvider) {
    this.diModule = diModule;
    this.fragmentProvider = fragmentProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  @Override
  public CatalogContract.ViewModel get() {
    // Both providers are queried on every call, so each get() re-resolves the fragment and factory
    // bindings before the module runs.
    return provideCatalogViewModel(diModule, fragmentProvider.get(), vmFactoryProvider.get());
  }

  public static CatalogDiModule_ProvideCatalogViewModelFactory create(CatalogDiModule diModule,
      Provider<Fragment> fragmentProvider, Provider<CatalogVMFactory> vmFactoryProvider) {
    return new CatalogDiModule_ProvideCatalogViewModelFactory(diModule, fragmentProvider, vmFactoryProvider);
  }

  public static CatalogContract.ViewModel provideCatalogViewModel(CatalogDiModule instance,
      Fragment fragment, CatalogVMFactory vmFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null view model never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideCatalogViewModel(fragment, vmFactory));
  }
}
