/*
 * Supplies the ChoiceRegulationByTypeContract.ViewModel by giving the DiModule a Fragment and a
 * ChoiceRegulationByTypeVMFactory, both resolved from providers when get runs. The
 * ChoiceRegulationByTypeVMFactory it consumes is the type built by the five-dependency factory in
 * this same package. The static provideViewModel refuses a null result from the module.
 */
package ru.gardetra.sbis.wrhdoc.presentation.choice_regulation.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.wrhdoc.presentation.choice_regulation.contract.ChoiceRegulationByTypeContract;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChoiceRegulationByTypeDiModule_ProvideViewModelFactory implements Factory<ChoiceRegulationByTypeContract.ViewModel> {
  // Module instance that performs the actual view model creation; every call shares it.
  public final ChoiceRegulationByTypeDiModule module;

  public final Provider<Fragment> fragmentProvider;

  public final Provider<ChoiceRegulationByTypeVMFactory> vmFactoryProvider;

  public ChoiceRegulationByTypeDiModule_ProvideViewModelFactory(
      ChoiceRegulationByTypeDiModule module, Provider<Fragment> fragmentProvider,
      Provider<ChoiceRegulationByTypeVMFactory> vmFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  @Override
  public ChoiceRegulationByTypeContract.ViewModel get() {
    // The Fragment is resolved before the VM factory, both are fetched again on each call, and
    // this method caches no view model.
    return provideViewModel(module, fragmentProvider.get(), vmFactoryProvider.get());
  }

  public static ChoiceRegulationByTypeDiModule_ProvideViewModelFactory create(
      ChoiceRegulationByTypeDiModule module, Provider<Fragment> fragmentProvider,
      Provider<ChoiceRegulationByTypeVMFactory> vmFactoryProvider) {
    return new ChoiceRegulationByTypeDiModule_ProvideViewModelFactory(module, fragmentProvider, vmFactoryProvider);
  }

  public static ChoiceRegulationByTypeContract.ViewModel provideViewModel(
      ChoiceRegulationByTypeDiModule instance, Fragment fragment,
      ChoiceRegulationByTypeVMFactory vmFactory) {
    // checkNotNullFromProvides rejects a null from the module by throwing a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, vmFactory));
  }
}
