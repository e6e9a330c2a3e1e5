/*
 * Builds a LoginFeatureHolder around a LoginInterface: get() resolves the login dependency on each
 * call and wraps it in a new holder through newInstance.
 */
package ru.gardetra.sbis.onboarding.domain.holder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@DaggerGenerated
public final class LoginFeatureHolder_Factory implements Factory<LoginFeatureHolder> {
  public final Provider<LoginInterface> loginProvider;

  public LoginFeatureHolder_Factory(Provider<LoginInterface> loginProvider) {
    this.loginProvider = loginProvider;
  }

  @Override
  public LoginFeatureHolder get() {
    return newInstance(loginProvider.get());
  }

  public static LoginFeatureHolder_Factory create(Provider<LoginInterface> loginProvider) {
    return new LoginFeatureHolder_Factory(loginProvider);
  }

  /**
   * Callers that already hold a LoginInterface can build the holder directly without going through
   * a Provider.
   */
  public static LoginFeatureHolder newInstance(LoginInterface login) {
    return new LoginFeatureHolder(login);
  }
}
