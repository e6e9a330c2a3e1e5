/*
 * Assembles a LoginInterface from five dependencies: the auth dependency, the session interactor,
 * the navigation and host event subjects, and an AuthConfig. get() resolves each of them through
 * its own Provider, and the module builds the object, which must not be null. Storing providers
 * instead of values means nothing is resolved until get() is called, and each call resolves
 * everything again.
 */
package ru.gardetra.sbis.login.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor;
import ru.gardetra.sbis.login.contract.AuthDependency;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;
import ru.gardetra.sbis.verification_decl.login.event.HostEvent;
import ru.gardetra.sbis.verification_decl.login.event.NavigationEvent;

@DaggerGenerated
public final class LoginSingletonModule_ProvideLoginInterfaceFactory implements Factory<LoginInterface> {
  public final LoginSingletonModule module;

  public final Provider<AuthDependency> authDependencyProvider;

  public final Provider<SessionInteractor> sessionInteractorProvider;

  /**
   * The two Subject providers differ only in element type. Passing the host event provider where
   * the navigation one is expected, or the reverse, fails to compile, because
   * Subject<NavigationEvent> and Subject<HostEvent> are different parameter types.
   */
  public final Provider<Subject<NavigationEvent>> navigationEventSubjectProvider;

  public final Provider<Subject<HostEvent>> hostEventSubjectProvider;

  /**
   * No import names AuthConfig, so it resolves to a type in this same package.
   */
  public final Provider<AuthConfig> authConfigProvider;

  public LoginSingletonModule_ProvideLoginInterfaceFactory(LoginSingletonModule module,
      Provider<AuthDependency> authDependencyProvider,
      Provider<SessionInteractor> sessionInteractorProvider,
      Provider<Subject<NavigationEvent>> navigationEventSubjectProvider,
      Provider<Subject<HostEvent>> hostEventSubjectProvider,
      Provider<AuthConfig> authConfigProvider) {
    this.module = module;
    this.authDependencyProvider = authDependencyProvider;
    this.sessionInteractorProvider = sessionInteractorProvider;
    this.navigationEventSubjectProvider = navigationEventSubjectProvider;
    this.hostEventSubjectProvider = hostEventSubjectProvider;
    this.authConfigProvider = authConfigProvider;
  }

  @Override
  public LoginInterface get() {
    // The providers are asked left to right: auth dependency, session interactor, navigation
    // subject, host event subject, auth config. An exception from any of them skips the rest and
    // the module call.
    return provideLoginInterface(module, authDependencyProvider.get(), sessionInteractorProvider.get(), navigationEventSubjectProvider.get(), hostEventSubjectProvider.get(), authConfigProvider.get());
  }

  public static LoginSingletonModule_ProvideLoginInterfaceFactory create(LoginSingletonModule module,
      Provider<AuthDependency> authDependencyProvider,
      Provider<SessionInteractor> sessionInteractorProvider,
      Provider<Subject<NavigationEvent>> navigationEventSubjectProvider,
      Provider<Subject<HostEvent>> hostEventSubjectProvider,
      Provider<AuthConfig> authConfigProvider) {
    return new LoginSingletonModule_ProvideLoginInterfaceFactory(module, authDependencyProvider, sessionInteractorProvider, navigationEventSubjectProvider, hostEventSubjectProvider, authConfigProvider);
  }

  public static LoginInterface provideLoginInterface(LoginSingletonModule instance,
      AuthDependency authDependency, SessionInteractor sessionInteractor,
      Subject<NavigationEvent> navigationEventSubject, Subject<HostEvent> hostEventSubject,
      AuthConfig authConfig) {
    // The module's LoginInterface is checked for null, but the five arguments are passed through
    // without a check.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginInterface(authDependency, sessionInteractor, navigationEventSubject, hostEventSubject, authConfig));
  }
}
