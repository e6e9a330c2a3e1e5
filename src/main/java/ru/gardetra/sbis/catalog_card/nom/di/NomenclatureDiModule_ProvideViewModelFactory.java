/*
 * Obtains the card's NomenclatureContract.ViewModel by passing the Fragment and a
 * NomenclatureVMFactory to NomenclatureDiModule.provideViewModel. Each get reads both providers
 * and calls the module again, and a null result is rejected before it reaches the router factory.
 */
package ru.gardetra.sbis.catalog_card.nom.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureContract;

@DaggerGenerated
public final class NomenclatureDiModule_ProvideViewModelFactory implements Factory<NomenclatureContract.ViewModel> {
  public final NomenclatureDiModule module;

  public final Provider<Fragment> fragment;

  /**
   * Supplies the NomenclatureVMFactory that the module uses with the fragment; its own inputs are
   * assembled by NomenclatureVMFactory_Factory.
   */
  public final Provider<NomenclatureVMFactory> vmFactory;

  public NomenclatureDiModule_ProvideViewModelFactory(NomenclatureDiModule module,
      Provider<Fragment> fragment, Provider<NomenclatureVMFactory> vmFactory) {
    this.module = module;
    this.fragment = fragment;
    this.vmFactory = vmFactory;
  }

  @Override
  public NomenclatureContract.ViewModel get() {
    return provideViewModel(module, fragment.get(), vmFactory.get());
  }

  public static NomenclatureDiModule_ProvideViewModelFactory create(NomenclatureDiModule module,
      Provider<Fragment> fragment, Provider<NomenclatureVMFactory> vmFactory) {
    return new NomenclatureDiModule_ProvideViewModelFactory(module, fragment, vmFactory);
  }

  public static NomenclatureContract.ViewModel provideViewModel(NomenclatureDiModule instance,
      Fragment fragment, NomenclatureVMFactory vmFactory) {
    // Preconditions.checkNotNullFromProvides throws NullPointerException if the module returns
    // null, so callers of get never receive a null view model.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, vmFactory));
  }
}
