/*
 * Dagger factory that builds a SecurityViewModelFactory from a router, a problem-count
 * Observable<Integer>, the withPassword flag and an AuthDevicesInteractor. create only stores the
 * four providers. get resolves them in that order and passes the values to newInstance, which
 * calls the constructor. Nothing is cached here, so each get makes a new factory, and may make a
 * new router if that provider is unscoped.
 */
package ru.gardetra.sbis.login.auth_devices.devices.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

import ru.gardetra.sbis.login.auth_devices.devices.domain.AuthDevicesInteractor;
import ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityRouter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SecurityViewModelFactory_Factory implements Factory<SecurityViewModelFactory> {
  public final Provider<SecurityRouter> routerProvider;

  public final Provider<Observable<Integer>> observableProvider;

  public final Provider<Boolean> withPasswordProvider;

  public final Provider<AuthDevicesInteractor> interactorProvider;

  public SecurityViewModelFactory_Factory(Provider<SecurityRouter> routerProvider,
      Provider<Observable<Integer>> observableProvider, Provider<Boolean> withPasswordProvider,
      Provider<AuthDevicesInteractor> interactorProvider) {
    this.routerProvider = routerProvider;
    this.observableProvider = observableProvider;
    this.withPasswordProvider = withPasswordProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SecurityViewModelFactory get() {
    // withPasswordProvider returns a Boolean that is unboxed into newInstance's boolean parameter,
    // so a null value would throw a NullPointerException.
    return newInstance(routerProvider.get(), observableProvider.get(), withPasswordProvider.get(), interactorProvider.get());
  }

  public static SecurityViewModelFactory_Factory create(Provider<SecurityRouter> routerProvider,
      Provider<Observable<Integer>> observableProvider, Provider<Boolean> withPasswordProvider,
      Provider<AuthDevicesInteractor> interactorProvider) {
    return new SecurityViewModelFactory_Factory(routerProvider, observableProvider, withPasswordProvider, interactorProvider);
  }

  public static SecurityViewModelFactory newInstance(SecurityRouter router,
      Observable<Integer> problemsCount, boolean withPassword, AuthDevicesInteractor interactor) {
    // The arguments go to the constructor in the same order they were received: router, problem
    // count, flag, interactor.
    return new SecurityViewModelFactory(router, problemsCount, withPassword, interactor);
  }
}
