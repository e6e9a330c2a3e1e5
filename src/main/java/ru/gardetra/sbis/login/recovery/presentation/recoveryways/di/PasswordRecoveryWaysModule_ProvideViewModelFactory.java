/*
 * Produces the PasswordRecoveryWaysViewModel binding by passing the module, a fragment and a
 * PasswordRecoveryWaysViewModelFactory to the module's provideViewModel. get draws the fragment
 * and the factory from their providers on each call. The static provideViewModel does the same for
 * explicit arguments.
 */
package ru.gardetra.sbis.login.recovery.presentation.recoveryways.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.gardetra.sbis.login.recovery.presentation.recoveryways.PasswordRecoveryWaysFragment;
import ru.gardetra.sbis.login.recovery.presentation.recoveryways.PasswordRecoveryWaysViewModel;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PasswordRecoveryWaysModule_ProvideViewModelFactory implements Factory<PasswordRecoveryWaysViewModel> {
  public final PasswordRecoveryWaysModule module;

  public final Provider<PasswordRecoveryWaysFragment> fragmentProvider;

  // PasswordRecoveryWaysViewModelFactory has no @Inject constructor, so the provider passed here
  // must come from a binding that constructs the factory explicitly.
  public final Provider<PasswordRecoveryWaysViewModelFactory> factoryProvider;

  public PasswordRecoveryWaysModule_ProvideViewModelFactory(PasswordRecoveryWaysModule module, Provider<PasswordRecoveryWaysFragment> fragmentProvider, Provider<PasswordRecoveryWaysViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PasswordRecoveryWaysViewModel get() {
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static PasswordRecoveryWaysModule_ProvideViewModelFactory create(PasswordRecoveryWaysModule module, Provider<PasswordRecoveryWaysFragment> fragmentProvider, Provider<PasswordRecoveryWaysViewModelFactory> factoryProvider) {
    return new PasswordRecoveryWaysModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static PasswordRecoveryWaysViewModel provideViewModel(PasswordRecoveryWaysModule instance, PasswordRecoveryWaysFragment fragment, PasswordRecoveryWaysViewModelFactory factory) {
    // checkNotNullFromProvides throws a NullPointerException on a null result. The Kotlin return
    // type of the module method is non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, factory));
  }
}
