/*
 * Builds and holds the login module's single-instance object graph from four values supplied at
 * creation: the Application, an AuthConfig, a ConsentConfig and an AuthDependency. The constructor
 * stores those values and calls initialize. initialize wraps three of them in InstanceFactory
 * providers and chains every other object's factory onto them, wrapping each in DoubleCheck so the
 * object is built lazily on its first get and then reused. The getters return either the stored
 * values directly or the cached provider results, so one getter call may build a whole chain of
 * dependencies. Callers obtain the component through factory().create, which rejects null
 * arguments.
 */
package ru.gardetra.sbis.login.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker;
import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService;
import ru.gardetra.sbis.desktop.iauth_service.generated.InterfaceAuthRouter;
import ru.gardetra.sbis.logging.domain.LogDeliveryService;
import ru.gardetra.sbis.login.common.contract.AuthCommonDependency;
import ru.gardetra.sbis.login.common.data.controllers.AuthenticationEventController;
import ru.gardetra.sbis.login.common.data.controllers.AuthenticationEventController_Factory;
import ru.gardetra.sbis.login.common.data.controllers.HostController_Factory;
import ru.gardetra.sbis.login.common.data.controllers.RestartAppController;
import ru.gardetra.sbis.login.common.data.controllers.RestartAppController_Factory;
import ru.gardetra.sbis.login.common.data.controllers.SessionStateController;
import ru.gardetra.sbis.login.common.data.controllers.SessionStateController_Factory;
import ru.gardetra.sbis.login.common.data.controllers.UnauthorizedEventController;
import ru.gardetra.sbis.login.common.data.controllers.UnauthorizedEventController_Factory;
import ru.gardetra.sbis.login.common.data.repository.session.SessionRepository;
import ru.gardetra.sbis.login.common.data.services.session.SessionService_Factory;
import ru.gardetra.sbis.login.common.data.storage.Prefs;
import ru.gardetra.sbis.login.common.data.storage.Prefs_Factory;
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor;
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor_Factory;
import ru.gardetra.sbis.login.common.host.data.HostRepository;
import ru.gardetra.sbis.login.common.host.data.HostService_Factory;
import ru.gardetra.sbis.login.common.host.data.mappers.HostTypeMapper_Factory;
import ru.gardetra.sbis.login.common.host.data.mappers.ServerHostMapper_Factory;
import ru.gardetra.sbis.login.common.host.domain.interactor.HostInteractor;
import ru.gardetra.sbis.login.common.host.domain.interactor.HostInteractor_Factory;
import ru.gardetra.sbis.login.common.utils.AuthUiCompletedChannel;
import ru.gardetra.sbis.login.common.utils.ConsentConfig;
import ru.gardetra.sbis.login.common.utils.autotests.LoginExtrasManager;
import ru.gardetra.sbis.login.contract.AuthDependency;
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService;
import ru.gardetra.sbis.network_native.httpclient.CookieManager;
import ru.gardetra.sbis.platform.generated.RestartCallbackManager;
import ru.gardetra.sbis.verification_decl.LoginSettingsInterface;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;
import ru.gardetra.sbis.verification_decl.login.event.HostEvent;
import ru.gardetra.sbis.verification_decl.login.event.NavigationEvent;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerLoginSingletonComponent implements LoginSingletonComponent {
  // Every provider field is assigned once in initialize: applicationProvider, configProvider and
  // authDependencyProvider wrap creation arguments with InstanceFactory, and all the others are
  // DoubleCheck caches.
  public Provider<Application> applicationProvider;

  public Provider<Prefs> prefsProvider;

  public Provider<SessionRepository> sessionRepositoryProvider;

  public Provider<AppLifecycleTracker> lifecycleTrackerProvider;

  public Provider<AuthConfig> configProvider;

  // Built by the module from configProvider, so it reflects the AuthConfig given at creation;
  // needProdOnLogoutProvider is derived from the config the same way.
  public Provider<Boolean> redirectLoginEnabledProvider;

  public Provider<SessionInteractor> sessionInteractorProvider;

  public Provider<DependencyProvider<AuthService>> authServiceProvider;

  public Provider<DependencyProvider<InterfaceAuthRouter>> interfaceAuthRouterProvider;

  public Provider<CookieManager> cookieManagerProvider;

  public Provider<AuthDependency> authDependencyProvider;

  public Provider<ApiService.Provider> apiServiceProvider;

  public Provider<HostRepository> hostRepositoryProvider;

  // One cached Subject is handed to getHostEventSubject callers and to the HostInteractor and
  // LoginInterface factories, so all of them share one stream.
  public Provider<Subject<HostEvent>> hostEventSubjectProvider;

  public Provider<HostInteractor> hostInteractorProvider;

  public Provider<Boolean> needProdOnLogoutProvider;

  public Provider<SessionStateController> sessionStateControllerProvider;

  // Shared the same way between getNavigationSubject callers and the LoginInterface factory.
  public Provider<Subject<NavigationEvent>> navigationSubjectProvider;

  public Provider<LoginInterface> loginInterfaceProvider;

  public Provider<UnauthorizedEventController> unauthorizedEventControllerProvider;

  public Provider<AuthenticationEventController> authenticationEventControllerProvider;

  public Provider<DependencyProvider<RestartCallbackManager>> restartCallbackManagerProvider;

  public Provider<AuthCommonDependency> commonDependencyProvider;

  public Provider<RestartAppController> restartAppControllerProvider;

  public Provider<ClipboardManager> clipboardManagerProvider;

  public Provider<LoginSettingsInterface> loginSettingsInterfaceProvider;

  public Provider<NetworkUtils> networkUtilsProvider;

  public Provider<AuthUiCompletedChannel> authUiCompletedChannelProvider;

  public Provider<LoginExtrasManager> loginExtrasManagerProvider;

  public Provider<LogDeliveryService> logDeliveryServiceProvider;

  // The creation arguments are kept as plain fields and their getters return them without a
  // provider; consentConfig is kept only here and is not fed into any provider.
  public final Application context;

  public final ConsentConfig consentConfig;

  public final AuthConfig config;

  public final AuthDependency dependency;

  // The module instance is used only inside initialize, where it is handed to each module-backed
  // factory.
  public DaggerLoginSingletonComponent(LoginSingletonModule loginSingletonModuleParam,
      Application contextParam, AuthConfig configParam, ConsentConfig consentConfigParam,
      AuthDependency dependencyParam) {
    this.context = contextParam;
    this.consentConfig = consentConfigParam;
    this.config = configParam;
    this.dependency = dependencyParam;
    // Only wiring happens here; no object beyond the creation arguments is built until a getter or
    // a provider's get is called.
    initialize(loginSingletonModuleParam, contextParam, configParam, consentConfigParam, dependencyParam);
  }

  // Entry point for building a component; the argument checks happen in Factory.create.
  public static LoginSingletonComponent.Factory factory() {
    return new Factory();
  }

  // The assignment order is required. Each create call reads the provider fields it receives at
  // that moment, so a provider must be assigned before any later line passes it on; moving a line
  // above its inputs would hand null to the factory. For example, sessionInteractorProvider needs
  // sessionRepositoryProvider, lifecycleTrackerProvider and redirectLoginEnabledProvider, all
  // assigned on the lines above it.
  public final void initialize(final LoginSingletonModule loginSingletonModuleParam,
      final Application contextParam, final AuthConfig configParam,
      final ConsentConfig consentConfigParam, final AuthDependency dependencyParam) {
    // InstanceFactory wraps an object that already exists, and its get returns that same object
    // each time.
    this.applicationProvider = InstanceFactory.create(contextParam);
    // DoubleCheck runs the wrapped factory at most once, under a lock, and returns the cached
    // result on every later get.
    this.prefsProvider = DoubleCheck.provider(Prefs_Factory.create(applicationProvider));
    // SessionService_Factory is passed without DoubleCheck, and it is read only when the cached
    // session repository is first built.
    this.sessionRepositoryProvider = DoubleCheck.provider(LoginSingletonModule_ProvideSessionRepositoryFactory.create(loginSingletonModuleParam, applicationProvider, SessionService_Factory.create(), prefsProvider));
    this.lifecycleTrackerProvider = DoubleCheck.provider(LoginSingletonModule_ProvideLifecycleTrackerFactory.create(loginSingletonModuleParam, applicationProvider));
    this.configProvider = InstanceFactory.create(configParam);
    this.redirectLoginEnabledProvider = DoubleCheck.provider(LoginSingletonModule_ProvideRedirectLoginEnableFactory.create(loginSingletonModuleParam, configProvider));
    this.sessionInteractorProvider = DoubleCheck.provider(SessionInteractor_Factory.create(applicationProvider, sessionRepositoryProvider, lifecycleTrackerProvider, redirectLoginEnabledProvider));
    this.authServiceProvider = DoubleCheck.provider(LoginSingletonModule_ProvideAuthServiceFactory.create(loginSingletonModuleParam));
    this.interfaceAuthRouterProvider = DoubleCheck.provider(LoginSingletonModule_ProvideInterfaceAuthRouterFactory.create(loginSingletonModuleParam));
    // The cookie manager depends on the session interactor, so building it first builds the
    // session repository, its preferences and the lifecycle tracker.
    this.cookieManagerProvider = DoubleCheck.provider(LoginSingletonModule_ProvideCookieManagerFactory.create(loginSingletonModuleParam, sessionInteractorProvider, applicationProvider));
    this.authDependencyProvider = InstanceFactory.create(dependencyParam);
    this.apiServiceProvider = DoubleCheck.provider(LoginSingletonModule_ProvideApiServiceFactory.create(loginSingletonModuleParam, authDependencyProvider));
    // The host repository pulls in the cookie manager and the api service, so the first
    // getHostInteractor call can build most of the session and network chain in one go.
    this.hostRepositoryProvider = DoubleCheck.provider(LoginSingletonModule_ProvideHostRepositoryFactory.create(loginSingletonModuleParam, applicationProvider, cookieManagerProvider, HostService_Factory.create(), HostTypeMapper_Factory.create(), ServerHostMapper_Factory.create(), apiServiceProvider));
    this.hostEventSubjectProvider = DoubleCheck.provider(LoginSingletonModule_ProvideHostEventObservableFactory.create(loginSingletonModuleParam));
    // HostController_Factory is also unwrapped and is consumed only when the cached host
    // interactor is built.
    this.hostInteractorProvider = DoubleCheck.provider(HostInteractor_Factory.create(hostRepositoryProvider, HostController_Factory.create(), hostEventSubjectProvider));
    this.needProdOnLogoutProvider = DoubleCheck.provider(LoginSingletonModule_ProvideNeedProdOnLogoutFactory.create(loginSingletonModuleParam, configProvider));
    // The session state controller receives the same cached auth service, router, session
    // interactor and host interactor that the getters expose, plus the logout flag taken from the
    // config.
    this.sessionStateControllerProvider = DoubleCheck.provider(SessionStateController_Factory.create(authServiceProvider, interfaceAuthRouterProvider, sessionInteractorProvider, hostInteractorProvider, needProdOnLogoutProvider));
    this.navigationSubjectProvider = DoubleCheck.provider(LoginSingletonModule_ProvideNavigationObservableFactory.create(loginSingletonModuleParam));
    this.loginInterfaceProvider = DoubleCheck.provider(LoginSingletonModule_ProvideLoginInterfaceFactory.create(loginSingletonModuleParam, authDependencyProvider, sessionInteractorProvider, navigationSubjectProvider, hostEventSubjectProvider, configProvider));
    this.unauthorizedEventControllerProvider = DoubleCheck.provider(UnauthorizedEventController_Factory.create(sessionInteractorProvider));
    this.authenticationEventControllerProvider = DoubleCheck.provider(AuthenticationEventController_Factory.create(sessionInteractorProvider));
    this.restartCallbackManagerProvider = DoubleCheck.provider(LoginSingletonModule_ProvideRestartCallbackManagerFactory.create(loginSingletonModuleParam));
    this.commonDependencyProvider = DoubleCheck.provider(LoginSingletonModule_ProvideCommonDependencyFactory.create(loginSingletonModuleParam, authDependencyProvider));
    // The restart controller shares the application, the lifecycle tracker and the common
    // dependency with the rest of the graph through their cached providers.
    this.restartAppControllerProvider = DoubleCheck.provider(RestartAppController_Factory.create(restartCallbackManagerProvider, applicationProvider, commonDependencyProvider, lifecycleTrackerProvider));
    this.clipboardManagerProvider = DoubleCheck.provider(LoginSingletonModule_ProvideClipboardManagerFactory.create(loginSingletonModuleParam, applicationProvider));
    this.loginSettingsInterfaceProvider = DoubleCheck.provider(LoginSingletonModule_ProvideLoginSettingsInterfaceFactory.create(loginSingletonModuleParam));
    this.networkUtilsProvider = DoubleCheck.provider(LoginSingletonModule_ProvideNetworkUtilsFactory.create(loginSingletonModuleParam, authDependencyProvider));
    this.authUiCompletedChannelProvider = DoubleCheck.provider(LoginSingletonModule_ProvideAuthUiCompletedChannelFactory.create(loginSingletonModuleParam));
    this.loginExtrasManagerProvider = DoubleCheck.provider(LoginSingletonModule_ProvideExtrasHolderFactory.create(loginSingletonModuleParam, authDependencyProvider));
    this.logDeliveryServiceProvider = DoubleCheck.provider(LoginSingletonModule_ProvideDeliveryServiceFactory.create(loginSingletonModuleParam, authDependencyProvider));
  }

  // Returns the creation argument as stored; the same holds for getConsentConfig, getConfig and
  // getDependency.
  @Override
  public Application getContext() {
    return context;
  }

  @Override
  public ConsentConfig getConsentConfig() {
    return consentConfig;
  }

  @Override
  public AuthConfig getConfig() {
    return config;
  }

  @Override
  public AuthDependency getDependency() {
    return dependency;
  }

  // This and each getter below return the same cached instance on every call; the first call
  // builds it together with anything it needs that is not yet built.
  @Override
  public Prefs getPrefs() {
    return prefsProvider.get();
  }

  @Override
  public SessionInteractor getSessionInteractor() {
    return sessionInteractorProvider.get();
  }

  @Override
  public ApiService.Provider getApiServiceProvider() {
    return apiServiceProvider.get();
  }

  @Override
  public HostInteractor getHostInteractor() {
    return hostInteractorProvider.get();
  }

  @Override
  public Subject<HostEvent> getHostEventSubject() {
    return hostEventSubjectProvider.get();
  }

  @Override
  public SessionStateController getSessionStateController() {
    return sessionStateControllerProvider.get();
  }

  @Override
  public Subject<NavigationEvent> getNavigationSubject() {
    return navigationSubjectProvider.get();
  }

  @Override
  public LoginInterface getLoginInterface() {
    return loginInterfaceProvider.get();
  }

  @Override
  public CookieManager getCookieManager() {
    return cookieManagerProvider.get();
  }

  @Override
  public UnauthorizedEventController getUnauthorizedEventController() {
    return unauthorizedEventControllerProvider.get();
  }

  @Override
  public AuthenticationEventController getAuthenticationEventController() {
    return authenticationEventControllerProvider.get();
  }

  @Override
  public AuthCommonDependency getBaseDependency() {
    return commonDependencyProvider.get();
  }

  @Override
  public RestartAppController getRestartAppController() {
    return restartAppControllerProvider.get();
  }

  @Override
  public ClipboardManager getClipboardManager() {
    return clipboardManagerProvider.get();
  }

  @Override
  public LoginSettingsInterface getLoginSettingsInterface() {
    return loginSettingsInterfaceProvider.get();
  }

  @Override
  public NetworkUtils getNetworkUtils() {
    return networkUtilsProvider.get();
  }

  @Override
  public AuthUiCompletedChannel getAuthUiCompletedChannel() {
    return authUiCompletedChannelProvider.get();
  }

  @Override
  public LoginExtrasManager getLoginExtrasManager() {
    return loginExtrasManagerProvider.get();
  }

  @Override
  public LogDeliveryService getLogDeliveryService() {
    return logDeliveryServiceProvider.get();
  }

  // Each create call makes a fresh LoginSingletonModule and an independent graph, so objects are
  // shared only within one component instance.
  public static final class Factory implements LoginSingletonComponent.Factory {
    @Override
    public LoginSingletonComponent create(Application contextParam, AuthConfig configParam,
        ConsentConfig consentConfigParam, AuthDependency dependencyParam) {
      // A null argument fails here with a NullPointerException before any wiring begins.
      Preconditions.checkNotNull(contextParam);
      Preconditions.checkNotNull(configParam);
      Preconditions.checkNotNull(consentConfigParam);
      Preconditions.checkNotNull(dependencyParam);
      return new DaggerLoginSingletonComponent(new LoginSingletonModule(), contextParam, configParam, consentConfigParam, dependencyParam);
    }
  }
}
