/*
 * Supplies the sale screen's CatalogSaleContract.ViewModel. Each get() resolves the current
 * Fragment and a CatalogSaleVMFactory, then passes both to
 * CatalogSaleDiModule.provideCatalogSaleViewModel and rejects a null result.
 */
package ru.gardetra.sbis.catalog.presentation.module.sale.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog.presentation.module.sale.contract.CatalogSaleContract;

@DaggerGenerated
public final class CatalogSaleDiModule_ProvideCatalogSaleViewModelFactory implements Factory<CatalogSaleContract.ViewModel> {
  /**
   * Module instance that does the construction; it is held directly rather than through a
   * Provider.
   */
  public final CatalogSaleDiModule diModule;

  public final Provider<Fragment> fragmentProvider;

  public final Provider<CatalogSaleVMFactory> vmFactoryProvider;

  public CatalogSaleDiModule_ProvideCatalogSaleViewModelFactory(CatalogSaleDiModule diModule,
      Provider<Fragment> fragmentProvider, Provider<CatalogSaleVMFactory> vmFactoryProvider) {
    this.diModule = diModule;
    this.fragmentProvider = fragmentProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  @Override
  public CatalogSaleContract.ViewModel get() {
    // Both providers are resolved on every call, fragment first and then the view-model factory,
    // before the module method runs.
    return provideCatalogSaleViewModel(diModule, fragmentProvider.get(), vmFactoryProvider.get());
  }

  public static CatalogSaleDiModule_ProvideCatalogSaleViewModelFactory create(
      CatalogSaleDiModule diModule, Provider<Fragment> fragmentProvider,
      Provider<CatalogSaleVMFactory> vmFactoryProvider) {
    return new CatalogSaleDiModule_ProvideCatalogSaleViewModelFactory(diModule, fragmentProvider, vmFactoryProvider);
  }

  public static CatalogSaleContract.ViewModel provideCatalogSaleViewModel(
      CatalogSaleDiModule instance, Fragment fragment, CatalogSaleVMFactory vmFactory) {
    // A null return from the module triggers a NullPointerException from checkNotNullFromProvides
    // rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideCatalogSaleViewModel(fragment, vmFactory));
  }
}
