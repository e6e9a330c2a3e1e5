/*
 * Dagger module that binds the services of the catalog screen component. Most bindings carry
 * CatalogScreenScope, so one instance is shared per component. ResourceProvider, NetworkUtils,
 * AlternativeNetworkUtils and ScrollHelper are unscoped and are read from CommonSingletonComponent
 * on each request. CatalogScopeCheckerImpl is created once as InternalCatalogScopeChecker, and the
 * public CatalogScopeChecker binding returns that same object. As a result, the catalog data
 * service and the marked production group source use one checker. The cart service and item
 * provider are built on whichever CatalogDataService provideCatalogDataService picks.
 */
package ru.gardetra.sbis.catalog_screens

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService
import ru.gardetra.sbis.catalog_common.domain.CatalogScopeCheckerImpl
import ru.gardetra.sbis.catalog_common.domain.InternalCatalogScopeChecker
import ru.gardetra.sbis.catalog_common.domain.MarkedProductionGroupDataSource
import ru.gardetra.sbis.catalog_common.domain.MarkedProductionGroupDataSourceImpl
import ru.gardetra.sbis.catalog_decl.catalog.CatalogCartDataService
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemProvider
import ru.gardetra.sbis.catalog_decl.catalog.CatalogScopeChecker
import ru.gardetra.sbis.catalog_decl.catalog.RouterNavigationEvent
import ru.gardetra.sbis.catalog_screens.contract.dependency.CatalogScreenModuleDependencies
import ru.gardetra.sbis.catalog_screens.domain.BarCodesController
import ru.gardetra.sbis.catalog_screens.domain.BarCodesControllerImpl
import ru.gardetra.sbis.catalog_screens.domain.CatalogCartDataServiceImpl
import ru.gardetra.sbis.catalog_screens.domain.CatalogDataServiceImpl
import ru.gardetra.sbis.catalog_screens.domain.CatalogItemProviderImpl
import ru.gardetra.sbis.catalog_screens.domain.ClassifierDataService
import ru.gardetra.sbis.catalog_screens.domain.ClassifierDataServiceImpl
import ru.gardetra.sbis.catalog_screens.domain.NomenclatureTypeDataService
import ru.gardetra.sbis.catalog_screens.domain.NomenclatureTypeDataServiceImpl
import ru.gardetra.sbis.catalog_screens.domain.RouterNavigationEventImpl
import ru.gardetra.sbis.catalog_screens.domain.WhrBalanceDataService
import ru.gardetra.sbis.catalog_screens.domain.WhrBalanceDataServiceImpl
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.AlternativeNetworkUtils
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.commonstorekeeper.domain.PermissionChecker
import ru.gardetra.sbis.commonstorekeeper.domain.PermissionCheckerImpl
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Привязки компонента экранов каталога.
 */
@Module
internal class CatalogScreenSingletonDiModule {

    /**
     * Builds the checker from the eventsObservable of LoginInterface; the scope keeps one checker
     * for the whole component.
     */
    @Provides
    @CatalogScreenScope
    fun permissionChecker(loginInterface: LoginInterface): PermissionChecker =
        PermissionCheckerImpl(loginInterface.eventsObservable)

    /**
     * The only place CatalogScopeCheckerImpl is created; both checker interfaces resolve to this
     * instance.
     */
    @Provides
    @CatalogScreenScope
    fun internalCatalogScopeChecker(): InternalCatalogScopeChecker = CatalogScopeCheckerImpl()

    /**
     * Returns the injected internal checker itself instead of building a new one, so within the
     * scope CatalogScopeChecker and InternalCatalogScopeChecker are the same object.
     */
    @Provides
    @CatalogScreenScope
    fun catalogScopeChecker(internalCatalogScopeChecker: InternalCatalogScopeChecker): CatalogScopeChecker =
        internalCatalogScopeChecker

    /** Сервис данных каталога приложения, без него - сервис модуля. */
    @Provides
    @CatalogScreenScope
    fun provideCatalogDataService(
        permissionChecker: PermissionChecker,
        scopeChecker: CatalogScopeChecker,
        dependencies: CatalogScreenModuleDependencies
    ): CatalogDataService = dependencies.catalogDataService() ?: CatalogDataServiceImpl(permissionChecker, scopeChecker)

    /**
     * Scoped, so everything in the component that sends events or sets the listener works on the
     * same RouterNavigationEventImpl.
     */
    @Provides
    @CatalogScreenScope
    fun routerNavigationEvent(): RouterNavigationEvent = RouterNavigationEventImpl()

    @Provides
    @CatalogScreenScope
    fun provideBarCodesController(): BarCodesController = BarCodesControllerImpl()

    /**
     * Receives the CatalogDataService chosen in provideCatalogDataService, so it runs on the host
     * app's service whenever the dependencies supply one.
     */
    @Provides
    @CatalogScreenScope
    fun catalogCartDataService(context: Context, catalogDataService: CatalogDataService): CatalogCartDataService =
        CatalogCartDataServiceImpl(context, catalogDataService)

    /**
     * Built on the same chosen CatalogDataService as the cart service.
     */
    @Provides
    @CatalogScreenScope
    fun catalogItemProvider(catalogDataService: CatalogDataService): CatalogItemProvider =
        CatalogItemProviderImpl(catalogDataService)

    /**
     * Scoped, so every injection point in the component shares one ExternalNavigationEvents
     * object.
     */
    @Provides
    @CatalogScreenScope
    fun externalNavigationEvents(): ExternalNavigationEvents = ExternalNavigationEvents()

    /**
     * Unscoped; each request reads the property from CommonSingletonComponent again instead of
     * caching it in this component.
     */
    @Provides
    fun provideResourceProvider(component: CommonSingletonComponent): ResourceProvider = component.resourceProvider

    @Provides
    @CatalogScreenScope
    fun whrBalanceDataService(): WhrBalanceDataService = WhrBalanceDataServiceImpl()

    @Provides
    @CatalogScreenScope
    fun provideClassifierDataService(): ClassifierDataService = ClassifierDataServiceImpl()

    @Provides
    @CatalogScreenScope
    fun nomenclatureTypeDataService(): NomenclatureTypeDataService = NomenclatureTypeDataServiceImpl()

    /**
     * Unscoped like ResourceProvider, and the same holds for the two bindings below.
     */
    @Provides
    fun networkUtils(component: CommonSingletonComponent): NetworkUtils = component.networkUtils

    @Provides
    fun alternativeNetworkUtils(component: CommonSingletonComponent): AlternativeNetworkUtils = component.alternativeNetworkUtils

    @Provides
    fun scrollHelper(component: CommonSingletonComponent): ScrollHelper = component.scrollHelper

    /**
     * Takes the internal checker, which is the same object exposed as CatalogScopeChecker.
     */
    @Provides
    @CatalogScreenScope
    fun markedProductionGroupDataSource(internalCatalogScopeChecker: InternalCatalogScopeChecker): MarkedProductionGroupDataSource =
        MarkedProductionGroupDataSourceImpl(internalCatalogScopeChecker)
}
