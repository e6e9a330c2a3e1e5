/*
 * Dagger factory wrapping AccountTypeSelectionModule.provideViewModel. get reads the fragment and
 * view-model factory providers on every call and passes them, with the module, to the static
 * provideViewModel, which calls the module method and checks the result. create builds this
 * factory from the module and both providers.
 */
package ru.gardetra.sbis.login.registration.presentation.accounttype.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.gardetra.sbis.login.registration.presentation.accounttype.AccountTypeSelectionFragment;
import ru.gardetra.sbis.login.registration.presentation.accounttype.AccountTypeSelectionViewModel;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountTypeSelectionModule_ProvideViewModelFactory implements Factory<AccountTypeSelectionViewModel> {
  public final AccountTypeSelectionModule module;

  public final Provider<AccountTypeSelectionFragment> fragmentProvider;

  public final Provider<AccountTypeSelectionViewModelFactory> factoryProvider;

  public AccountTypeSelectionModule_ProvideViewModelFactory(AccountTypeSelectionModule module, Provider<AccountTypeSelectionFragment> fragmentProvider, Provider<AccountTypeSelectionViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AccountTypeSelectionViewModel get() {
    // Both providers are read before the module runs, so the fragment and factory are resolved
    // even when the ViewModelStore already holds a view model.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static AccountTypeSelectionModule_ProvideViewModelFactory create(AccountTypeSelectionModule module, Provider<AccountTypeSelectionFragment> fragmentProvider, Provider<AccountTypeSelectionViewModelFactory> factoryProvider) {
    return new AccountTypeSelectionModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static AccountTypeSelectionViewModel provideViewModel(AccountTypeSelectionModule instance, AccountTypeSelectionFragment fragment, AccountTypeSelectionViewModelFactory factory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null and
    // otherwise returns the value unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, factory));
  }
}
