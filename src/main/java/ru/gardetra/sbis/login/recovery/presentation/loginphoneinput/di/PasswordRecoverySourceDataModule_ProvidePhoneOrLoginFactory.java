/*
 * Produces the phone-or-login String binding by calling the module's providePhoneOrLogin with a
 * fragment taken from fragmentProvider. get does this afresh on each call. The static
 * providePhoneOrLogin lets callers skip the Factory object and call the module method with
 * explicit arguments.
 */
package ru.gardetra.sbis.login.recovery.presentation.loginphoneinput.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.gardetra.sbis.login.recovery.presentation.loginphoneinput.PasswordRecoverySourceDataFragment;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PasswordRecoverySourceDataModule_ProvidePhoneOrLoginFactory implements Factory<String> {
  public final PasswordRecoverySourceDataModule module;

  public final Provider<PasswordRecoverySourceDataFragment> fragmentProvider;

  public PasswordRecoverySourceDataModule_ProvidePhoneOrLoginFactory(PasswordRecoverySourceDataModule module, Provider<PasswordRecoverySourceDataFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return providePhoneOrLogin(module, fragmentProvider.get());
  }

  public static PasswordRecoverySourceDataModule_ProvidePhoneOrLoginFactory create(PasswordRecoverySourceDataModule module, Provider<PasswordRecoverySourceDataFragment> fragmentProvider) {
    return new PasswordRecoverySourceDataModule_ProvidePhoneOrLoginFactory(module, fragmentProvider);
  }

  public static String providePhoneOrLogin(PasswordRecoverySourceDataModule instance, PasswordRecoverySourceDataFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null. Because
    // the module ends with orEmpty, a fragment without the argument still passes the check.
    return Preconditions.checkNotNullFromProvides(instance.providePhoneOrLogin(fragment));
  }
}
