/*
 * Produces the PasswordRecoverySourceDataViewModel binding through the module's provideViewModel.
 * get takes the fragment and the PasswordRecoverySourceDataViewModelFactory from their providers
 * and forwards them together with the module. The static provideViewModel does the same for
 * explicit arguments and checks that the result is not null.
 */
package ru.gardetra.sbis.login.recovery.presentation.loginphoneinput.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.gardetra.sbis.login.recovery.presentation.loginphoneinput.PasswordRecoverySourceDataFragment;
import ru.gardetra.sbis.login.recovery.presentation.loginphoneinput.PasswordRecoverySourceDataViewModel;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PasswordRecoverySourceDataModule_ProvideViewModelFactory implements Factory<PasswordRecoverySourceDataViewModel> {
  public final PasswordRecoverySourceDataModule module;

  public final Provider<PasswordRecoverySourceDataFragment> fragmentProvider;

  public final Provider<PasswordRecoverySourceDataViewModelFactory> factoryProvider;

  public PasswordRecoverySourceDataModule_ProvideViewModelFactory(PasswordRecoverySourceDataModule module, Provider<PasswordRecoverySourceDataFragment> fragmentProvider, Provider<PasswordRecoverySourceDataViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PasswordRecoverySourceDataViewModel get() {
    // The module goes through ViewModelProvider, so repeated get calls for the same fragment
    // return the view model already kept in that fragment's store. The freshly supplied factory is
    // used only when the store has none, so its phoneOrLogin matters only on the first creation.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static PasswordRecoverySourceDataModule_ProvideViewModelFactory create(PasswordRecoverySourceDataModule module, Provider<PasswordRecoverySourceDataFragment> fragmentProvider, Provider<PasswordRecoverySourceDataViewModelFactory> factoryProvider) {
    return new PasswordRecoverySourceDataModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static PasswordRecoverySourceDataViewModel provideViewModel(PasswordRecoverySourceDataModule instance, PasswordRecoverySourceDataFragment fragment, PasswordRecoverySourceDataViewModelFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, factory));
  }
}
