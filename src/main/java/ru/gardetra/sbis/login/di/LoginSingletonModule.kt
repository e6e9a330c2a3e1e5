/*
 * A Dagger module that supplies the app-scoped (@PerApp) objects of the login feature, so each
 * binding is created once per component and shared by all injection points. Some bindings are
 * taken straight from the AuthDependency the host supplies: the API service provider, network
 * utils, the logging service and the extras manager. Others are built here from Application and
 * from other bindings, forming chains. For example, HostRepository needs CookieManager, and
 * CookieManager needs SessionInteractor. AuthConfig flags are exposed as Booleans told apart by
 * qualifier annotations.
 */
package ru.gardetra.sbis.login.di

import android.app.Application

import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

import ru.gardetra.sbis.auth_settings.change_password.LoginSettingsInterfaceImpl
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.desktop.iauth_service.generated.InterfaceAuthRouter
import ru.gardetra.sbis.logging.domain.LogDeliveryService
import ru.gardetra.sbis.login.common.contract.AuthCommonDependency
import ru.gardetra.sbis.login.common.data.StoredCookieManager
import ru.gardetra.sbis.login.common.data.repository.session.SessionRepository
import ru.gardetra.sbis.login.common.data.repository.session.SessionRepositoryCommon
import ru.gardetra.sbis.login.common.data.services.session.SessionService
import ru.gardetra.sbis.login.common.data.storage.Prefs
import ru.gardetra.sbis.login.common.di.NeedProdHostOnLogout
import ru.gardetra.sbis.login.common.di.RedirectLoginEnable
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor
import ru.gardetra.sbis.login.common.host.data.HostRepository
import ru.gardetra.sbis.login.common.host.data.HostService
import ru.gardetra.sbis.login.common.host.data.mappers.HostTypeMapper
import ru.gardetra.sbis.login.common.host.data.mappers.ServerHostMapper
import ru.gardetra.sbis.login.common.utils.AuthUiCompletedChannel
import ru.gardetra.sbis.login.common.utils.AuthUiCompletedChannelImpl
import ru.gardetra.sbis.login.common.utils.autotests.LoginExtrasManager
import ru.gardetra.sbis.login.contract.AuthDependency
import ru.gardetra.sbis.login.contract.LoginInterfaceImpl
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.network_native.httpclient.CookieManager
import ru.gardetra.sbis.platform.generated.RestartCallbackManager
import ru.gardetra.sbis.verification_decl.LoginSettingsInterface
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.login.event.HostEvent
import ru.gardetra.sbis.verification_decl.login.event.NavigationEvent

@Module
class LoginSingletonModule {

    /**
     * The instance() call sits inside a lambda passed to DependencyProvider.create instead of
     * running here, so getting the singleton is left to the provider.
     */
    @Provides
    @PerApp
    fun provideAuthService(): DependencyProvider<AuthService> = DependencyProvider.create { AuthService.instance() }

    @Provides
    @PerApp
    fun provideInterfaceAuthRouter(): DependencyProvider<InterfaceAuthRouter> =
        DependencyProvider.create { InterfaceAuthRouter.instance() }

    @Provides
    @PerApp
    fun provideRestartCallbackManager(): DependencyProvider<RestartCallbackManager> =
        DependencyProvider.create { RestartCallbackManager.instance() }

    @Provides
    @PerApp
    fun provideHostEventObservable(): Subject<HostEvent> = BehaviorSubject.create()

    /**
     * A separate BehaviorSubject for navigation, which LoginInterfaceImpl also receives. Late
     * subscribers still get the most recent NavigationEvent.
     */
    @Provides
    @PerApp
    fun provideNavigationObservable(): Subject<NavigationEvent> = BehaviorSubject.create()

    @Provides
    @PerApp
    fun provideGson(): Gson = Gson()

    @Provides
    @PerApp
    fun provideApiService(dependency: AuthDependency): ApiService.Provider = dependency.apiServiceProvider

    /**
     * The same AuthDependency object is also bound as AuthCommonDependency, so common login code
     * sees the identical instance.
     */
    @Provides
    @PerApp
    fun provideCommonDependency(dependency: AuthDependency): AuthCommonDependency = dependency

    @Provides
    @PerApp
    fun provideClipboardManager(context: Application): ClipboardManager = ClipboardManager(context)

    /**
     * StoredCookieManager is built on SessionInteractor. Anything that injects CookieManager, such
     * as HostRepository, therefore pulls in the session graph.
     */
    @Provides
    @PerApp
    fun provideCookieManager(
        sessionInteractor: SessionInteractor,
        context: Application
    ): CookieManager = StoredCookieManager(sessionInteractor, context)

    /**
     * This binding may be null when the dependency has no logging service. Injection points must
     * then declare a nullable LogDeliveryService.
     */
    @Provides
    @PerApp
    fun provideDeliveryService(dependency: AuthDependency): LogDeliveryService? =
        dependency.loggingService

    /**
     * This can also be null, so consumers must accept LoginExtrasManager?.
     */
    @Provides
    @PerApp
    fun provideExtrasHolder(dependency: AuthDependency): LoginExtrasManager? =
        dependency.getLoginExtrasManager()

    @Provides
    @PerApp
    fun provideHostRepository(
        context: Application,
        cookieManager: CookieManager,
        hostService: HostService,
        mapper: HostTypeMapper,
        serverHostMapper: ServerHostMapper,
        apiServiceProvider: ApiService.Provider
    ): HostRepository =
        HostRepository(context, cookieManager, hostService, mapper,
                       serverHostMapper, apiServiceProvider)

    @Provides
    @PerApp
    fun provideLifecycleTracker(context: Application): AppLifecycleTracker =
        AppLifecycleTracker(context)

    @Provides
    @PerApp
    fun provideLoginInterface(
        authDependency: AuthDependency,
        sessionInteractor: SessionInteractor,
        navigationSubject: Subject<NavigationEvent>,
        hostSubject: Subject<HostEvent>,
        authConfig: AuthConfig
    ): LoginInterface =
        LoginInterfaceImpl(
            authDependency.getAuthCodeActivityProvider(), sessionInteractor,
            navigationSubject, hostSubject,
            authConfig.clearDebugModeOnLogout,
        )

    @Provides
    @PerApp
    fun provideLoginSettingsInterface(): LoginSettingsInterface = LoginSettingsInterfaceImpl()

    @Provides
    @PerApp
    fun provideNetworkUtils(dependency: AuthDependency): NetworkUtils = dependency.networkUtils

    /**
     * Binds the SessionRepository interface to SessionRepositoryCommon, built from Application,
     * the session service and Prefs.
     */
    @Provides
    @PerApp
    fun provideSessionRepository(
        context: Application,
        sessionService: SessionService,
        prefs: Prefs
    ): SessionRepository = SessionRepositoryCommon(context, sessionService, prefs)

    @Provides
    @PerApp
    fun provideAuthUiCompletedChannel(): AuthUiCompletedChannel = AuthUiCompletedChannelImpl()

    /**
     * The qualifier is needed because this module provides two Boolean bindings. Without
     * qualifiers Dagger could not tell this flag from the NeedProdHostOnLogout one.
     */
    @Provides
    @PerApp
    @RedirectLoginEnable
    fun provideRedirectLoginEnable(config: AuthConfig): Boolean = config.redirectLoginEnable

    /***
     * Необходимо ли переключение на прод хост при логауте в релизном режиме
     */
    @Provides
    @PerApp
    @NeedProdHostOnLogout
    fun provideNeedProdOnLogout(config: AuthConfig): Boolean = config.initialProdHostForAuthInReleaseMode
}
