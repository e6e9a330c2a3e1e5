/*
 * Provides LoginChoiceViewModel by resolving the fragment and a LoginChoiceViewModelFactory and
 * calling LoginChoiceModule.provideViewModel with them. The module turns the pair into a
 * ViewModelProvider lookup, so get() can return a view model created earlier for the same fragment
 * rather than a new one.
 */
package ru.gardetra.sbis.login.recovery.presentation.loginchoice.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.gardetra.sbis.login.recovery.presentation.loginchoice.LoginChoiceViewModel;
import ru.gardetra.sbis.login.recovery.presentation.loginchoice.view.LoginChoiceFragment;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginChoiceModule_ProvideViewModelFactory implements Factory<LoginChoiceViewModel> {
  public final LoginChoiceModule module;

  public final Provider<LoginChoiceFragment> fragmentProvider;

  public final Provider<LoginChoiceViewModelFactory> factoryProvider;

  public LoginChoiceModule_ProvideViewModelFactory(LoginChoiceModule module, Provider<LoginChoiceFragment> fragmentProvider, Provider<LoginChoiceViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public LoginChoiceViewModel get() {
    // The factory provider is resolved on every call, even when the fragment's store already holds
    // the view model and the factory goes unused.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static LoginChoiceModule_ProvideViewModelFactory create(LoginChoiceModule module, Provider<LoginChoiceFragment> fragmentProvider, Provider<LoginChoiceViewModelFactory> factoryProvider) {
    return new LoginChoiceModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static LoginChoiceViewModel provideViewModel(LoginChoiceModule instance, LoginChoiceFragment fragment, LoginChoiceViewModelFactory factory) {
    // Rejects a null result with NullPointerException before it reaches the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, factory));
  }
}
