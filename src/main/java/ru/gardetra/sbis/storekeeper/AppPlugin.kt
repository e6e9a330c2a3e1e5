/*
 * Registers the storekeeper application as a plugin: it publishes the features it implements and
 * asks the plugin system for the features it consumes. The `api` set pairs each published
 * interface class with a supplier lambda, and most suppliers return `lazy` properties, so an
 * implementation is built only when first requested. The `dependency` builder stores each consumed
 * `FeatureProvider` in a `lateinit` field; several lazy members, the internal getters and
 * `doAfterInitialize` read those fields, so those require callbacks must have run first or Kotlin
 * throws `UninitializedPropertyAccessException`. `doAfterInitialize` then attaches process-wide
 * observers, settles log delivery and starts version checking.
 */
package ru.gardetra.sbis.storekeeper

import android.app.Dialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ProcessLifecycleOwner

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.attachments.generated.Attachment
import ru.gardetra.sbis.attachments.viewer.AttachmentViewerFacade
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature
import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature
import ru.gardetra.sbis.catalog.BarcodeReceiveHandler
import ru.gardetra.sbis.catalog.domain.PriceListNomenclatureDataSource
import ru.gardetra.sbis.catalog.presentation.module.filter.CatalogUserSettingsDataService
import ru.gardetra.sbis.catalog_card.NomenclatureEmbeddingFragmentProvider
import ru.gardetra.sbis.catalog_card.nom.image_selection.MediaSelectionFeature
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService
import ru.gardetra.sbis.catalog_decl.catalog.CatalogScopeChecker
import ru.gardetra.sbis.catalog_decl.catalog.PeriodPickerInterface
import ru.gardetra.sbis.catalog_decl.catalog.WhReportFeature
import ru.gardetra.sbis.catalog_product_list.ProductListCatalogDataServiceImpl
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.communicator.generated.MessageController
import ru.gardetra.sbis.communicator.generated.RecipientsController
import ru.gardetra.sbis.date_picker.free.DatePickerService
import ru.gardetra.sbis.date_picker.generated.DatePickerController
import ru.gardetra.sbis.design.profile_decl.person.PersonClickListener
import ru.gardetra.sbis.disk.decl.buffer.BufferDocumentsProvider
import ru.gardetra.sbis.disk.decl.download.DownloadFileProvider
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.edo_decl.e_signatures.ESignsUnreadCounterProvider
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.InOutDocumentsFeature
import ru.gardetra.sbis.language.di.LanguageComponent
import ru.gardetra.sbis.logging.domain.LogDeliveryService
import ru.gardetra.sbis.message_panel.decl.AttachmentControllerProvider
import ru.gardetra.sbis.message_panel.decl.MessageControllerProvider
import ru.gardetra.sbis.message_panel.decl.RecipientsControllerProvider
import ru.gardetra.sbis.notification_settings.contract.NotificationSettingsItemCreator
import ru.gardetra.sbis.onboarding.contract.providers.OnboardingProvider
import ru.gardetra.sbis.our_organisations.feature.di.OurOrgFeature
import ru.gardetra.sbis.person_decl.employee.person_card.data.PersonCardArgs
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardIntentFactory
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.pushnotification.PushAppNameProvider
import ru.gardetra.sbis.review.decl.ReviewFeature
import ru.gardetra.sbis.storekeeper.application.AuthEventObserver
import ru.gardetra.sbis.storekeeper.application.BarcodeReceiverService
import ru.gardetra.sbis.storekeeper.application.dependencies.AppModuleDependenciesStub
import ru.gardetra.sbis.storekeeper.application.dependencies.PeriodPickerInterfaceProvider
import ru.gardetra.sbis.storekeeper.application.dependencies.catalog.PriceListNomenclatureDataSourceImpl
import ru.gardetra.sbis.storekeeper.application.dependencies.catalog.media_selection.MediaSelectionFeatureImpl
import ru.gardetra.sbis.storekeeper.application.onboarding.StorekeeperOnboardingContentProvider
import ru.gardetra.sbis.storekeeper.application.version_cheker.AppVersioningSettings
import ru.gardetra.sbis.storekeeper.period_picker.DatePickerServiceImpl
import ru.gardetra.sbis.storekeeper.presentation.modules.main.BarcodeInterceptionFrameLayout
import ru.gardetra.sbis.storekeeper.presentation.modules.main.view.MainActivity
import ru.gardetra.sbis.toolbox_decl.language.LanguageFeature
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import ru.gardetra.sbis.user_activity_track_watcher.activity.UserActivityTrackingWatcher
import ru.gardetra.sbis.user_activity_track_watcher.service.DefaultUserActivityService
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.onboarding.OnboardingFeature
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature
import ru.gardetra.sbis.version_checker_decl.VersioningDispatcher
import ru.gardetra.sbis.version_checker_decl.VersioningIntentProvider
import ru.gardetra.sbis.version_checker_decl.VersioningSettings
import ru.gardetra.sbis.viewer.decl.viewer.ViewerFacade
import ru.gardetra.sbis.wrhdoc.WrhBarcodeReceiveHandler
import ru.gardetra.sbis.wrhdoc.WrhDocumentsInterface
import ru.gardetra.sbis.wrhdoc.domain.UserSettingsDataService
import ru.gardetra.sbis.wrhdoc.presentation.navigation.features.list.RegistryTypeListFeature

import timber.log.Timber

/**
 * Основной плагин приложения.
 */
@Suppress("LongMethod")
object AppPlugin : BasePlugin<Unit>() {

    /**
     * Only the provider object is cached; the lambda calls `MainActivity.createIntent` on every
     * invocation, so each caller gets a newly built intent for the main screen.
     */
    private val mainActivityProvider: MainActivityProvider by lazy {
        MainActivityProvider {
            MainActivity.createIntent(application)
        }
    }

    /**
     * Built once with the application context and handed out through the
     * `VersioningSettings.Provider` entry of `api`.
     */
    private val appVersioningSettings: AppVersioningSettings by lazy { AppVersioningSettings(application) }

    private val onboardingContentProvider: StorekeeperOnboardingContentProvider by lazy {
        StorekeeperOnboardingContentProvider()
    }

    /**
     * Calls `get()` on two consumed providers at first access and passes the results into the
     * constructor. It must not be touched before `commonSingletonComponentProvider` and
     * `loginInterfaceFeatureProvider` are assigned.
     */
    private val periodPickerInterfaceProvider: PeriodPickerInterfaceProvider by lazy {
        PeriodPickerInterfaceProvider(commonSingletonComponentProvider.get(), loginInterfaceFeatureProvider.get())
    }

    /**
     * One shared instance receives scans from both the warehouse-documents handler and the catalog
     * handler below.
     */
    private val barcodeReceiverService: BarcodeReceiverService by lazy { BarcodeReceiverService(application) }

    /**
     * Adapts the warehouse-documents handler interface to the shared receiver service.
     */
    private val wrhBarcodeReceiveHandler: WrhBarcodeReceiveHandler by lazy {
        object : WrhBarcodeReceiveHandler {
            override fun receiveBarcode(isSoftScan: Boolean) {
                // Forwards the caller's `isSoftScan` flag unchanged.
                barcodeReceiverService.receiveBarcode(isSoftScan)
            }
        }
    }

    /**
     * The catalog handler interface has no soft-scan parameter, so this adapter supplies one
     * itself.
     */
    private val catalogReceiveHandler: BarcodeReceiveHandler by lazy {
        object : BarcodeReceiveHandler {
            override fun receiveBarcode() {
                // The flag is hard-coded to `true`, so every catalog-initiated scan is reported to
                // the service as a soft scan.
                barcodeReceiverService.receiveBarcode(true)
            }
        }
    }

    /**
     * Barcode feature assembled from device checks, a view that intercepts key events, and the
     * consumed barcode-reader feature.
     */
    private val barcodeFeature: BarcodeFeature by lazy {
        object : BarcodeFeature {
            /**
             * This is a getter, not a stored value, so the camera hardware is checked again on
             * every read.
             */
            override val hasCamera: Boolean
                get() = DeviceUtils.checkCameraHardware(application)

            /**
             * Each call creates a new `BarcodeInterceptionFrameLayout` from the dialog's context.
             * The returned handler passes every key event to that layout's `setKeyEvent`, so
             * scanner keyboard input reaching the dialog goes through the same interception logic.
             */
            override fun Dialog.getScannerKeyboardEventHandler(): BarcodeFeature.ScannerKeyEventHandler {
                val dialogContext = context
                val barcodeInterception = BarcodeInterceptionFrameLayout(dialogContext)
                return BarcodeFeature.ScannerKeyEventHandler {
                    barcodeInterception.setKeyEvent(it)
                }
            }

            /**
             * Delegates to `barcodeReaderFeatureProvider` on every read, so reading it requires
             * that provider to be assigned.
             */
            override val barcodeReaderFeature: BarcodeReaderFeature
                get() = barcodeReaderFeatureProvider.get()
        }
    }

    /**
     * Lets the nomenclature card embed a bottom panel supplied by the consumed report feature.
     */
    private val nomenclatureEmbeddingFragmentProvider: NomenclatureEmbeddingFragmentProvider by lazy {
        object : NomenclatureEmbeddingFragmentProvider {
            /**
             * A new host fragment for the given card id is requested from the report feature on
             * each call. Nothing here caches fragments.
             */
            override fun getFragmentForBottomPanel(cardId: Long): Fragment {
                return wrhReportFeatureProvider.get().createHostFragment(cardId)
            }

            /**
             * The title comes from a string resource, so it follows the application's current
             * locale at the moment of the call.
             */
            override fun getName(): String = application.getString(R.string.sbis_storekeeper_nomenclature_card)

            /**
             * Always grants the balance-rights check, whatever the user or card.
             */
            override fun checkBalanceRights(): Boolean = true
        }
    }

    /**
     * Catches the login events stream and the scope checker once, at first access. Both
     * `loginInterfaceFeatureProvider` and `catalogScopeCheckerFeatureProvider` must be assigned
     * before then.
     */
    private val catalogDataService: CatalogDataService by lazy { ProductListCatalogDataServiceImpl(
            loginEventsObservable = loginInterfaceFeatureProvider.get().loginInterface.eventsObservable,
            catalogScopeChecker = catalogScopeCheckerFeatureProvider.get()
        )
    }

    /**
     * Unlike the neighbouring members this one is public, so code outside the object can read it
     * directly as well as through the `api` entry.
     */
    val priceListNomenclatureDataSource: PriceListNomenclatureDataSource by lazy {
        PriceListNomenclatureDataSourceImpl()
    }

    private val mediaSelectionFeature: MediaSelectionFeature by lazy { MediaSelectionFeatureImpl() }

    /**
     * Published under the `ViewerFacade` interface.
     */
    private val attachmentViewerFacade: AttachmentViewerFacade by lazy { AttachmentViewerFacade(application) }

    /**
     * Opens a person card when a person is clicked. The intent is built by the consumed
     * `PersonCardIntentFactory` from the clicked person's UUID.
     */
    private val personClickListener by lazy {
        PersonClickListener { context, personUuid ->
            val intent = personCardIntentFactoryFeatureProvider.get().createPersonCardIntent(context,
                PersonCardArgs(personUuid))
            // The activity is started from the context passed with the click, not from the
            // application context.
            context.startActivity(intent)
        }
    }

    /**
     * The controller is fetched through a lambda, so `DatePickerController.instance()` runs only
     * when the service implementation invokes it.
     */
    private val datePickerService: DatePickerService by lazy {
        DatePickerServiceImpl { DatePickerController.instance() }
    }

    /**
     * Each `FeatureWrapper` pairs an interface class with a supplier. Suppliers that return lazy
     * properties defer construction until the feature is first requested. Suppliers that build
     * objects inline create a fresh object every time they run.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        // Лаунчер для открытия главной активности приложения.
        FeatureWrapper(
            MainActivityProvider::class.java
        ) { mainActivityProvider },

        // Новая версия приложения в сторе.
        FeatureWrapper(
            VersioningSettings.Provider::class.java
        ) { appVersioningSettings },

        // Онбординг. Контент.
        FeatureWrapper(
            OnboardingProvider::class.java
        ) { onboardingContentProvider },

        // Интерфейс выбора произвольного периода
        FeatureWrapper(
            PeriodPickerInterface.Provider::class.java
        ) { periodPickerInterfaceProvider },

        FeatureWrapper(WrhBarcodeReceiveHandler::class.java) { wrhBarcodeReceiveHandler },
        FeatureWrapper(BarcodeFeature::class.java) { barcodeFeature },
        FeatureWrapper(NomenclatureEmbeddingFragmentProvider::class.java) {
            // Returns the lazy provider defined above.
            nomenclatureEmbeddingFragmentProvider
        },
        FeatureWrapper(CatalogDataService::class.java) { catalogDataService },
        FeatureWrapper(PriceListNomenclatureDataSource::class.java) { priceListNomenclatureDataSource },
        FeatureWrapper(ViewerFacade::class.java) { attachmentViewerFacade },
        FeatureWrapper(BarcodeReceiveHandler::class.java) { catalogReceiveHandler },
        FeatureWrapper(AttachmentControllerProvider::class.java) {
            // A new `AttachmentControllerProvider` is built each time this supplier runs.
            // `DependencyProvider.create` wraps a lambda, so `Attachment.instance()` is called
            // only when the dependency is resolved. The message and recipients controller entries
            // below follow the same pattern.
            AttachmentControllerProvider {
                DependencyProvider.create { Attachment.instance() }
            }
        },
        FeatureWrapper(MessageControllerProvider::class.java) {
            MessageControllerProvider {
                DependencyProvider.create { MessageController.instance() }
            }
        },
        FeatureWrapper(RecipientsControllerProvider::class.java) {
            RecipientsControllerProvider {
                DependencyProvider.create { RecipientsController.instance() }
            }
        },
        FeatureWrapper(DownloadFileProvider::class.java) { AppModuleDependenciesStub },
        FeatureWrapper(BufferDocumentsProvider::class.java) { AppModuleDependenciesStub },
        FeatureWrapper(PushAppNameProvider::class.java) { PushAppNameProvider { "sbis_storekeeper" } },
        FeatureWrapper(PersonClickListener::class.java) { personClickListener },
        FeatureWrapper(DatePickerService::class.java) { datePickerService },
        FeatureWrapper(MediaSelectionFeature::class.java) { mediaSelectionFeature }
    )

    /**
     * Each `require` names a consumed interface and a callback that receives its
     * `FeatureProvider`. The callback stores the provider in the matching `lateinit` field, and
     * the getters and lazy members read the feature through it later.
     */
    override val dependency = Dependency.Builder()
        .require(LoginInterface.Provider::class.java) {
            // This provider is read by the period picker, the catalog data service and
            // `doAfterInitialize`, so the most code depends on its assignment.
            loginInterfaceFeatureProvider = it
        }
        .require(LanguageComponent::class.java) {
            languageComponentProvider = it
        }
        .require(LanguageFeature::class.java) {
            languageFeatureProvider = it
        }
        .require(VersioningDispatcher.Provider::class.java) {
            // Read only by `startVersioningDispatch`.
            versioningDispatcherProvider = it
        }
        .require(VersioningIntentProvider::class.java) {
            versioningIntentProvider = it
        }
        .require(CommonSingletonComponent::class.java) {
            // Needed by `periodPickerInterfaceProvider` at its first access.
            commonSingletonComponentProvider = it
        }
        .require(BarcodeReaderFeature::class.java) {
            // Backs both `barcodeFeature.barcodeReaderFeature` and the internal
            // `barcodeReaderFeature` getter.
            barcodeReaderFeatureProvider = it
        }
        .require(WhReportFeature::class.java) {
            // Supplies the report host fragments embedded in nomenclature cards.
            wrhReportFeatureProvider = it
        }
        .require(WrhDocumentsInterface::class.java) {
            // `doAfterInitialize` takes the user settings service for the auth observer from this
            // provider.
            wrhDocumentsInterfaceProvider = it
        }
        .require(ReviewFeature::class.java) {
            reviewFeatureProvider = it
        }
        .require(PermissionFeature::class.java) {
            permissionFeatureProvider = it
        }
        .require(OnboardingFeature::class.java) {
            onboardingFeatureProvider = it
        }
        .require(ESignsUnreadCounterProvider::class.java) {
            eSignsUnreadCounterFeatureProvider = it
        }
        .require(OurOrgFeature::class.java) {
            ourOrgFeatureProvider = it
        }
        .require(DocWebViewerFeature::class.java) {
            docWebViewerFeatureProvider = it
        }
        .require(CatalogScopeChecker::class.java) {
            // Captured by `catalogDataService` when it is first built.
            catalogScopeCheckerFeatureProvider = it
        }
        .require(PersonCardIntentFactory::class.java) {
            // Used on every person click to build the person card intent.
            personCardIntentFactoryFeatureProvider = it
        }
        .require(CatalogUserSettingsDataService::class.java) {
            catalogUserSettingsDataServiceProvider = it
        }
        .require(InOutDocumentsFeature::class.java) {
            inOutDocumentFeatureProvider = it
        }
        .require(RegistryTypeListFeature::class.java) {
            registryTypeListFeatureProvider = it
        }
        .require(NotificationSettingsItemCreator::class.java) {
            notificationSettingsItemCreatorProvider = it
        }
        .require(OpenLinkController.Provider::class.java) {
            openLinkControllerProvider = it
        }
        .build()

    /**
     * The plugin is parameterised with `Unit`, so it has no customization options to offer.
     */
    override val customizationOptions: Unit = Unit

    /**
     * Провайдер [CommonSingletonComponent].
     */
    internal lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>

    /**
     * Провайдер фичи прав.
     */
    private lateinit var permissionFeatureProvider: FeatureProvider<PermissionFeature>

    /**
     * Провайдер оразделения логики онбординга.
     */
    private lateinit var onboardingFeatureProvider: FeatureProvider<OnboardingFeature>

    /**
     * Провайдер получения нативных ссылок
     */
    private lateinit var openLinkControllerProvider: FeatureProvider<OpenLinkController.Provider>

    /**
     * Получить [OnboardingFeature].
     */
    internal val onBoardingFeature: OnboardingFeature get() = onboardingFeatureProvider.get()

    /**
     * Получить [PermissionFeature].
     */
    internal val permissionFeature: PermissionFeature get() = permissionFeatureProvider.get()

    /**
     * Assigned by the `RegistryTypeListFeature` require callback and read through the getter
     * below.
     */
    private lateinit var registryTypeListFeatureProvider: FeatureProvider<RegistryTypeListFeature>

    /**
     * Получает фичу реестра.
     */
    internal val registryTypeListFeature: RegistryTypeListFeature get() = registryTypeListFeatureProvider.get()

    /**
     * Получить [OpenLinkController.Provider].
     */
    internal val openLinkProvider: OpenLinkController.Provider get() = openLinkControllerProvider.get()

    /**
     * Фича создания элемента настроек уведомлений.
     */
    private lateinit var notificationSettingsItemCreatorProvider: FeatureProvider<NotificationSettingsItemCreator>

    /**
     * Получить [NotificationSettingsItemCreator].
     */
    internal val notificationSettingsItemCreator: NotificationSettingsItemCreator
        get() = notificationSettingsItemCreatorProvider.get()

    /**
     * Провайдер фичи отзывов.
     */
    private lateinit var reviewFeatureProvider: FeatureProvider<ReviewFeature>

    /**
     * Получить [WrhDocumentsInterface].
     */
    internal val wrhDocumentsInterface: WrhDocumentsInterface get() = wrhDocumentsInterfaceProvider.get()

    /**
     * Calls `get()` on the provider at each access and caches nothing itself, so it fails if read
     * before the require callback has run.
     */
    internal val languageComponent: LanguageComponent get() = languageComponentProvider.get()

    /**
     * Assigned by the `LanguageComponent` require callback and read only through
     * `languageComponent`.
     */
    private lateinit var languageComponentProvider: FeatureProvider<LanguageComponent>

    private lateinit var languageFeatureProvider: FeatureProvider<LanguageFeature>

    /**
     * Assigned by the first require callback. The internal `loginInterfaceProvider` getter exposes
     * it to other code in the module.
     */
    private lateinit var loginInterfaceFeatureProvider: FeatureProvider<LoginInterface.Provider>

    /**
     * Версионирование. Провайдер диспетчера версий.
     */
    private lateinit var versioningDispatcherProvider: FeatureProvider<VersioningDispatcher.Provider>

    /**
     * Получить [LoginInterface.Provider]
     */
    internal val loginInterfaceProvider: LoginInterface.Provider get() = loginInterfaceFeatureProvider.get()

    /**
     * Фича чтения штрих-кодов.
     */
    private lateinit var barcodeReaderFeatureProvider: FeatureProvider<BarcodeReaderFeature>

    /**
     * Получить [BarcodeReaderFeature].
     */
    internal val barcodeReaderFeature: BarcodeReaderFeature get() = barcodeReaderFeatureProvider.get()

    /**
     * Фича отчета
     */
    private lateinit var wrhReportFeatureProvider: FeatureProvider<WhReportFeature>

    /**
     * Exposed to the module under the name `forcedUpdateIntentProvider` rather than under its own
     * name.
     */
    private lateinit var versioningIntentProvider: FeatureProvider<VersioningIntentProvider>

    /**
     * Получить [VersioningIntentProvider].
     */
    internal val forcedUpdateIntentProvider: VersioningIntentProvider get() = versioningIntentProvider.get()

    /**
     * Фича документов
     */
    private lateinit var wrhDocumentsInterfaceProvider: FeatureProvider<WrhDocumentsInterface>

    /**
     * Фича веб-вьюера документов.
     */
    private lateinit var docWebViewerFeatureProvider: FeatureProvider<DocWebViewerFeature>

    /**
     * Провайдер счётчика непрочитанных электронных подписей.
     */
    private lateinit var eSignsUnreadCounterFeatureProvider: FeatureProvider<ESignsUnreadCounterProvider>

    /**
     * Assigned by the `OurOrgFeature` require callback.
     */
    private lateinit var ourOrgFeatureProvider: FeatureProvider<OurOrgFeature>

    /**
     * Assigned by the `InOutDocumentsFeature` require callback.
     */
    private lateinit var inOutDocumentFeatureProvider: FeatureProvider<InOutDocumentsFeature>

    /**
     * Calls `get()` on the provider at every access, like the other internal getters.
     */
    internal val inOutDocumentFeature: InOutDocumentsFeature get() = inOutDocumentFeatureProvider.get()

    /**
     * Получить [ESignsUnreadCounterProvider].
     */
    internal val eSignsUnreadCounterProvider: ESignsUnreadCounterProvider
        get() = eSignsUnreadCounterFeatureProvider.get()

    /**
     * Assigned by the `CatalogScopeChecker` require callback and read only when
     * `catalogDataService` is built.
     */
    private lateinit var catalogScopeCheckerFeatureProvider: FeatureProvider<CatalogScopeChecker>

    /**
     * Assigned by the `PersonCardIntentFactory` require callback and read on each person click.
     */
    private lateinit var personCardIntentFactoryFeatureProvider: FeatureProvider<PersonCardIntentFactory>

    /**
     * Assigned by the `CatalogUserSettingsDataService` require callback.
     */
    private lateinit var catalogUserSettingsDataServiceProvider: FeatureProvider<CatalogUserSettingsDataService>

    /**
     * Gets the dispatcher from the consumed provider, sets the `BY_FRAGMENTS` strategy, then
     * starts it with the application. The strategy is set before `start` so it is in effect when
     * dispatching begins. The method is public, so code outside this object can also call it.
     */
    fun startVersioningDispatch() {
        // Запускает диспетчер версионирования по фрагментам.
        versioningDispatcherProvider.get()
            .versioningDispatcher
            .behaviour(VersioningDispatcher.Strategy.BY_FRAGMENTS)
            .start(application)
    }

    /**
     * Runs the start-up wiring in this order: auth observer, screen activity tracking, log
     * delivery check, then version dispatch. Every step reads a consumed provider, so all the
     * related require callbacks must already have assigned their fields.
     */
    override fun doAfterInitialize() {
        // Fetched once and shared by the auth observer and the activity watcher, so both work with
        // the same login interface instance.
        val loginInterface = loginInterfaceFeatureProvider.get().loginInterface
        // Passed to the auth observer together with the login interface.
        val userSettingsDataService: UserSettingsDataService =
            wrhDocumentsInterfaceProvider.get().userSettingsDataService()

        // Observes the lifecycle of the whole process rather than of one activity. The observer is
        // added on every call and never removed here.
        ProcessLifecycleOwner.get()
            .lifecycle
            .addObserver(AuthEventObserver(application, loginInterface, userSettingsDataService))

        // Passed to the watcher, which monitors application screens automatically for the
        // logged-in user.
        val defaultUserActivityService = DefaultUserActivityService(application)
        UserActivityTrackingWatcher.monitorAppScreensAutomatically(application, defaultUserActivityService,
            loginInterface)

        // Reads whether logging is enabled and, when it is not, runs an enable step followed by a
        // disable step. The work is subscribed on the IO scheduler. Success is ignored and errors
        // go to `Timber.e`. The returned disposable is not kept, so nothing here cancels the
        // chain.
        val logDeliveryService = LogDeliveryService()
        logDeliveryService.isLogEnabled()
            .flatMapCompletable { isLogEnabled ->
                // Если логирование выключено, доставка логов включается и сразу выключается.
                if (!isLogEnabled) {
                    // `andThen` subscribes `disableLog` only after `enableLog` completes. If
                    // enabling fails, the disable step is skipped and the error reaches
                    // `Timber.e`.
                    logDeliveryService.enableLog().andThen(logDeliveryService.disableLog())
                } else {
                    // Logging is already on, so the chain completes without changing anything.
                    Completable.complete()
                }
            }
            .subscribeOn(Schedulers.io())
            .subscribe({ }, Timber::e)
        // Because the log chain runs on the IO scheduler, it may still be in progress when version
        // dispatch starts here. Only the two observers are certain to be registered by this point.
        startVersioningDispatch()
    }
}
