/*
 * Builds a RegistrationDataFillingViewModel through the module's provideViewModel, given a
 * fragment and a RegistrationDataFillingViewModelFactory. Each get call takes fresh values from
 * both providers, fragment first and factory second, and passes them to the static
 * provideViewModel helper. Code that already holds both instances can call that helper directly.
 * This factory keeps no cache, so whether repeated gets return the same view model depends on the
 * module method and on the providers given to create.
 */
package ru.gardetra.sbis.login.registration.presentation.fillingdata.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.gardetra.sbis.login.registration.presentation.fillingdata.view.RegistrationDataFillingFragment;
import ru.gardetra.sbis.login.registration.presentation.fillingdata.viewmodel.RegistrationDataFillingViewModel;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegistrationDataFillingModule_ProvideViewModelFactory implements Factory<RegistrationDataFillingViewModel> {
  public final RegistrationDataFillingModule module;

  public final Provider<RegistrationDataFillingFragment> fragmentProvider;

  public final Provider<RegistrationDataFillingViewModelFactory> factoryProvider;

  public RegistrationDataFillingModule_ProvideViewModelFactory(RegistrationDataFillingModule module, Provider<RegistrationDataFillingFragment> fragmentProvider, Provider<RegistrationDataFillingViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RegistrationDataFillingViewModel get() {
    // Both providers are asked on every call; neither value is kept between calls.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static RegistrationDataFillingModule_ProvideViewModelFactory create(RegistrationDataFillingModule module, Provider<RegistrationDataFillingFragment> fragmentProvider, Provider<RegistrationDataFillingViewModelFactory> factoryProvider) {
    return new RegistrationDataFillingModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static RegistrationDataFillingViewModel provideViewModel(RegistrationDataFillingModule instance, RegistrationDataFillingFragment fragment, RegistrationDataFillingViewModelFactory factory) {
    // checkNotNullFromProvides throws if the module method returns null, so a null view model
    // never reaches the fragment's injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, factory));
  }
}
