/*
 * Dagger module that binds the warehouse documents feature's domain and presentation contracts to
 * concrete implementations, and adapts objects taken from other features (catalog, barcode reader,
 * our organisations, login) into injectable types. Almost every provider is @Singleton, so the
 * component keeps one instance. The exceptions are catalogExternalNavigationEventsProvider and
 * routerBarcodeReaderEvent, which ask their feature again on each injection. Permission logic
 * forms a chain: LoginInterface events feed a single PermissionChecker, which both
 * DocumentPermissionService and RegistryTypePermissionService share, and the latter feeds
 * RegistryTypeListFeature. Dagger resolves this order from the parameters, so no provider is
 * called by hand.
 */
package ru.gardetra.sbis.wrhdoc

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeScanEventContainer
import ru.gardetra.sbis.catalog_common.CatalogStatsFeature
import ru.gardetra.sbis.catalog_decl.catalog.CatalogExternalNavigationEventsProvider
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import ru.gardetra.sbis.catalog_decl.catalog.CatalogScopeChecker
import ru.gardetra.sbis.catalog_decl.catalog.WrhDocumentsFeature
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.commonstorekeeper.domain.PermissionChecker
import ru.gardetra.sbis.commonstorekeeper.domain.PermissionCheckerImpl
import ru.gardetra.sbis.edo.doc.opener.decl.card.factory.AppliedDocCardFactory
import ru.gardetra.sbis.edo.passage.decl.config.PassageDI
import ru.gardetra.sbis.edo.timeline.decl.TimelineDI
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.InOutDocumentsFeature
import ru.gardetra.sbis.our_organisations.feature.data.OurOrgDataServiceWrapper
import ru.gardetra.sbis.our_organisations.feature.di.OurOrgFeature
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.wrhdoc.domain.BarcodeService
import ru.gardetra.sbis.wrhdoc.domain.BarcodeServiceImpl
import ru.gardetra.sbis.wrhdoc.domain.DocNomenclatureDataService
import ru.gardetra.sbis.wrhdoc.domain.DocNomenclatureDataServiceImpl
import ru.gardetra.sbis.wrhdoc.domain.DocNomenclatureStatsFeature
import ru.gardetra.sbis.wrhdoc.domain.DocumentPermissionService
import ru.gardetra.sbis.wrhdoc.domain.DocumentPermissionServiceImpl
import ru.gardetra.sbis.wrhdoc.domain.HistoryDataService
import ru.gardetra.sbis.wrhdoc.domain.HistoryDataServiceImpl
import ru.gardetra.sbis.wrhdoc.domain.RegistryTypeOrderService
import ru.gardetra.sbis.wrhdoc.domain.RegistryTypeOrderServiceImpl
import ru.gardetra.sbis.wrhdoc.domain.RegistryTypePermissionService
import ru.gardetra.sbis.wrhdoc.domain.RegistryTypePermissionServiceImpl
import ru.gardetra.sbis.wrhdoc.domain.SchedulersProvider
import ru.gardetra.sbis.wrhdoc.domain.SchedulersProviderImpl
import ru.gardetra.sbis.wrhdoc.domain.SearchDataService
import ru.gardetra.sbis.wrhdoc.domain.SearchDataServiceImpl
import ru.gardetra.sbis.wrhdoc.domain.UserSettingsDataService
import ru.gardetra.sbis.wrhdoc.domain.UserSettingsDataServiceImpl
import ru.gardetra.sbis.wrhdoc.domain.WarehouseDocCardFactory
import ru.gardetra.sbis.wrhdoc.domain.WarehouseDocCardProvider
import ru.gardetra.sbis.wrhdoc.domain.document.AllDocumentsDataService
import ru.gardetra.sbis.wrhdoc.domain.passage.DocumentPassageDataSource
import ru.gardetra.sbis.wrhdoc.domain.passage.DocumentPassageDataSourceImpl
import ru.gardetra.sbis.wrhdoc.domain.passage.PassageDIImpl
import ru.gardetra.sbis.wrhdoc.domain.phase.PhaseDataService
import ru.gardetra.sbis.wrhdoc.domain.phase.PhaseDataServiceImpl
import ru.gardetra.sbis.wrhdoc.domain.pricelist.PriceListDataService
import ru.gardetra.sbis.wrhdoc.domain.pricelist.PriceListDataServiceImpl
import ru.gardetra.sbis.wrhdoc.domain.regulation.RegulationDataService
import ru.gardetra.sbis.wrhdoc.domain.regulation.RegulationDataServiceImpl
import ru.gardetra.sbis.wrhdoc.domain.serial_number.SerialNumberDataService
import ru.gardetra.sbis.wrhdoc.domain.serial_number.SerialNumberDataServiceImpl
import ru.gardetra.sbis.wrhdoc.domain.timeline.DocFlowDataSource
import ru.gardetra.sbis.wrhdoc.domain.timeline.DocFlowDataSourceImpl
import ru.gardetra.sbis.wrhdoc.domain.timeline.TimelineDIImpl
import ru.gardetra.sbis.wrhdoc.presentation.host.ExternalNavigationEvents
import ru.gardetra.sbis.wrhdoc.presentation.host.WarehouseDocCardProviderImpl
import ru.gardetra.sbis.wrhdoc.presentation.navigation.features.list.RegistryTypeListFeature
import ru.gardetra.sbis.wrhdoc.presentation.navigation.features.list.RegistryTypeListFeatureImpl
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.BarcodePopupVmConverter

/** Модуль Даггер для feature "Документы" */
@Module
class WrhDocumentsDiModule {

    /**
     * Entry point other modules use to open documents. AllDocumentsDataService is not provided in
     * this module, so the component must get it from another module.
     */
    @Provides
    @Singleton
    fun documentFeature(
        allDocumentsDataService: AllDocumentsDataService
    ): WrhDocumentsFeature = WrhDocumentsFeatureImpl(allDocumentsDataService)

    @Provides
    @Singleton
    fun barcodeService(): BarcodeService = BarcodeServiceImpl()

    /**
     * Unscoped, so each injection calls CatalogFeature with the application context again; whether
     * that returns a shared object is up to CatalogFeature.
     */
    @Provides
    fun catalogExternalNavigationEventsProvider(
        appContext: Context,
        catalogFeature: CatalogFeature
    ): CatalogExternalNavigationEventsProvider = catalogFeature.getExternalNavigationEventsProvider(appContext)

    /**
     * The catalog's stats contract is backed by the document nomenclature service, so catalog
     * stats read the same singleton DocNomenclatureDataService that is provided below.
     */
    @Provides
    @Singleton
    fun catalogStatsFeature(
        docNomenclatureDataService: DocNomenclatureDataService
    ): CatalogStatsFeature = DocNomenclatureStatsFeature(docNomenclatureDataService)

    @Provides
    @Singleton
    fun docFlowDataSource(): DocFlowDataSource = DocFlowDataSourceImpl()

    /**
     * One instance serves both catalogStatsFeature and any class injecting
     * DocNomenclatureDataService directly.
     */
    @Provides
    @Singleton
    fun docNomenclatureDataService(): DocNomenclatureDataService = DocNomenclatureDataServiceImpl()

    @Provides
    @Singleton
    fun documentPassageDataSource(): DocumentPassageDataSource = DocumentPassageDataSourceImpl()

    /**
     * Uses the same singleton PermissionChecker and CatalogScopeChecker as
     * registryTypePermissionService, so both permission services judge against one login event
     * stream.
     */
    @Provides
    @Singleton
    fun documentPermissionService(
        permissionChecker: PermissionChecker,
        catalogScopeChecker: CatalogScopeChecker
    ): DocumentPermissionService = DocumentPermissionServiceImpl(permissionChecker, catalogScopeChecker)

    @Provides
    @Singleton
    fun externalNavigationEvents() = ExternalNavigationEvents()

    @Provides
    @Singleton
    fun historyDataService(): HistoryDataService = HistoryDataServiceImpl()

    /**
     * The wrapper is fetched from OurOrgFeature once and then cached for the component's lifetime.
     */
    @Provides
    @Singleton
    fun ourOrgDataServiceWrapper(
        ourOrgFeature: OurOrgFeature
    ): OurOrgDataServiceWrapper = ourOrgFeature.getOurOrgDataServiceWrapper()

    /**
     * The login events observable is taken once, when the singleton is first created, and handed
     * to the checker.
     */
    @Provides
    @Singleton
    fun permissionChecker(
        loginInterface: LoginInterface
    ): PermissionChecker = PermissionCheckerImpl(loginInterface.getEventsObservable())

    @Provides
    @Singleton
    fun phaseDataService(): PhaseDataService = PhaseDataServiceImpl()

    @Provides
    @Singleton
    fun priceListDataService(): PriceListDataService = PriceListDataServiceImpl()

    /**
     * The return type is inferred as BarcodePopupVmConverter, which formats its texts through the
     * injected ResourceProvider.
     */
    @Provides
    @Singleton
    fun provideBarcodePopupVmConverter(resourceProvider: ResourceProvider) = BarcodePopupVmConverter(resourceProvider)

    @Provides
    @Singleton
    fun providePassageDi(): PassageDI = PassageDIImpl()

    /**
     * The constructor takes the order service first and the permission service second, the reverse
     * of this method's parameter order.
     */
    @Provides
    @Singleton
    fun provideRegistryTypeListFeature(
        registryTypePermissionService: RegistryTypePermissionService,
        registryTypeOrderService: RegistryTypeOrderService
    ): RegistryTypeListFeature = RegistryTypeListFeatureImpl(registryTypeOrderService, registryTypePermissionService)

    @Provides
    @Singleton
    fun provideRegistryTypeOrderService(): RegistryTypeOrderService = RegistryTypeOrderServiceImpl()

    @Provides
    @Singleton
    fun provideTimelineDI(): TimelineDI = TimelineDIImpl()

    /**
     * Publishes the warehouse card factory under the EDO AppliedDocCardFactory contract, wrapping
     * the WarehouseDocCardProvider singleton from the next provider.
     */
    @Provides
    @Singleton
    fun provideWarehouseDocCardFactory(
        provider: WarehouseDocCardProvider
    ): AppliedDocCardFactory = WarehouseDocCardFactory(provider)

    @Provides
    @Singleton
    fun provideWarehouseDocFactory(): WarehouseDocCardProvider = WarehouseDocCardProviderImpl()

    /**
     * The optional InOutDocumentsFeature only sets a flag. If the component supplies null,
     * outerFeatureEnabled is false; any non-null instance makes it true.
     */
    @Provides
    @Singleton
    fun registryTypePermissionService(
        permissionChecker: PermissionChecker,
        catalogScopeChecker: CatalogScopeChecker,
        feature: InOutDocumentsFeature?
    ): RegistryTypePermissionService = RegistryTypePermissionServiceImpl(
        permissionChecker,
        catalogScopeChecker,
        outerFeatureEnabled = feature != null
    )

    @Provides
    @Singleton
    fun regulationDataService(): RegulationDataService = RegulationDataServiceImpl()

    /**
     * Unscoped like the catalog navigation provider: each injection asks BarcodeReaderFeature for
     * a container built with the application context.
     */
    @Provides
    fun routerBarcodeReaderEvent(
        barcodeReaderFeature: BarcodeReaderFeature,
        appContext: Context
    ): BarcodeScanEventContainer = barcodeReaderFeature.getBarcodeScanEventContainer(appContext)

    @Provides
    @Singleton
    fun schedulersProvider(): SchedulersProvider = SchedulersProviderImpl()

    @Provides
    @Singleton
    fun searchDataService(): SearchDataService = SearchDataServiceImpl()

    @Provides
    @Singleton
    fun serialNumberDataService(): SerialNumberDataService = SerialNumberDataServiceImpl()

    /**
     * Needs a Context binding from elsewhere in the component. Being a singleton, it keeps that
     * context for the component's lifetime.
     */
    @Provides
    @Singleton
    fun userSettingsDataService(context: Context): UserSettingsDataService = UserSettingsDataServiceImpl(context)
}
