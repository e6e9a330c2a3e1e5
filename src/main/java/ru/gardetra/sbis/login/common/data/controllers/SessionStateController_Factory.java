/*
 * Dagger Factory for SessionStateController. It holds one Provider for each of the five
 * constructor arguments, and each get resolves all of them and builds a new controller through
 * newInstance. The static create mirrors the constructor, and newInstance builds a controller from
 * values that are already resolved.
 */
package ru.gardetra.sbis.login.common.data.controllers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService;
import ru.gardetra.sbis.desktop.iauth_service.generated.InterfaceAuthRouter;
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor;
import ru.gardetra.sbis.login.common.host.domain.interactor.HostInteractor;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionStateController_Factory implements Factory<SessionStateController> {
  // Both DependencyProvider-wrapped services are still resolved on every get, although the
  // controller does not call them.
  public final Provider<DependencyProvider<AuthService>> authServiceProvider;

  public final Provider<DependencyProvider<InterfaceAuthRouter>> interfaceAuthRouterProvider;

  public final Provider<SessionInteractor> sessionInteractorProvider;

  public final Provider<HostInteractor> hostInteractorProvider;

  // The provider is boxed. Its value is unboxed to newInstance's boolean parameter, so a null from
  // this provider throws NullPointerException in get.
  public final Provider<Boolean> needProdOnLogoutProvider;

  // Parameter order matches the controller constructor, and create takes the same five providers
  // in the same order.
  public SessionStateController_Factory(Provider<DependencyProvider<AuthService>> authServiceProvider, Provider<DependencyProvider<InterfaceAuthRouter>> interfaceAuthRouterProvider, Provider<SessionInteractor> sessionInteractorProvider, Provider<HostInteractor> hostInteractorProvider, Provider<Boolean> needProdOnLogoutProvider) {
    this.authServiceProvider = authServiceProvider;
    this.interfaceAuthRouterProvider = interfaceAuthRouterProvider;
    this.sessionInteractorProvider = sessionInteractorProvider;
    this.hostInteractorProvider = hostInteractorProvider;
    this.needProdOnLogoutProvider = needProdOnLogoutProvider;
  }

  @Override
  public SessionStateController get() {
    // Each call creates a new SessionStateController; the factory does not cache the instance.
    return newInstance(authServiceProvider.get(), interfaceAuthRouterProvider.get(), sessionInteractorProvider.get(), hostInteractorProvider.get(), needProdOnLogoutProvider.get());
  }

  // Returns a new factory on every call.
  public static SessionStateController_Factory create(Provider<DependencyProvider<AuthService>> authServiceProvider, Provider<DependencyProvider<InterfaceAuthRouter>> interfaceAuthRouterProvider, Provider<SessionInteractor> sessionInteractorProvider, Provider<HostInteractor> hostInteractorProvider, Provider<Boolean> needProdOnLogoutProvider) {
    return new SessionStateController_Factory(authServiceProvider, interfaceAuthRouterProvider, sessionInteractorProvider, hostInteractorProvider, needProdOnLogoutProvider);
  }

  // Takes a primitive boolean, so callers passing values directly cannot supply null for
  // needProdOnLogout.
  public static SessionStateController newInstance(DependencyProvider<AuthService> authService, DependencyProvider<InterfaceAuthRouter> interfaceAuthRouter, SessionInteractor sessionInteractor, HostInteractor hostInteractor, boolean needProdOnLogout) {
    return new SessionStateController(authService, interfaceAuthRouter, sessionInteractor, hostInteractor, needProdOnLogout);
  }
}
