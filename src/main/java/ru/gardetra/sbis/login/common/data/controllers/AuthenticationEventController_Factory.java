/*
 * Dagger factory that builds AuthenticationEventController from a SessionInteractor provider,
 * resolving the interactor each time get is called.
 */
package ru.gardetra.sbis.login.common.data.controllers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthenticationEventController_Factory implements Factory<AuthenticationEventController> {
  public final Provider<SessionInteractor> sessionInteractorProvider;

  public AuthenticationEventController_Factory(Provider<SessionInteractor> sessionInteractorProvider) {
    this.sessionInteractorProvider = sessionInteractorProvider;
  }

  @Override
  public AuthenticationEventController get() {
    // Each call asks the provider again and returns a new controller; any sharing comes from the
    // provider or an enclosing scope.
    return newInstance(sessionInteractorProvider.get());
  }

  public static AuthenticationEventController_Factory create(Provider<SessionInteractor> sessionInteractorProvider) {
    return new AuthenticationEventController_Factory(sessionInteractorProvider);
  }

  // A static path that constructs the controller directly, for callers that already hold an
  // interactor.
  public static AuthenticationEventController newInstance(SessionInteractor sessionInteractor) {
    return new AuthenticationEventController(sessionInteractor);
  }
}
