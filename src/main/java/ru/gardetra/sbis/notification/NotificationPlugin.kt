/*
 * Registers the notification module as a plugin: it declares which features it needs from other
 * modules and which it offers, and builds its internals lazily. The dependency builder's callbacks
 * store the providers they receive into this object's fields. The singleton component, module
 * dependency and feature implementation are then created on first use from those fields.
 * doAfterInitialize forces the component into existence and, when the customization options enable
 * it, subscribes a push handler to the PushCenter. The order that matters is that required
 * providers are assigned before anything touches the component or the module dependency.
 */
package ru.gardetra.sbis.notification

import android.annotation.SuppressLint
import ru.gardetra.sbis.attachment.signing.decl.AttachmentsSigningIntentFactory
import ru.gardetra.sbis.business_tools_decl.reporting.ReportingEventProvider
import ru.gardetra.sbis.business_tools_decl.reporting.ui.ReportingReportActionProvider
import ru.gardetra.sbis.business_tools_decl.reporting.ui.ReportingReportResultActionProvider
import ru.gardetra.sbis.business_tools_decl.reporting.ui.ReportingRequirementActionProvider
import ru.gardetra.sbis.business_tools_decl.reporting.ui.ReportingStageActivityProvider
import ru.gardetra.sbis.calendar_decl.calendar.CalendarMainActivityProvider
import ru.gardetra.sbis.calendar_decl.schedule.ViolationActivityProvider
import ru.gardetra.sbis.certificate.request.decl.CertificateRequestFeature
import ru.gardetra.sbis.common.ModuleSyncAdapter
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.communication_decl.videocall.ui.CallActivityProvider
import ru.gardetra.sbis.crypto_operation.decl.DocumentSignProvider
import ru.gardetra.sbis.design.profile.person.feature.requirePersonViewComponent
import ru.gardetra.sbis.edo.doc.opener.decl.DocOpener
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.info_decl.news.ui.NewsActivityProvider
import ru.gardetra.sbis.info_decl.notification.ContractorCardActivityProvider
import ru.gardetra.sbis.info_decl.notification.NotificationCardActivityProvider
import ru.gardetra.sbis.info_decl.notification.NotificationCounterProviderFactory
import ru.gardetra.sbis.info_decl.notification.NotificationEventReadDispatcher
import ru.gardetra.sbis.info_decl.notification.NotificationListFragmentProvider
import ru.gardetra.sbis.info_decl.notification.ProblemEmployeeCardActivityProvider
import ru.gardetra.sbis.info_decl.notification.TenderCardActivityProvider
import ru.gardetra.sbis.info_decl.notification.view.NotificationListViewProvider
import ru.gardetra.sbis.master.certificate.decl.MasterCertificateProvider
import ru.gardetra.sbis.notification.contract.feature.NotificationFeature
import ru.gardetra.sbis.notification.contract.feature.NotificationFeatureImpl
import ru.gardetra.sbis.notification.data.NotificationSyncAdapter
import ru.gardetra.sbis.notification.di.NotificationServiceConfiguration
import ru.gardetra.sbis.notification.di.NotificationSingletonComponent
import ru.gardetra.sbis.notification.di.NotificationSingletonComponentInitializer
import ru.gardetra.sbis.notification.push.NotificationPushSubscriber
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardIntentFactory
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.pushnotification.ComplexPushSubscriber
import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.verification_decl.auth.AuthAccessDispatcher
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.video_monitoring_decl.VideoMonitoringIntentProvider
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory

object NotificationPlugin : BasePlugin<NotificationPlugin.CustomizationOptions>() {

    /**
     * Mutable options read by the lazies and by doAfterInitialize. Values must be set before the
     * singleton component is built, because its configuration is read once inside that lazy and
     * later changes are not seen by it.
     */
    override val customizationOptions: CustomizationOptions = CustomizationOptions()

    /**
     * One NotificationFeatureImpl backs most of the public features: seven provide functions
     * return this same instance and one more derives its result from it. Kotlin's default lazy is
     * synchronized, so concurrent first calls still create a single instance.
     */
    private val notificationFeatureLazy: Lazy<NotificationFeatureImpl> = lazy {
        NotificationFeatureImpl()
    }

    /**
     * Built on the first call to getModuleDependency, which happens at the latest inside the
     * component initializer below. Its constructor reads docWebViewerFeatureProvider, so the
     * required dependencies must already be wired.
     */
    private val moduleDependencyLazy: Lazy<NotificationModuleDependency> = lazy {
        NotificationModuleDependency()
    }

    /**
     * Reads three lateinit providers and the customization options on first access. Touching
     * singletonComponent before the dependency callbacks have run throws
     * UninitializedPropertyAccessException. notificationServiceConfiguration is still null here if
     * it was never customized, and the initializer receives it that way.
     */
    private val singletonComponentLazy: Lazy<NotificationSingletonComponent> = lazy {
        NotificationSingletonComponentInitializer(
                loginInterfaceProvider.get().loginInterface,
                customizationOptions.notificationServiceConfiguration,
                pushCenterProvider.get(),
                getModuleDependency()
        ).init(
                commonSingletonComponentProvider.get()
        )
    }

    /**
     * Constructed with the plugin's application on the first request for ModuleSyncAdapter, then
     * reused.
     */
    private val syncAdapterLazy: Lazy<NotificationSyncAdapter> = lazy {
        NotificationSyncAdapter(application)
    }

    /**
     * Each wrapper holds a lambda, so nothing is instantiated when the set is built; an
     * implementation is produced only when a consumer asks for that feature type. Asking for
     * NotificationEventReadDispatcher builds the whole singleton component. The other entries need
     * only the feature implementation or the sync adapter.
     */
    private val apiFeatures = setOf(
            FeatureWrapper(NotificationFeature::class.java) { provideNotificationFeature() },
            FeatureWrapper(NotificationListFragmentProvider::class.java) { provideNotificationListFragmentProvider() },
            FeatureWrapper(NotificationCardActivityProvider::class.java) { provideNotificationCardActivityProvider() },
            FeatureWrapper(ContractorCardActivityProvider::class.java) { provideContractorCardActivityProvider() },
            FeatureWrapper(TenderCardActivityProvider::class.java) { provideTenderCardActivityProvider() },
            FeatureWrapper(ProblemEmployeeCardActivityProvider::class.java) { provideProblemEmployeeCardActivityProvider() },
            FeatureWrapper(NotificationEventReadDispatcher::class.java) { provideNotificationEventReadDispatcher() },
            FeatureWrapper(NotificationListViewProvider::class.java) { provideNotificationListViewProvider() },
            FeatureWrapper(ModuleSyncAdapter::class.java) { provideModuleSyncAdapter() },
            FeatureWrapper(NotificationCounterProviderFactory::class.java) { provideNotificationCounterProviderFactory() }
    )

    /**
     * Declares what the plugin needs: require entries must be supplied, while optional entries may
     * be absent, in which case their field keeps its null default. Each callback stores the
     * provider rather than the feature, so the actual feature object is fetched later on demand
     * through get(). The requirePersonViewComponent extension adds one more requirement whose
     * result is not stored in this object.
     */
    private val dependencyLazy: Lazy<Dependency> = lazy {
        Dependency.Builder()
                .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
                .require(PushCenter::class.java) { pushCenterProvider = it }
                .require(LoginInterface.Provider::class.java) { loginInterfaceProvider = it }
                .require(DocWebViewerFeature::class.java) { docWebViewerFeatureProvider = it }
                .requirePersonViewComponent()
                .optional(ReportingEventProvider::class.java) { reportingEventProvider = it }
                .optional(ReportingReportActionProvider::class.java) { reportingReportActionProvider = it }
                .optional(ReportingRequirementActionProvider::class.java) { reportingRequirementActionProvider = it }
                .optional(ReportingStageActivityProvider::class.java) { reportingStageActivityProvider = it }
                .optional(ReportingReportResultActionProvider::class.java) { reportingReportResultActionProvider = it }
                .optional(ViolationActivityProvider::class.java) { violationActivityProvider = it }
                .optional(NewsActivityProvider::class.java) { newsActivityProvider = it }
                .optional(DocOpener::class.java) { docOpenerProvider = it }
                .optional(CalendarMainActivityProvider::class.java) { calendarMainActivityProvider = it }
                .optional(VideoMonitoringIntentProvider::class.java) { videoMonitoringIntentProvider = it }
                .optional(MasterCertificateProvider::class.java) { masterCertificateProvider = it }
                .optional(CertificateRequestFeature::class.java) { certificateRequestFeatureProvider = it }
                .optional(DocumentSignProvider::class.java) { documentSignProvider = it }
                .optional(PersonCardIntentFactory::class.java) { personCardIntentFactoryProvider = it }
                .optional(CallActivityProvider::class.java) { callActivityProvider = it }
                .optional(ViewerSliderIntentFactory::class.java) { viewerSliderIntentFactoryProvider = it }
                .optional(AttachmentsSigningIntentFactory::class.java) { attachmentsSigningIntentFactoryProvider = it }
                .optional(AuthAccessDispatcher::class.java) { authAccessDispatcherProvider = it }
                .build()
    }

    /**
     * Set only by the required-dependency callbacks above, and read only when the singleton
     * component is built.
     */
    private lateinit var pushCenterProvider: FeatureProvider<PushCenter>
    private lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>
    /**
     * Internal so that NotificationModuleDependency can read it in its constructor.
     */
    internal lateinit var docWebViewerFeatureProvider: FeatureProvider<DocWebViewerFeature>

    /**
     * Optional providers start as null and stay null if the supplying module is absent.
     * NotificationModuleDependency exposes each one as a nullable feature.
     */
    internal var reportingEventProvider: FeatureProvider<ReportingEventProvider>? = null
    internal var reportingReportActionProvider: FeatureProvider<ReportingReportActionProvider>? = null
    internal var reportingRequirementActionProvider: FeatureProvider<ReportingRequirementActionProvider>? = null
    internal var reportingStageActivityProvider: FeatureProvider<ReportingStageActivityProvider>? = null
    internal var reportingReportResultActionProvider: FeatureProvider<ReportingReportResultActionProvider>? = null
    internal var violationActivityProvider: FeatureProvider<ViolationActivityProvider>? = null
    internal var newsActivityProvider: FeatureProvider<NewsActivityProvider>? = null
    internal var docOpenerProvider: FeatureProvider<DocOpener>? = null
    internal var calendarMainActivityProvider: FeatureProvider<CalendarMainActivityProvider>? = null
    internal var videoMonitoringIntentProvider: FeatureProvider<VideoMonitoringIntentProvider>? = null
    internal var masterCertificateProvider: FeatureProvider<MasterCertificateProvider>? = null
    internal var certificateRequestFeatureProvider: FeatureProvider<CertificateRequestFeature>? = null
    internal var documentSignProvider: FeatureProvider<DocumentSignProvider>? = null
    internal var personCardIntentFactoryProvider: FeatureProvider<PersonCardIntentFactory>? = null
    internal var callActivityProvider: FeatureProvider<CallActivityProvider>? = null
    internal var viewerSliderIntentFactoryProvider: FeatureProvider<ViewerSliderIntentFactory>? = null
    internal var attachmentsSigningIntentFactoryProvider: FeatureProvider<AttachmentsSigningIntentFactory>? = null
    internal var authAccessDispatcherProvider: FeatureProvider<AuthAccessDispatcher>? = null

    /**
     * Required, assigned by its callback, and read by the singleton component initializer.
     */
    internal lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>

    fun provideNotificationFeature(): NotificationFeature = getNotificationFeatureImpl()

    fun provideNotificationListFragmentProvider(): NotificationListFragmentProvider = getNotificationFeatureImpl()

    fun provideNotificationCardActivityProvider(): NotificationCardActivityProvider = getNotificationFeatureImpl()

    fun provideContractorCardActivityProvider(): ContractorCardActivityProvider = getNotificationFeatureImpl()

    fun provideTenderCardActivityProvider(): TenderCardActivityProvider = getNotificationFeatureImpl()

    fun provideProblemEmployeeCardActivityProvider(): ProblemEmployeeCardActivityProvider = getNotificationFeatureImpl()

    /**
     * Unlike its neighbours, this one goes through singletonComponent. The first request therefore
     * builds the component and needs every required provider in place.
     */
    fun provideNotificationEventReadDispatcher(): NotificationEventReadDispatcher = singletonComponent.getNotificationEventReadDispatcher()

    fun provideNotificationListViewProvider(): NotificationListViewProvider = getNotificationFeatureImpl()

    fun provideModuleSyncAdapter(): ModuleSyncAdapter = getSyncAdapter()

    /**
     * The factory is obtained from the shared NotificationFeatureImpl rather than being that
     * instance itself.
     */
    fun provideNotificationCounterProviderFactory(): NotificationCounterProviderFactory = getNotificationFeatureImpl().getNotificationCounterProviderFactory()

    /**
     * Returns the same prebuilt set on every read.
     */
    override val api: Set<FeatureWrapper<out Feature>> get() = apiFeatures

    /**
     * Built once, so repeated reads return the same Dependency and its callbacks are declared a
     * single time.
     */
    override val dependency: Dependency get() = dependencyLazy.value

    /**
     * Getter over the lazy: the first read builds the component, and every later read returns that
     * same one.
     */
    internal val singletonComponent: NotificationSingletonComponent
        get() = singletonComponentLazy.value

    fun getModuleDependency(): NotificationModuleDependency = moduleDependencyLazy.value

    fun getNotificationFeatureImpl(): NotificationFeatureImpl = notificationFeatureLazy.value

    fun getSyncAdapter(): NotificationSyncAdapter = syncAdapterLazy.value

    /**
     * Builds the component as soon as initialization is done, so it exists before the push
     * subscriber below reads its members. The subscriber is wired only when
     * pushMessageHandlerEnabled is true.
     */
    @SuppressLint("CheckResult")
    override fun doAfterInitialize() {
        // При инициализации будет создан синглтон
        singletonComponent

        // With the default value of false, no subscriber is created or registered here.
        if (customizationOptions.pushMessageHandlerEnabled) {
            // The subscriber receives the nullable pushIntentProviderFactory unchanged, along with
            // the module dependency and several members of the already built component.
            val subscriber: ComplexPushSubscriber = NotificationPushSubscriber(
                    application,
                    customizationOptions.pushIntentProviderFactory,
                    getModuleDependency(),
                    singletonComponent.notificationIntentFactory,
                    singletonComponent.notificationFeature,
                    singletonComponent.notificationServiceConfiguration,
                    singletonComponent.authAccessNotificationController
            )
            // Registration uses the same PushCenter provider that fed the component initializer.
            subscriber.subscribe(pushCenterProvider.get())
        }
    }

    /**
     * Defaults are no service configuration, no push intent factory, and push handling switched
     * off.
     */
    class CustomizationOptions {
        var notificationServiceConfiguration: NotificationServiceConfiguration? = null
        var pushIntentProviderFactory: PushIntentProviderFactory? = null
        var pushMessageHandlerEnabled = false
    }
}
