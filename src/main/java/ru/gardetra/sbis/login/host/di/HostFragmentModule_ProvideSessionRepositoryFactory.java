/*
 * Creates a SessionRepository through the module from three dependencies: the Application, a
 * SessionService and Prefs. get() resolves the providers in that order and passes the values to
 * the static provideSessionRepository, which calls the module and checks the result for null. The
 * password-recovery and registration factories in this package also consume Prefs. Whether all
 * three see one instance depends on the Prefs provider each is given.
 */
package ru.gardetra.sbis.login.host.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.data.repository.session.SessionRepository;
import ru.gardetra.sbis.login.common.data.services.session.SessionService;
import ru.gardetra.sbis.login.common.data.storage.Prefs;

@DaggerGenerated
public final class HostFragmentModule_ProvideSessionRepositoryFactory implements Factory<SessionRepository> {
  public final HostFragmentModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<SessionService> sessionServiceProvider;

  public final Provider<Prefs> prefsProvider;

  public HostFragmentModule_ProvideSessionRepositoryFactory(HostFragmentModule module,
      Provider<Application> applicationProvider,
      Provider<SessionService> sessionServiceProvider, Provider<Prefs> prefsProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.sessionServiceProvider = sessionServiceProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SessionRepository get() {
    // All three providers are queried on every call. If any of them throws, the module method does
    // not run.
    return provideSessionRepository(module, applicationProvider.get(), sessionServiceProvider.get(), prefsProvider.get());
  }

  public static HostFragmentModule_ProvideSessionRepositoryFactory create(
      HostFragmentModule module, Provider<Application> applicationProvider,
      Provider<SessionService> sessionServiceProvider, Provider<Prefs> prefsProvider) {
    return new HostFragmentModule_ProvideSessionRepositoryFactory(module, applicationProvider, sessionServiceProvider, prefsProvider);
  }

  public static SessionRepository provideSessionRepository(HostFragmentModule instance,
      Application application, SessionService sessionService, Prefs prefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideSessionRepository(application, sessionService, prefs));
  }
}
