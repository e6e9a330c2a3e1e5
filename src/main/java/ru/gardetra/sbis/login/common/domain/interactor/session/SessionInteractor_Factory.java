/*
 * Dagger-generated factory that builds a new SessionInteractor from four providers on each get
 * call. It keeps no instance of its own, so any sharing has to come from whatever wraps it. The
 * static newInstance path lets generated components construct the interactor from plain values
 * without going through providers.
 */
package ru.gardetra.sbis.login.common.domain.interactor.session;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker;
import ru.gardetra.sbis.login.common.data.repository.session.SessionRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionInteractor_Factory implements Factory<SessionInteractor> {
  public final Provider<Application> applicationProvider;

  public final Provider<SessionRepository> sessionRepositoryProvider;

  public final Provider<AppLifecycleTracker> lifecycleTrackerProvider;

  // Its Boolean is unboxed when passed to newInstance's boolean parameter, so a provider returning
  // null makes get throw NullPointerException.
  public final Provider<Boolean> enabledProvider;

  public SessionInteractor_Factory(Provider<Application> applicationProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AppLifecycleTracker> lifecycleTrackerProvider, Provider<Boolean> enabledProvider) {
    this.applicationProvider = applicationProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.lifecycleTrackerProvider = lifecycleTrackerProvider;
    this.enabledProvider = enabledProvider;
  }

  @Override
  public SessionInteractor get() {
    // All four providers are queried again on every call, so each call produces a fresh
    // SessionInteractor with freshly provided arguments.
    return newInstance(applicationProvider.get(), sessionRepositoryProvider.get(), lifecycleTrackerProvider.get(), enabledProvider.get());
  }

  public static SessionInteractor_Factory create(Provider<Application> applicationProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AppLifecycleTracker> lifecycleTrackerProvider, Provider<Boolean> enabledProvider) {
    return new SessionInteractor_Factory(applicationProvider, sessionRepositoryProvider, lifecycleTrackerProvider, enabledProvider);
  }

  // Passes the arguments straight to the constructor in the same order, with no null checks.
  public static SessionInteractor newInstance(Application application,
      SessionRepository sessionRepository, AppLifecycleTracker lifecycleTracker, boolean enabled) {
    return new SessionInteractor(application, sessionRepository, lifecycleTracker, enabled);
  }
}
