/*
 * Registers the login module as a plugin. A lazily built Dependency lists the features it needs,
 * required or optional, and its callbacks store each resolved provider in a field. initialize
 * wraps those providers in an AuthDependency and builds the login singleton component from it.
 * doAfterInitialize then initializes the login interface and subscribes to its events, so login
 * and logout reach analytics and the events tracker. Most features the plugin exposes are the
 * component's login interface returned under narrower interface types. The order is fixed:
 * dependency callbacks, then initialize, then the exposed factories and doAfterInitialize, since
 * the later steps read the fields the earlier ones assign.
 */
package ru.gardetra.sbis.login

import android.content.Intent

import androidx.fragment.app.Fragment

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.design.profile.person.feature.requirePersonViewComponent
import ru.gardetra.sbis.discovery_feature.DiscoveryActionsFeature
import ru.gardetra.sbis.discovery_feature.DiscoveryEventsFeature
import ru.gardetra.sbis.discovery_feature.DiscoveryFeature
import ru.gardetra.sbis.discovery_feature.DiscoveryUiFeature
import ru.gardetra.sbis.events_tracker.EventsTracker
import ru.gardetra.sbis.logging.domain.LogDeliveryService
import ru.gardetra.sbis.login.common.contract.InviteFeature
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponent
import ru.gardetra.sbis.login.common.utils.AuthAnalyticInfoManager
import ru.gardetra.sbis.login.common.utils.AuthUiCompletedChannel
import ru.gardetra.sbis.login.common.utils.ConsentConfig
import ru.gardetra.sbis.login.common.utils.autotests.LoginExtrasManager
import ru.gardetra.sbis.login.contract.AuthAccessDispatcherImpl
import ru.gardetra.sbis.login.contract.AuthDependency
import ru.gardetra.sbis.login.di.LoginSingletonComponent
import ru.gardetra.sbis.login.di.LoginSingletonComponentInitializer
import ru.gardetra.sbis.modalwindows.dialogalert.BaseAlertDialogFragment
import ru.gardetra.sbis.network_native.apiservice.api.SessionIdProvider
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.network_native.httpclient.CookieManager
import ru.gardetra.sbis.network_native.httpclient.CookieManagerProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import ru.gardetra.sbis.verification_decl.LoginSettingsInterface
import ru.gardetra.sbis.verification_decl.auth.AuthAccessDispatcher
import ru.gardetra.sbis.verification_decl.auth.AuthThirdTermDataProvider
import ru.gardetra.sbis.verification_decl.auth.auth_code.AuthCodeLoginActivityProvider
import ru.gardetra.sbis.verification_decl.auth.auth_device.AuthDevicesFragmentProvider
import ru.gardetra.sbis.verification_decl.auth.auth_shared.AuthSharedFeature
import ru.gardetra.sbis.verification_decl.auth.auth_shared.SharedUser
import ru.gardetra.sbis.verification_decl.auth.auth_social.MoreFragmentFactory
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocialDelegateFactory
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocialFeature
import ru.gardetra.sbis.verification_decl.lockscreen.LockScreenFeature
import ru.gardetra.sbis.verification_decl.login.AuthEventsObservableProvider
import ru.gardetra.sbis.verification_decl.login.CurrentAccount
import ru.gardetra.sbis.verification_decl.login.CurrentPersonalAccount
import ru.gardetra.sbis.verification_decl.login.LoadCurrentPersonalAccount
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.login.PersonalAccounts
import ru.gardetra.sbis.verification_decl.login.PersonalAccountsExcludePrivate
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent
import ru.gardetra.sbis.verification_decl.onboarding.OnboardingFeature
import ru.gardetra.sbis.verification_decl.verification.VerificationContact
import ru.gardetra.sbis.verification_decl.verification.VerificationEventProvider
import ru.gardetra.sbis.verification_decl.verification.ui.VerificationFragmentProvider

/**
 * A Kotlin object, so every field below is process-wide state shared by all callers of the exposed
 * features and by the nested CustomizationOptions.
 */
object AuthPlugin : BasePlugin<AuthPlugin.CustomizationOptions>() {

    /**
     * These lateinit providers are assigned only by the require callbacks in dependencyLazy.
     * Reading any of them before dependency resolution has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var commonComponentProvider: FeatureProvider<CommonSingletonComponent>
    private lateinit var mainActivityProvider: FeatureProvider<MainActivityProvider>
    private lateinit var apiServiceProvider: FeatureProvider<ApiService.Provider>
    private lateinit var networkUtilsProvider: FeatureProvider<NetworkUtils>

    /**
     * Assigned once at the end of initialize. Every feature factory that touches it, and the
     * loginInterfaceProvider getter, throws if called before then.
     */
    internal lateinit var singletonComponent: LoginSingletonComponent

    /**
     * These optional providers stay null when the feature is not registered, so every read goes
     * through a safe call. discoveryProvider is also null unless autoDiscoveryVisible was true
     * when the dependency was built.
     */
    private var barcodeReaderProvider: FeatureProvider<BarcodeReaderFeature>? = null
    private var authCodeLoginProvider: FeatureProvider<AuthCodeLoginActivityProvider>? = null
    private var discoveryProvider: FeatureProvider<DiscoveryFeature>? = null
    private var eventsTrackerProvider: FeatureProvider<EventsTracker>? = null
    private var authDevicesProvider: FeatureProvider<AuthDevicesFragmentProvider>? = null
    private var thirdTermDataProvider: FeatureProvider<AuthThirdTermDataProvider>? = null
    private var verificationEventProvider: FeatureProvider<VerificationEventProvider>? = null
    private var openLinkProvider: FeatureProvider<OpenLinkController.Provider>? = null
    private var inviteProvider: FeatureProvider<InviteFeature.Provider>? = null
    private var verificationFragmentProvider: FeatureProvider<VerificationFragmentProvider>? = null
    private var socialProvider: FeatureProvider<SocialFeature>? = null
    private var authSharedProvider: FeatureProvider<AuthSharedFeature>? = null
    private var logDeliveryProvider: FeatureProvider<LogDeliveryService>? = null
    private var onboardingProvider: FeatureProvider<OnboardingFeature>? = null
    private var loginExtrasProvider: FeatureProvider<LoginExtrasManager.Provider>? = null
    private var lockScreenProvider: FeatureProvider<LockScreenFeature>? = null

    /**
     * The getter resolves the login interface on every access rather than capturing it. This lets
     * the provider object exist before singletonComponent is assigned, but reading loginInterface
     * before initialize still throws.
     */
    private val loginInterfaceProvider = object : LoginInterface.Provider {
        override val loginInterface: LoginInterface
            get() = provideLoginInterface()
    }
    /**
     * The token is read on each call through the provider above, so callers always get the current
     * session's token and never a value cached at startup.
     */
    private val sessionIdProvider = SessionIdProvider { loginInterfaceProvider.loginInterface.token }

    /**
     * Created on the first request for AuthAccessDispatcher; after that, every request gets the
     * same instance.
     */
    private val authAccessDispatcherLazy = lazy { AuthAccessDispatcherImpl() }

    /**
     * The provider defers to the component on each call, so it can be created before initialize as
     * long as it is only used afterwards.
     */
    private val cookieManagerProviderLazy = lazy {
        CookieManagerProvider { singletonComponent.getCookieManager() }
    }

    /**
     * The tracker and the crashlyticsEnabled flag are captured once, when the manager is first
     * built, which happens on the first LOGIN or AUTHORIZED event. If the tracker provider is null
     * at that moment, the manager keeps null even if a tracker appears later.
     */
    private val analyticInfoManagerLazy = lazy {
        AuthAnalyticInfoManager(loginInterfaceProvider, eventsTrackerProvider?.get(), customizationOptions.crashlyticsEnabled)
    }

    /**
     * Each call forwards to the optional provider and returns null when it is absent. This lazy
     * must stay declared above customizationOptions, because the CustomizationOptions constructor
     * reads it while the object is being initialized; declared lower, it would still be null at
     * that point.
     */
    private val thirdTermDataLazy = lazy {
        object : AuthThirdTermDataProvider {
            override fun getThirdTermTitle(): String? = thirdTermDataProvider?.get()?.getThirdTermTitle()

            override fun getThirdTermUrl(): String? = thirdTermDataProvider?.get()?.getThirdTermUrl()
        }
    }

    /**
     * Read by the plugin framework to learn which features this plugin provides.
     */
    override val api: Set<FeatureWrapper<out Feature>>
        get() = featureWrappers

    /**
     * Each wrapper pairs an exposed type with a factory reference. The factories run only when a
     * consumer asks for the feature, which is why they may reference singletonComponent even
     * though it is assigned later.
     */
    private val featureWrappers: Set<FeatureWrapper<out Feature>> = setOf(
            FeatureWrapper(LoginInterface::class.java, ::provideLoginInterface),
            FeatureWrapper(LoginInterface.Provider::class.java, ::provideLoginInterfaceProvider),
            FeatureWrapper(SessionIdProvider::class.java, ::provideSessionIdProvider),
            FeatureWrapper(CookieManager::class.java, ::provideCookieManager),
            FeatureWrapper(CookieManagerProvider::class.java, ::provideCookieManagerProvider),
            FeatureWrapper(AuthAccessDispatcher::class.java, ::provideAuthAccessDispatcher),
            FeatureWrapper(CurrentAccount::class.java, ::provideCurrentAccount),
            FeatureWrapper(CurrentPersonalAccount::class.java, ::provideCurrentPersonalAccount),
            FeatureWrapper(LoadCurrentPersonalAccount::class.java, ::provideLoadCurrentPersonalAccount),
            FeatureWrapper(PersonalAccountsExcludePrivate::class.java, ::resolvePersonalAccountsExcludePrivate ),
            FeatureWrapper(PersonalAccounts::class.java, ::resolvePersonalAccounts ),
            FeatureWrapper(AuthEventsObservableProvider::class.java, ::resolveAuthEventsObservableProvider),
            FeatureWrapper(LoginSettingsInterface::class.java, ::resolveLoginSettingsInterface),
            FeatureWrapper(AuthUiCompletedChannel::class.java, ::resolveAuthUiCompletedChannel),
            FeatureWrapper(BaseLoginSingletonComponent::class.java, ::resolveBaseLoginSingletonComponent)
    )

    /**
     * This and the similar account and event factories below return the same login interface
     * object, viewed through a narrower interface.
     */
    private fun provideCurrentAccount(): CurrentAccount = singletonComponent.getLoginInterface()

    private fun provideCurrentPersonalAccount(): CurrentPersonalAccount = singletonComponent.getLoginInterface()

    private fun provideLoadCurrentPersonalAccount(): LoadCurrentPersonalAccount = singletonComponent.getLoginInterface()

    private fun provideCookieManager(): CookieManager = singletonComponent.getCookieManager()

    /**
     * Always returns the single lazily created provider, never a new one per request.
     */
    private fun provideCookieManagerProvider(): CookieManagerProvider = cookieManagerProvider

    /**
     * Returns the lazily created dispatcher shared with every other requester.
     */
    private fun provideAuthAccessDispatcher(): AuthAccessDispatcher = authAccessDispatcher

    /**
     * Hands out the deferred provider object, so it is usable only once initialize has assigned
     * the component.
     */
    private fun provideLoginInterfaceProvider(): LoginInterface.Provider = loginInterfaceProvider

    private fun provideLoginInterface(): LoginInterface = singletonComponent.getLoginInterface()

    /**
     * Always the same SessionIdProvider instance; only the token it reads changes.
     */
    private fun provideSessionIdProvider(): SessionIdProvider = sessionIdProvider

    private fun resolvePersonalAccountsExcludePrivate(): PersonalAccountsExcludePrivate = singletonComponent.getLoginInterface()

    private fun resolvePersonalAccounts(): PersonalAccounts = singletonComponent.getLoginInterface()

    private fun resolveAuthEventsObservableProvider(): AuthEventsObservableProvider = singletonComponent.getLoginInterface()

    /**
     * Unlike the account factories, these two read dedicated properties of the component rather
     * than the login interface.
     */
    private fun resolveLoginSettingsInterface(): LoginSettingsInterface = singletonComponent.loginSettingsInterface

    private fun resolveAuthUiCompletedChannel(): AuthUiCompletedChannel = singletonComponent.authUiCompletedChannel

    /**
     * Exposes the whole component under its base type so other modules can reach its shared login
     * objects.
     */
    private fun resolveBaseLoginSingletonComponent(): BaseLoginSingletonComponent = singletonComponent

    /**
     * These getters force the corresponding lazies on first read; the lazies use Kotlin's default
     * synchronized mode, so concurrent first reads produce one instance.
     */
    private val cookieManagerProvider: CookieManagerProvider
        get() = cookieManagerProviderLazy.value
    private val authAccessDispatcher: AuthAccessDispatcherImpl
        get() = authAccessDispatcherLazy.value
    private val analyticInfoManager: AuthAnalyticInfoManager
        get() = analyticInfoManagerLazy.value
    private val authThirdTermDataProvider: AuthThirdTermDataProvider
        get() = thirdTermDataLazy.value

    /**
     * Built once, on the first read of dependency. require entries must be satisfied by other
     * plugins, while optional entries may be missing, leaving their fields null. Each callback
     * stores the resolved provider in its field, and that field is only read later, when providers
     * are called through get().
     */
    private val dependencyLazy = lazy {
        val builder = Dependency.Builder()
                .require(CommonSingletonComponent::class.java) { commonComponentProvider = it }
                .require(MainActivityProvider::class.java) { mainActivityProvider = it }
                .require(ApiService.Provider::class.java) { apiServiceProvider = it }
                .require(NetworkUtils::class.java) { networkUtilsProvider = it }
                .requirePersonViewComponent()
                .optional(EventsTracker::class.java) { eventsTrackerProvider = it }
                .optional(BarcodeReaderFeature::class.java) { barcodeReaderProvider = it }
                .optional(AuthCodeLoginActivityProvider::class.java) { authCodeLoginProvider = it }
                .optional(VerificationEventProvider::class.java) { verificationEventProvider = it }
                .optional(OpenLinkController.Provider::class.java) { openLinkProvider = it }
                .optional(InviteFeature.Provider::class.java) { inviteProvider = it }
                .optional(AuthDevicesFragmentProvider::class.java) { authDevicesProvider = it }
                .optional(AuthThirdTermDataProvider::class.java) { thirdTermDataProvider = it }
                .optional(VerificationFragmentProvider::class.java) { verificationFragmentProvider = it }
                .optional(SocialFeature::class.java) { socialProvider = it }
                .optional(AuthSharedFeature::class.java) { authSharedProvider = it }
                .optional(LogDeliveryService::class.java) { logDeliveryProvider = it }
                .optional(OnboardingFeature::class.java) { onboardingProvider = it }
                .optional(LoginExtrasManager.Provider::class.java) { loginExtrasProvider = it }
                .optional(LockScreenFeature::class.java) { lockScreenProvider = it }
        // The flag is read only when this lazy runs, so changing autoDiscoveryVisible after the
        // dependency has been built has no effect. When the flag is false, discovery is neither
        // required nor recorded, and all three discovery getters in AuthDependency return null.
        if (customizationOptions.autoDiscoveryVisible) {
            builder.require(DiscoveryFeature::class.java) { discoveryProvider = it }
        }
        builder.build()
    }

    override val dependency: Dependency
        get() = dependencyLazy.value

    /**
     * The AuthDependency calls get() on its providers at each access instead of caching results,
     * so the component always sees whatever the providers return at that moment.
     */
    override fun initialize() {
        val dependency = object : AuthDependency {
            override fun getMainActivityIntent(): Intent = mainActivityProvider.get().getMainActivityIntent()

            override fun getLoginExtrasManager(): LoginExtrasManager? {
                return loginExtrasProvider?.get()?.getLoginExtrasManager()
            }

            // Null when no log delivery service is registered; the required providers below, by
            // contrast, are always non-null.
            override val loggingService: LogDeliveryService? get() = logDeliveryProvider?.get()

            override val networkUtils: NetworkUtils get() = networkUtilsProvider.get()

            override fun getBarcodeReaderFeature(): BarcodeReaderFeature? = barcodeReaderProvider?.get()

            override fun getAuthCodeActivityProvider(): AuthCodeLoginActivityProvider? = authCodeLoginProvider?.get()

            override fun getVerificationEventProvider(): VerificationEventProvider? = verificationEventProvider?.get()

            override fun createPhoneVerificationFragment(): Fragment {
                return verificationFragmentProvider?.get()?.createPhoneVerificationFragment()!!
            }

            override fun createVerificationContactFragment(contact: VerificationContact): Fragment {
                return verificationFragmentProvider?.get()?.createVerificationContactFragment(contact)!!
            }

            override fun createPhoneVerificationWithAlertFragment(isTwoFA: Boolean): Fragment {
                return verificationFragmentProvider?.get()?.createPhoneVerificationWithAlertFragment(isTwoFA)!!
            }

            override fun getAuthDevicesFragment(groupBySite: Boolean, showLogoutOthers: Boolean): Fragment? {
                return authDevicesProvider?.get()?.getDeviceListFragment(groupBySite, showLogoutOthers)
            }

            override fun getSocialVmDelegateFactory(): SocialDelegateFactory? {
                return socialProvider?.get()?.getSocialVmDelegateFactory()
            }

            // Here and in the other discovery getters, null is returned unless discovery was
            // required and resolved during dependency building.
            override val discoveryActionsFeature: DiscoveryActionsFeature? get() = discoveryProvider?.get()?.actionsFeature()

            override val discoveryEventsFeature: DiscoveryEventsFeature? get() = discoveryProvider?.get()?.eventsFeature()

            // The explicit this@AuthPlugin label points at the plugin's field. Without it, the
            // name would resolve to this overriding property and the getter would call itself.
            override val apiServiceProvider: ApiService.Provider get() = this@AuthPlugin.apiServiceProvider.get()

            override fun getAppleFragment(): Fragment? = socialProvider?.get()?.getAppleFragment()

            override fun getEsiaFragment(): Fragment? = socialProvider?.get()?.getEsiaFragment()

            override fun getMoreFragmentFactory(): MoreFragmentFactory? {
                return socialProvider?.get()?.getMoreFragmentFactory()
            }

            override val discoveryUiFeature: DiscoveryUiFeature? get() = discoveryProvider?.get()?.uiFeature()

            // Null when either the invite provider or its feature is missing; processInviteLink
            // below is silently skipped in the same cases.
            override fun getDialogObservable(): Observable<BaseAlertDialogFragment>? {
                return inviteProvider?.get()?.getInviteFeature()?.getDialogObservable()
            }

            override fun processInviteLink(link: String) {
                inviteProvider?.get()?.getInviteFeature()?.processInviteLink(link)
            }

            // Without a shared-auth feature, the interface's default implementation supplies the
            // list instead of null.
            override fun getSharedUsersList(): Observable<List<SharedUser>> {
                return authSharedProvider?.get()?.getSharedUsersList() ?: super.getSharedUsersList()
            }

            override fun getSharedLoginFragment(list: List<SharedUser>): Fragment? {
                return authSharedProvider?.get()?.getSharedLoginFragment(list)
            }

            // Keeps the interface's default behaviour for the parameterless variant; only the
            // list-taking variant consults the shared-auth feature.
            override fun getSharedLoginFragment(): Fragment? {
                return super.getSharedLoginFragment()
            }

            override val onboardingFeature: OnboardingFeature? get() = onboardingProvider?.get()

            // The lock screen feature is returned only when it reports pin code usage as
            // available. The check runs on every read, so the result can change from one call to
            // the next.
            override val lockFeature: LockScreenFeature? get() = lockScreenProvider?.get()?.takeIf { it.isPinCodeUsageAvailable() }
        }
        // application and customizationOptions come from the plugin base and this object.
        // singletonComponent is assigned here, so all feature factories work from this point on.
        singletonComponent = LoginSingletonComponentInitializer().createComponent(application, customizationOptions, dependency)
    }

    /**
     * LOGIN and AUTHORIZED first refresh analytics info, which builds the analytic manager on its
     * first use, and then notify the tracker. LOGOUT only notifies the tracker, and every other
     * event type is ignored. When no tracker is registered, the tracker calls are skipped.
     */
    fun handleAuthEvent(event : AuthEvent) {
        when (event.eventType) {
            AuthEvent.EventType.LOGIN,
            AuthEvent.EventType.AUTHORIZED -> {
                analyticInfoManager.update()
                eventsTrackerProvider?.get()?.onLogin()
            }
            AuthEvent.EventType.LOGOUT -> eventsTrackerProvider?.get()?.onLogout()
            else -> { }
        }
    }

    /**
     * Each event emitted by the login interface is passed to handleAuthEvent.
     */
    private fun subscribeLoginEvents(): Disposable = loginInterfaceProvider.loginInterface.getEventsObservable().subscribe { handleAuthEvent(it) }

    /**
     * The login interface is initialized before the subscription is made, so events are observed
     * only after initialize(application) has run on it.
     */
    override fun doAfterInitialize() {
        // singletonComponent must already be assigned, which initialize guarantees when the
        // framework calls these two methods in order.
        singletonComponent.getLoginInterface().initialize(application)
        subscribeLoginEvents()
    }

    /**
     * Constructed while the object itself is initialized. Its consentConfig default reads
     * authThirdTermDataProvider at that moment, so the third term data is looked up through the
     * optional provider on each call rather than captured.
     */
    override val customizationOptions: CustomizationOptions = CustomizationOptions()

    /**
     * A set of mutable flags handed to the component in createComponent. In this object, only
     * autoDiscoveryVisible and crashlyticsEnabled are read directly, and each only when its lazy
     * runs.
     */
    class CustomizationOptions {

        /** Автоматический запуск поиска СБИС на устройстве. */
        var autoDiscoveryVisible: Boolean = false

        // This flag and the other sign-in switches below are not read in this object; they reach
        // the login code only through the options passed to createComponent.
        var yandexAuthEnable: Boolean = false

        var vkAuthEnable: Boolean = false

        var googleAuthEnable: Boolean = false

        var esiaAuthEnable: Boolean = false

        var appleAuthEnable: Boolean = false

        var moreButtonEnable = false

        /** Включение/выключение доступности регистрации через соцсети. */
        var registrationSocialAuthEnable = true

        /** Включение/выключение отображения кнопки регистрации на странице ввода. */
        var registrationButtonVisible = true

        /** Включить/выключить возможность входа на стенд с проверкой сертификата. */
        var mySbisHostAllowed = false

        /** Включить/выключить автоматический переход на страницы Онлайн для сотрудников бизнес аккаунтов. */
        var redirectLoginEnable = true

        var bottomPaddingEnable = false

        /** разрешить регистрацию только для физлиц */
        var registrationForPhysicOnly = false

        /** показывать Имя, Фамилию и Отчество отдельными полями или единым полем ФИО - при регистрации */
        var separateFioFieldsForRegistration = true

        var recoveryAllowed = true

        // Also consumed only through createComponent; this object never reads it.
        var initialProdHostForAuthInReleaseMode = false

        /** Возможность подключить Монитор авторизации для приложений, которые не включают пейджер авторизации. */
        var autoMonitorAuthOnAllScreens = true

        /** Разрешить sso-авторизацию, используя QR-код. */
        var allowQrCodeRegistration = true

        /** Показывать конфигурационные диалоги для Firebase Crashlytics */
        var crashlyticsEnabled = false

        /** Возможный дополнительный третий документ для пользовательского соглашения. */
        var consentConfig: ConsentConfig = ConsentConfig(
            AuthPlugin.authThirdTermDataProvider
        )

        /** Очистка дебаг режима при выходе из аккаунта. */
        var clearDebugModeOnLogout = true
    }
}
