/*
 * Lists the services that the catalog screen component exposes to the catalog and card modules.
 * Most are bound in CatalogScreenSingletonDiModule. currentWarehouseProvider, loginInterface,
 * alertDialogInterface and tooltipInterface are not bound there; CatalogScreenModuleDependencies
 * declares matching members for them.
 */
package ru.gardetra.sbis.catalog_screens

import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService
import ru.gardetra.sbis.catalog_common.view.AlertDialogInterface
import ru.gardetra.sbis.catalog_common.view.TooltipInterface
import ru.gardetra.sbis.catalog_decl.catalog.CatalogCartDataService
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemProvider
import ru.gardetra.sbis.catalog_decl.catalog.CatalogScopeChecker
import ru.gardetra.sbis.catalog_decl.catalog.RouterNavigationEvent
import ru.gardetra.sbis.catalog_decl.warehouse.CurrentWarehouseProvider
import ru.gardetra.sbis.catalog_screens.domain.BarCodesController
import ru.gardetra.sbis.common.util.AlternativeNetworkUtils
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Службы экранов каталога, которые компонент отдаёт модулям каталога и карточки.
 */
interface CatalogScreenSingletonInterface {

    fun currentWarehouseProvider(): CurrentWarehouseProvider

    fun loginInterface(): LoginInterface

    fun catalogCartDataService(): CatalogCartDataService

    /**
     * Either the host app's service or the module's own CatalogDataServiceImpl, as decided in
     * CatalogScreenSingletonDiModule.
     */
    fun catalogDataService(): CatalogDataService

    fun routerNavigationEvent(): RouterNavigationEvent

    fun catalogItemProvider(): CatalogItemProvider

    fun resourceProvider(): ResourceProvider

    /**
     * Within the scope, the same object as the internal checker used by the marked production
     * group source.
     */
    fun catalogScopeChecker(): CatalogScopeChecker

    fun alertDialogInterface(): AlertDialogInterface

    fun tooltipInterface(): TooltipInterface

    fun scrollHelper(): ScrollHelper

    fun networkUtils(): NetworkUtils

    fun alternativeNetworkUtils(): AlternativeNetworkUtils

    fun barCodesController(): BarCodesController

    fun externalNavigationEvents(): ExternalNavigationEvents
}
