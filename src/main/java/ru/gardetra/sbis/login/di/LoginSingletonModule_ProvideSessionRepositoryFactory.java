/*
 * Constructs a SessionRepository from the Application, a SessionService and Prefs, each resolved
 * on demand from its own Provider, while the module does the construction. get() resolves the
 * three, passes them to provideSessionRepository and rejects a null result. Nothing is stored
 * between calls, so every get() repeats the whole resolution.
 */
package ru.gardetra.sbis.login.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.data.repository.session.SessionRepository;
import ru.gardetra.sbis.login.common.data.services.session.SessionService;
import ru.gardetra.sbis.login.common.data.storage.Prefs;

@DaggerGenerated
public final class LoginSingletonModule_ProvideSessionRepositoryFactory implements Factory<SessionRepository> {
  public final LoginSingletonModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<SessionService> sessionServiceProvider;

  /**
   * Prefs is injected as a separate dependency, not built from the Application, so the
   * repository's storage can be bound independently of the context.
   */
  public final Provider<Prefs> prefsProvider;

  public LoginSingletonModule_ProvideSessionRepositoryFactory(LoginSingletonModule module,
      Provider<Application> applicationProvider,
      Provider<SessionService> sessionServiceProvider, Provider<Prefs> prefsProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.sessionServiceProvider = sessionServiceProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SessionRepository get() {
    // The arguments are evaluated left to right, so the application, session service and prefs
    // providers are asked in that order. A failure in one skips the later ones and the module
    // call.
    return provideSessionRepository(module, applicationProvider.get(), sessionServiceProvider.get(), prefsProvider.get());
  }

  public static LoginSingletonModule_ProvideSessionRepositoryFactory create(
      LoginSingletonModule module, Provider<Application> applicationProvider,
      Provider<SessionService> sessionServiceProvider, Provider<Prefs> prefsProvider) {
    return new LoginSingletonModule_ProvideSessionRepositoryFactory(module, applicationProvider, sessionServiceProvider, prefsProvider);
  }

  public static SessionRepository provideSessionRepository(LoginSingletonModule instance,
      Application application, SessionService sessionService, Prefs prefs) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null. The three
    // arguments are handed over unchecked.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionRepository(application, sessionService, prefs));
  }
}
