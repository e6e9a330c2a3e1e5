/*
 * Dagger Factory for UnauthorizedEventController. It holds one provider for SessionInteractor and
 * builds a new controller on each get by passing the resolved interactor to newInstance.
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
public final class UnauthorizedEventController_Factory implements Factory<UnauthorizedEventController> {
  // Resolved on every get, so each controller receives whatever instance the provider supplies at
  // that moment.
  public final Provider<SessionInteractor> sessionInteractorProvider;

  public UnauthorizedEventController_Factory(Provider<SessionInteractor> sessionInteractorProvider) {
    this.sessionInteractorProvider = sessionInteractorProvider;
  }

  @Override
  public UnauthorizedEventController get() {
    // A new controller is created on every call.
    return newInstance(sessionInteractorProvider.get());
  }

  // Returns a new factory per call, unlike the argument-free factories that share one instance.
  public static UnauthorizedEventController_Factory create(Provider<SessionInteractor> sessionInteractorProvider) {
    return new UnauthorizedEventController_Factory(sessionInteractorProvider);
  }

  public static UnauthorizedEventController newInstance(SessionInteractor sessionInteractor) {
    return new UnauthorizedEventController(sessionInteractor);
  }
}
