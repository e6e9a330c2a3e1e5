/*
 * Supplies a CookieManager by passing the SessionInteractor and the Application read from their
 * providers to the module's provideCookieManager. The component passes its cached session
 * interactor provider, so the cookie manager works with the same interactor as the rest of the
 * graph. get does not cache; the single instance comes from the component's DoubleCheck wrapper.
 */
package ru.gardetra.sbis.login.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor;
import ru.gardetra.sbis.network_native.httpclient.CookieManager;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoginSingletonModule_ProvideCookieManagerFactory implements Factory<CookieManager> {
  public final LoginSingletonModule module;

  public final Provider<SessionInteractor> sessionInteractorProvider;

  public final Provider<Application> applicationProvider;

  public LoginSingletonModule_ProvideCookieManagerFactory(LoginSingletonModule module,
      Provider<SessionInteractor> sessionInteractorProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.sessionInteractorProvider = sessionInteractorProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CookieManager get() {
    // Both providers are read on each call, the session interactor first; in the component that
    // read builds the session interactor if nothing has built it yet.
    return provideCookieManager(module, sessionInteractorProvider.get(), applicationProvider.get());
  }

  public static LoginSingletonModule_ProvideCookieManagerFactory create(
      LoginSingletonModule module, Provider<SessionInteractor> sessionInteractorProvider,
      Provider<Application> applicationProvider) {
    // The providers are stored, not resolved, so creating the factory builds nothing.
    return new LoginSingletonModule_ProvideCookieManagerFactory(module, sessionInteractorProvider, applicationProvider);
  }

  public static CookieManager provideCookieManager(LoginSingletonModule instance,
      SessionInteractor sessionInteractor, Application context) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCookieManager(sessionInteractor, context));
  }
}
