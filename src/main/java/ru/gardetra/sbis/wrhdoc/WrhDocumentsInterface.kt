/*
 * Declares, as a plugin Feature, the objects reachable through this module. These are its own
 * document feature, stats, navigation events, registry type list and user settings, alongside
 * handles to other modules' features such as login, clients, warehouse and our organisations.
 */
package ru.gardetra.sbis.wrhdoc

import ru.gardetra.sbis.catalog_common.CatalogStatsFeature
import ru.gardetra.sbis.catalog_decl.catalog.WrhDocumentsFeature
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseDataService
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseFeature
import ru.gardetra.sbis.clients_feature.di.ClientsFeature
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.our_organisations.feature.di.OurOrgFeature
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.wrhdoc.domain.UserSettingsDataService
import ru.gardetra.sbis.wrhdoc.presentation.host.ExternalNavigationEvents
import ru.gardetra.sbis.wrhdoc.presentation.navigation.features.list.RegistryTypeListFeature

/** API модуля */
interface WrhDocumentsInterface : Feature {
    fun feature(): WrhDocumentsFeature

    /**
     * The DI module above binds this type to DocNomenclatureStatsFeature over the document
     * nomenclature service.
     */
    fun catalogStatsFeature(): CatalogStatsFeature

    fun scrollHelper(): ScrollHelper

    fun ourOrgFeature(): OurOrgFeature

    fun loginInterface(): LoginInterface

    fun clientsFeature(): ClientsFeature

    fun warehouseFeature(): WarehouseFeature

    fun warehouseDataService(): WarehouseDataService

    fun externalNavigationEvents(): ExternalNavigationEvents

    /**
     * In the DI module, this is built from the registry type order and registry type permission
     * services.
     */
    fun getRegistryTypeListFeature(): RegistryTypeListFeature

    fun userSettingsDataService(): UserSettingsDataService
}
