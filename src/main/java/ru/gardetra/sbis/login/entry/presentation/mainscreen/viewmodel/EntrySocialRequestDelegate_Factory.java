/*
 * Builds EntrySocialRequestDelegate instances from three providers: the login field, the
 * password-or-code field and Automate. get resolves all three and passes them to newInstance,
 * which calls the Kotlin constructor directly; create is the static entry point that takes the
 * same providers.
 */
package ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.gardetra.sbis.login.common.entry.presentation.viewmodel.fields.LoginObservable;
import ru.gardetra.sbis.login.common.entry.presentation.viewmodel.fields.PasswordOrCodeObservable;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.Automate;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EntrySocialRequestDelegate_Factory implements Factory<EntrySocialRequestDelegate> {
  public final Provider<LoginObservable> loginProvider;

  public final Provider<PasswordOrCodeObservable> passwordOrCodeProvider;

  public final Provider<Automate> automateProvider;

  public EntrySocialRequestDelegate_Factory(Provider<LoginObservable> loginProvider, Provider<PasswordOrCodeObservable> passwordOrCodeProvider, Provider<Automate> automateProvider) {
    this.loginProvider = loginProvider;
    this.passwordOrCodeProvider = passwordOrCodeProvider;
    this.automateProvider = automateProvider;
  }

  @Override
  public EntrySocialRequestDelegate get() {
    // The providers are resolved in constructor order on every call, and each call builds a new
    // delegate, so any sharing of one Automate between delegates comes from automateProvider.
    return newInstance(loginProvider.get(), passwordOrCodeProvider.get(), automateProvider.get());
  }

  public static EntrySocialRequestDelegate_Factory create(Provider<LoginObservable> loginProvider, Provider<PasswordOrCodeObservable> passwordOrCodeProvider, Provider<Automate> automateProvider) {
    return new EntrySocialRequestDelegate_Factory(loginProvider, passwordOrCodeProvider, automateProvider);
  }

  // Takes already resolved values, so it needs no providers and only forwards them to the
  // constructor.
  public static EntrySocialRequestDelegate newInstance(LoginObservable login, PasswordOrCodeObservable passwordOrCode, Automate automate) {
    return new EntrySocialRequestDelegate(login, passwordOrCode, automate);
  }
}
