/*
 * Dagger factory wrapping RegistrationDataFillingModule.provideAccountType: get reads the fragment
 * provider on every call and passes the fragment, with the module, to the static
 * provideAccountType, which calls the module and checks the result. create builds the factory from
 * the module and provider.
 */
package ru.gardetra.sbis.login.registration.presentation.fillingdata.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.gardetra.sbis.login.registration.presentation.fillingdata.view.RegistrationDataFillingFragment;
import ru.gardetra.sbis.login.registration.presentation.fillingdata.viewmodel.AccountType;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegistrationDataFillingModule_ProvideAccountTypeFactory implements Factory<AccountType> {
  public final RegistrationDataFillingModule module;

  public final Provider<RegistrationDataFillingFragment> fragmentProvider;

  public RegistrationDataFillingModule_ProvideAccountTypeFactory(RegistrationDataFillingModule module, Provider<RegistrationDataFillingFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AccountType get() {
    // Nothing is cached here, so each call reads the fragment's account type as it is at that
    // moment.
    return provideAccountType(module, fragmentProvider.get());
  }

  public static RegistrationDataFillingModule_ProvideAccountTypeFactory create(RegistrationDataFillingModule module, Provider<RegistrationDataFillingFragment> fragmentProvider) {
    return new RegistrationDataFillingModule_ProvideAccountTypeFactory(module, fragmentProvider);
  }

  public static AccountType provideAccountType(RegistrationDataFillingModule instance, RegistrationDataFillingFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountType(fragment));
  }
}
