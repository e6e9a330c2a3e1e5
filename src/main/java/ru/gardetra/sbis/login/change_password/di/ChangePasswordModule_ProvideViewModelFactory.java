/*
 * Turns a ChangePasswordViewModelFactory into the ChangePasswordViewModel through
 * ChangePasswordModule.provideViewModel. get() fetches the factory from factoryProvider and
 * forwards it. DaggerChangePasswordComponent calls the static provideViewModel directly with its
 * own cached factory, so it never needs an instance of this class.
 */
package ru.gardetra.sbis.login.change_password.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.login.change_password.presentation.viewmodel.ChangePasswordViewModel;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangePasswordModule_ProvideViewModelFactory implements Factory<ChangePasswordViewModel> {
  public final ChangePasswordModule module;

  public final Provider<ChangePasswordViewModelFactory> factoryProvider;

  public ChangePasswordModule_ProvideViewModelFactory(ChangePasswordModule module,
      Provider<ChangePasswordViewModelFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    return provideViewModel(module, factoryProvider.get());
  }

  public static ChangePasswordModule_ProvideViewModelFactory create(ChangePasswordModule module,
      Provider<ChangePasswordViewModelFactory> factoryProvider) {
    return new ChangePasswordModule_ProvideViewModelFactory(module, factoryProvider);
  }

  public static ChangePasswordViewModel provideViewModel(ChangePasswordModule instance,
      ChangePasswordViewModelFactory factory) {
    // Whether each call yields a new view model depends on the module. This method only forwards
    // the factory and rejects a null result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(factory));
  }
}
