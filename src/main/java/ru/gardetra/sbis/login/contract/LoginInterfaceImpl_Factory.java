/*
 * Dagger factory for LoginInterfaceImpl that wires five providers: the auth-code login activity
 * provider, the session interactor, two RxJava Subjects for navigation and host events, and a
 * Boolean that newInstance receives as isDebug. get() resolves all five in constructor order and
 * builds a new instance on each call.
 */
package ru.gardetra.sbis.login.contract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.subjects.Subject;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor;
import ru.gardetra.sbis.verification_decl.auth.auth_code.AuthCodeLoginActivityProvider;
import ru.gardetra.sbis.verification_decl.login.event.HostEvent;
import ru.gardetra.sbis.verification_decl.login.event.NavigationEvent;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginInterfaceImpl_Factory implements Factory<LoginInterfaceImpl> {
  public final Provider<AuthCodeLoginActivityProvider> authCodeLoginActivityProvider;

  public final Provider<SessionInteractor> sessionInteractorProvider;

  // Typed as Subject, so the built object can both emit values into these event streams and
  // subscribe to them.
  public final Provider<Subject<NavigationEvent>> navigationEventSubjectProvider;

  public final Provider<Subject<HostEvent>> hostEventSubjectProvider;

  // This Boolean reaches LoginInterfaceImpl as its isDebug argument.
  public final Provider<Boolean> booleanProvider;

  public LoginInterfaceImpl_Factory(
      Provider<AuthCodeLoginActivityProvider> authCodeLoginActivityProvider,
      Provider<SessionInteractor> sessionInteractorProvider,
      Provider<Subject<NavigationEvent>> navigationEventSubjectProvider,
      Provider<Subject<HostEvent>> hostEventSubjectProvider, Provider<Boolean> booleanProvider) {
    this.authCodeLoginActivityProvider = authCodeLoginActivityProvider;
    this.sessionInteractorProvider = sessionInteractorProvider;
    this.navigationEventSubjectProvider = navigationEventSubjectProvider;
    this.hostEventSubjectProvider = hostEventSubjectProvider;
    this.booleanProvider = booleanProvider;
  }

  @Override
  public LoginInterfaceImpl get() {
    // booleanProvider.get() returns a Boolean that Java auto-unboxes into newInstance's boolean
    // parameter, so a null value would throw NullPointerException here.
    return newInstance(authCodeLoginActivityProvider.get(), sessionInteractorProvider.get(), navigationEventSubjectProvider.get(), hostEventSubjectProvider.get(), booleanProvider.get());
  }

  public static LoginInterfaceImpl_Factory create(
      Provider<AuthCodeLoginActivityProvider> authCodeLoginActivityProvider,
      Provider<SessionInteractor> sessionInteractorProvider,
      Provider<Subject<NavigationEvent>> navigationEventSubjectProvider,
      Provider<Subject<HostEvent>> hostEventSubjectProvider, Provider<Boolean> booleanProvider) {
    return new LoginInterfaceImpl_Factory(authCodeLoginActivityProvider, sessionInteractorProvider, navigationEventSubjectProvider, hostEventSubjectProvider, booleanProvider);
  }

  // Direct construction path; isDebug is a primitive here, unlike the boxed Boolean that the
  // provider supplies.
  public static LoginInterfaceImpl newInstance(
      AuthCodeLoginActivityProvider authCodeLoginActivityProvider,
      SessionInteractor sessionInteractor,
      Subject<NavigationEvent> navigationEventSubject, Subject<HostEvent> hostEventSubject,
      boolean isDebug) {
    return new LoginInterfaceImpl(authCodeLoginActivityProvider, sessionInteractor, navigationEventSubject, hostEventSubject, isDebug);
  }
}
