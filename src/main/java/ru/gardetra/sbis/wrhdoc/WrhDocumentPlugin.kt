/*
 * Wires the warehouse-documents module into the plugin system. The dependency builder pairs each
 * required or optional type with a setter object, and that setter writes the incoming provider
 * into a field of this object. The module component is built lazily on first use, and its
 * dependencies object reads those fields afresh on each call. The api set exposes features drawn
 * from that component, and doAfterInitialize registers a document card factory and the wizard
 * steps. Any field read before its setter has run throws, or for the optional ones yields null.
 */
package ru.gardetra.sbis.wrhdoc

import io.reactivex.Maybe
import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentAppliedActionClickEventProvider
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory
import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadFragmentFactory
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature
import ru.gardetra.sbis.catalog_card.contract.feature.CatalogCardFeature
import ru.gardetra.sbis.catalog_common.CatalogStatsFeature
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import ru.gardetra.sbis.catalog_decl.catalog.CatalogListDataSource
import ru.gardetra.sbis.catalog_decl.catalog.CatalogScopeChecker
import ru.gardetra.sbis.catalog_decl.catalog.PeriodPickerInterface
import ru.gardetra.sbis.catalog_decl.catalog.WhReportFeature
import ru.gardetra.sbis.catalog_decl.catalog.WrhDocumentsFeature
import ru.gardetra.sbis.catalog_decl.warehouse.CurrentWarehouseProvider
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseDataService
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseFeature
import ru.gardetra.sbis.clients_feature.di.ClientsFeature
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.communication_decl.employeeselection.result.EmployeesSelectionResultManagerContract
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentFactory
import ru.gardetra.sbis.edo.doc.opener.decl.DocOpenerRegistry
import ru.gardetra.sbis.edo.doc.wizard.decl.DocWizard
import ru.gardetra.sbis.edo.doc.wizard.decl.DocWizardKey
import ru.gardetra.sbis.edo.doc.wizard.decl.DocWizardStepsFactory
import ru.gardetra.sbis.edo.doc.wizard.decl.DocWizardStepsFactoryRegistry
import ru.gardetra.sbis.edo.passage.decl.PassageComponentFactory
import ru.gardetra.sbis.edo.timeline.decl.TimelineComponentFactory
import ru.gardetra.sbis.edo_decl.scanner.ScannerIntentProvider
import ru.gardetra.sbis.inout.decl.RegistryType
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.InOutDocumentsFeature
import ru.gardetra.sbis.our_organisations.feature.di.OurOrgFeature
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper
import ru.gardetra.sbis.recipient_selection.employee.contract.EmployeeSelectionFeature
import ru.gardetra.sbis.review.decl.ReviewFeature
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.domain.createDocument.WrhdocCreateWizardSteps
import ru.gardetra.sbis.wrhdoc.presentation.navigation.features.list.RegistryTypeListFeature

/** Плагин для [Feature]'s, реализованных внутри модуля. */
object WrhDocumentPlugin: BasePlugin<Unit>() {

    /**
     * The plugin takes no customization options, so the BasePlugin type parameter and this value
     * are both Unit.
     */
    override val customizationOptions: Unit = Unit
    /**
     * Each require or optional entry pairs a class with the setter that stores its provider. The
     * three optional entries use setters that accept null, and their fields are nullable vars that
     * default to null. Every other entry lands in a lateinit field. The entries do not fix the
     * order in which fields are read: the component build reads commonSingletonComponentProvider
     * immediately, and the rest are read only when the matching dependency member is called.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java, CommonSingletonComponentProviderSetter)
        .require(BarcodeReaderFeature::class.java, BarcodeReaderFeatureProviderSetter)
        .require(OurOrgFeature::class.java, OurOrgFeatureProviderSetter)
        .require(ClientsFeature::class.java, ClientsFeatureProviderSetter)
        .require(EmployeeSelectionFeature::class.java, EmployeeSelectionFeatureProviderSetter)
        .require(EmployeesControllerWrapper.Provider::class.java, EmployeesControllerWrapperProviderSetter)
        .require(LoginInterface::class.java, LoginInterfaceProviderSetter)
        .require(PeriodPickerInterface.Provider::class.java, PeriodPickerProviderSetter)
        .require(WrhBarcodeReceiveHandler::class.java, WrhBarcodeReceiveHandlerProviderSetter)
        .require(WarehouseDataService::class.java, WarehouseDataServiceProviderSetter)
        .require(WarehouseFeature::class.java, WarehouseFeatureProviderSetter)
        .require(WhReportFeature::class.java, WhReportFeatureProviderSetter)
        .require(CatalogFeature::class.java, CatalogFeatureProviderSetter)
        .require(CatalogCardFeature::class.java, CatalogCardFeatureProviderSetter)
        .require(PassageComponentFactory::class.java, PassageComponentFactoryProviderSetter)
        .require(TimelineComponentFactory::class.java, TimelineComponentFactoryProviderSetter)
        .require(AttachmentListViewerFactory::class.java, AttachmentListViewerFactoryProviderSetter)
        .require(AdditionalFieldsComponentFactory::class.java, AdditionalFieldsComponentFactoryProviderSetter)
        .require(ScannerIntentProvider::class.java, ScannerIntentProviderSetter)
        .require(AddAttachmentsUseCase::class.java, AddAttachmentsUseCaseProviderSetter)
        .require(DownloadFragmentFactory::class.java, DownloadFragmentFactoryProviderSetter)
        .require(AttachmentAppliedActionClickEventProvider::class.java, AttachmentAppliedActionClickEventProviderSetter)
        .require(CatalogListDataSource::class.java, CatalogListDataSourceProviderSetter)
        .require(CatalogScopeChecker::class.java, CatalogScopeCheckerProviderSetter)
        .optional(InOutDocumentsFeature::class.java, InOutDocumentsFeatureProviderSetter)
        .optional(DocOpenerRegistry::class.java, DocOpenerRegistryProviderSetter)
        .optional(ReviewFeature::class.java, ReviewFeatureProviderSetter)
        .require(DocWizardStepsFactoryRegistry::class.java, DocWizardStepsFactoryRegistryProviderSetter)
        .require(DocWizard::class.java, DocWizardProviderSetter)
        .build()

    /**
     * The lazy creates the anonymous CurrentWarehouseProvider once, on first access. That first
     * access does not build the module component; only calling getCurrentWarehouseIdRx does.
     */
    private val currentWarehouseProviderLazy = lazy {
        object : CurrentWarehouseProvider {
            /**
             * Each call delegates to the component's user settings data service. The first call
             * therefore forces documentsSingletonComponent to be built, if nothing has built it
             * yet.
             */
            override fun getCurrentWarehouseIdRx(): Maybe<Long> =
                documentsSingletonComponent.userSettingsDataService().getCurrentWarehouseIdRx()
        }
    }

    /**
     * The wrappers take lambdas, so the values are not resolved while this set is constructed.
     * This matters because the delegate of documentsSingletonComponent is initialized further down
     * in this object. Reading that property directly in this initializer, instead of inside a
     * lambda, would run before its delegate exists.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(CurrentWarehouseProvider::class.java) { currentWarehouseProviderImpl },
        FeatureWrapper(WrhDocumentsFeature::class.java) { documentsSingletonComponent.feature() },
        FeatureWrapper(WrhDocumentsInterface::class.java) { documentsSingletonComponent },
        FeatureWrapper(CatalogStatsFeature::class.java) { documentsSingletonComponent.catalogStatsFeature() },
        FeatureWrapper(RegistryTypeListFeature::class.java) { documentsSingletonComponent.getRegistryTypeListFeature() }
    )

    /**
     * Runs two registrations in turn. The document card factory is registered only when the
     * optional opener registry is present. The wizard steps factory is always registered, so its
     * registry provider must be set by now. When the registry is present, the first step builds
     * the module component.
     */
    override fun doAfterInitialize() {
        //Подписываемся на фичу, так как реестр DocOpenerRegistry - опциональная зависимость
        docOpenerRegistryProvider?.get()?.apply {
            // Calling getWarehouseDocCardFactory needs documentsSingletonComponent, so the
            // component's lazy build happens here at the latest.
            registerAppliedDocCardFactory(documentsSingletonComponent.getWarehouseDocCardFactory())
        }

        //Регистрируем шаг для создания складских документов.
        docWizardStepsFactoryRegistryProvider.get().apply {
            // The steps factory is registered under a key built from the document types this
            // module displays, so the wizard can find warehouse steps by type name.
            registerStepsFactory(
                DocWizardKey(DocumentType.listToDisplay.map { it.docTypeName }),
                DocWizardStepsFactory { data -> WrhdocCreateWizardSteps(data as? RegistryType) }
            )
        }
    }

    /**
     * Each read returns the same instance held by currentWarehouseProviderLazy, creating it the
     * first time.
     */
    private val currentWarehouseProviderImpl get() = currentWarehouseProviderLazy.value

    /**
     * Kotlin's default lazy is synchronized, so the component is initialized once even if several
     * threads touch it first. Every later access returns that one instance.
     */
    internal val documentsSingletonComponent: WrhDocumentsComponent by lazy {
        // Every member of this anonymous WrhDocumentsDependencies is a getter or function that
        // calls get() when it is used. None is evaluated while the object is created. A lateinit
        // field that is still unset throws UninitializedPropertyAccessException only when its
        // member is first used, not at construction.
        val component = WrhComponentInitializer(object : WrhDocumentsDependencies {
            // networkUtils, clipboardManager and scrollHelper all come from the common singleton
            // component and are looked up anew on each call.
            override fun networkUtils(): NetworkUtils = commonSingletonComponentProvider.get().networkUtils

            override fun clipboardManager(): ClipboardManager = commonSingletonComponentProvider.get().clipboardManager

            override fun scrollHelper(): ScrollHelper = commonSingletonComponentProvider.get().scrollHelper

            override val barcodeReaderFeature: BarcodeReaderFeature get() =
                barcodeReaderFeatureProvider.get()

            override val ourOrgFeature: OurOrgFeature get() =
                ourOrgFeatureProvider.get()

            override val clientsFeature: ClientsFeature get() =
                clientsFeatureProvider.get()

            override val employeeSelectionFeature: EmployeeSelectionFeature get() =
                employeeSelectionFeatureProvider.get()

            // Goes through the provider stored by EmployeesControllerWrapperProviderSetter. Its
            // getEmployeesControllerWrapper() returns a DependencyProvider instead of the wrapper
            // itself.
            override val employeeFeature: DependencyProvider<EmployeesControllerWrapper> get() =
                employeesControllerWrapperProvider.get().getEmployeesControllerWrapper()

            // The result manager comes from the same EmployeeSelectionFeature that backs
            // employeeSelectionFeature above.
            override fun getEmployeesSelectionResultManager(): EmployeesSelectionResultManagerContract =
                employeeSelectionFeatureProvider.get().employeesSelectionResultManager

            override val loginInterface: LoginInterface get() =
                loginInterfaceProvider.get()

            override val barcodeReceiveHandler: WrhBarcodeReceiveHandler get() =
                wrhBarcodeReceiveHandlerProvider.get()

            // The stored value is a Provider, so every call asks it for a PeriodPickerInterface.
            override fun getPeriodPickerInterface(): PeriodPickerInterface =
                periodPickerInterfaceProvider.get().getPeriodPickerInterface()

            override val warehouseDataService get() = warehouseDataServiceProvider.get()

            override val warehouseFeature get() = warehouseFeatureProvider.get()

            override val whReportFeature get() = whReportFeatureProvider.get()

            override val catalogFeature get() = catalogFeatureProvider.get()

            // The WrhDocumentPlugin qualifier is needed here. Inside this object, a bare
            // passageComponentFactory would resolve to this overriding property itself, not to the
            // plugin's field.
            override val passageComponentFactory get() = WrhDocumentPlugin.passageComponentFactory.get()

            // A bare name is enough in this line and in the scanner, additional-fields and
            // applied-action functions below. These members are functions, so the plain name still
            // resolves to the plugin's provider property of the same name.
            override fun timelineComponentFactory() = timelineComponentFactory.get()

            override fun attachmentCardListViewer() = attachmentListViewerFactory.get()

            override fun addAttachmentsUseCase(): AddAttachmentsUseCase = addAttachmentsUseCaseProvider.get()

            override fun downloadFragmentFactory(): DownloadFragmentFactory = downloadFragmentFactoryProvider.get()

            override fun attachmentAppliedActionClickEventProvider(): AttachmentAppliedActionClickEventProvider =
                attachmentAppliedActionClickEventProvider.get()

            override fun catalogListDataSource(): CatalogListDataSource = catalogListDataSourceFeatureProvider.get()

            // InOutDocumentsFeature is optional, so this returns null when no provider was set.
            override fun inoutDocumentsFeature() = inOutDocumentsFeatureProvider?.get()

            override fun scannerIntentProvider(): ScannerIntentProvider = scannerIntentProvider.get()

            // Returns null when the optional ReviewFeature provider was never supplied.
            override fun reviewFeature() = reviewFeatureProvider?.get()

            override val docWizard: DocWizard get() = docWizardProvider.get()

            // This resolves the same registry that doAfterInitialize uses to register the wizard
            // steps.
            override val docWizardStepsFactoryRegistry: DocWizardStepsFactoryRegistry get() =
                docWizardStepsFactoryRegistryProvider.get()

            override fun additionalFieldsComponentFactory(): AdditionalFieldsComponentFactory =
                additionalFieldsComponentFactory.get()

            // Both this call and the catalogListDataSource call above read internal or public
            // lateinit fields, each written by its own setter object.
            override fun catalogScopeChecker(): CatalogScopeChecker = catalogScopeCheckerFeatureProvider.get()
        }, application).init(commonSingletonComponentProvider.get())
        // The lazy keeps the result of init(...), the value of this expression, as the module
        // component.
        component
    }

    /** Компонент модуля; его так зовут экраны модуля. */
    @JvmName("documentsSingletonComponentOf")
    internal fun getDocumentsSingletonComponent(): WrhDocumentsComponent = documentsSingletonComponent

    //region Dependencies

    lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>

    /**
     * Each lateinit field in this region is written only by its matching setter object. Reading
     * one before that setter has run throws UninitializedPropertyAccessException.
     */
    lateinit var barcodeReaderFeatureProvider: FeatureProvider<BarcodeReaderFeature>

    lateinit var ourOrgFeatureProvider: FeatureProvider<OurOrgFeature>

    lateinit var clientsFeatureProvider: FeatureProvider<ClientsFeature>

    lateinit var employeeSelectionFeatureProvider: FeatureProvider<EmployeeSelectionFeature>

    lateinit var employeesControllerWrapperProvider: FeatureProvider<EmployeesControllerWrapper.Provider>

    lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface>

    lateinit var periodPickerInterfaceProvider: FeatureProvider<PeriodPickerInterface.Provider>

    lateinit var wrhBarcodeReceiveHandlerProvider: FeatureProvider<WrhBarcodeReceiveHandler>

    lateinit var warehouseDataServiceProvider: FeatureProvider<WarehouseDataService>

    lateinit var warehouseFeatureProvider: FeatureProvider<WarehouseFeature>

    lateinit var whReportFeatureProvider: FeatureProvider<WhReportFeature>

    lateinit var catalogFeatureProvider: FeatureProvider<CatalogFeature>

    /**
     * In this code the only reader is the catalogCardFeature getter at the end of this object.
     */
    lateinit var catalogCardFeatureProvider: FeatureProvider<CatalogCardFeature>

    /**
     * Despite its name, this field holds a provider. The dependencies object must qualify it with
     * WrhDocumentPlugin to reach it.
     */
    lateinit var passageComponentFactory: FeatureProvider<PassageComponentFactory>

    lateinit var timelineComponentFactory: FeatureProvider<TimelineComponentFactory>

    internal lateinit var attachmentListViewerFactory: FeatureProvider<AttachmentListViewerFactory>

    internal lateinit var additionalFieldsComponentFactory: FeatureProvider<AdditionalFieldsComponentFactory>

    lateinit var scannerIntentProvider: FeatureProvider<ScannerIntentProvider>

    lateinit var addAttachmentsUseCaseProvider: FeatureProvider<AddAttachmentsUseCase>

    lateinit var downloadFragmentFactoryProvider: FeatureProvider<DownloadFragmentFactory>

    internal lateinit var attachmentAppliedActionClickEventProvider: FeatureProvider<AttachmentAppliedActionClickEventProvider>

    internal lateinit var catalogListDataSourceFeatureProvider: FeatureProvider<CatalogListDataSource>

    lateinit var catalogScopeCheckerFeatureProvider: FeatureProvider<CatalogScopeChecker>

    /**
     * Left null when the optional InOutDocumentsFeature is absent, which makes the component's
     * inoutDocumentsFeature() return null.
     */
    internal var inOutDocumentsFeatureProvider: FeatureProvider<InOutDocumentsFeature>? = null

    /**
     * doAfterInitialize checks this with a safe call and skips the card factory registration when
     * it is null.
     */
    internal var docOpenerRegistryProvider: FeatureProvider<DocOpenerRegistry>? = null

    /**
     * Stays null unless ReviewFeature is supplied; the component's reviewFeature() then returns
     * null.
     */
    internal var reviewFeatureProvider: FeatureProvider<ReviewFeature>? = null

    /**
     * Read directly in doAfterInitialize and also through the dependencies object, so it must be
     * set before that hook.
     */
    lateinit var docWizardStepsFactoryRegistryProvider: FeatureProvider<DocWizardStepsFactoryRegistry>

    lateinit var docWizardProvider: FeatureProvider<DocWizard>
    //endregion Dependencies

    //region Getters
    internal val scrollHelper: ScrollHelper
        get() = commonSingletonComponentProvider.get().scrollHelper

    /**
     * Like the other getters in this region, this resolves through the provider on each read and
     * keeps no cached value.
     */
    internal val catalogFeature: CatalogFeature
        get() = catalogFeatureProvider.get()

    internal val catalogCardFeature: CatalogCardFeature
        get() = catalogCardFeatureProvider.get()
    //endregion Getters
}
