/*
 * Declares what a host supplies to the catalog module: members without a body must be implemented,
 * and the rest fall back to a default object or to null. The catalog DI module reads the nullable
 * members and republishes them as nullable bindings, so a null here reaches the catalog as an
 * absent feature. The whole object is also bound as an instance through the catalog singleton
 * component's factory.
 */
package ru.gardetra.sbis.catalog

import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature
import ru.gardetra.sbis.catalog.domain.PriceListNomenclatureDataSource
import ru.gardetra.sbis.catalog_card.NomenclatureEmbeddingFragmentProvider
import ru.gardetra.sbis.catalog_card.nom.NomenclatureCardDataSource
import ru.gardetra.sbis.catalog_card.nom.SaleNomenclatureDataSource
import ru.gardetra.sbis.catalog_common.AlertDialogInterfaceDefault
import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents
import ru.gardetra.sbis.catalog_common.TooltipInterfaceDefault
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService
import ru.gardetra.sbis.catalog_common.view.AlertDialogInterface
import ru.gardetra.sbis.catalog_common.view.TooltipInterface
import ru.gardetra.sbis.catalog_decl.catalog.ExcludedUuidsProvider
import ru.gardetra.sbis.catalog_decl.warehouse.CurrentWarehouseProvider
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseFeature
import ru.gardetra.sbis.our_organisations.feature.di.OurOrgFeature
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import io.reactivex.Maybe

/**
 * Зависимости модуля каталога; необязательные имеют значения по умолчанию.
 */
interface CatalogModuleDependencies {

    /**
     * Required: it has no default body, so every host must supply it.
     */
    val loginInterface: LoginInterface

    /** Сканер штрихкодов; null - сканера нет. */
    val barcodeFeature: BarcodeFeature? get() = null

    /** Текущий склад пользователя; по умолчанию склада нет. */
    val currentWarehouseProvider: CurrentWarehouseProvider
        get() = object : CurrentWarehouseProvider {
            // Maybe.empty completes with no id; the getter builds a new provider object on each
            // read.
            override fun getCurrentWarehouseIdRx(): Maybe<Long> = Maybe.empty()
        }

    /**
     * Like the other defaults written as calls, each call builds a new object, so a host that
     * needs one shared instance must override it.
     */
    fun alertDialogInterface(): AlertDialogInterface = AlertDialogInterfaceDefault()

    /** Сервис данных каталога приложения; null - сервис модуля. */
    fun catalogDataService(): CatalogDataService?

    fun externalNavigationEvents(): ExternalNavigationEvents = ExternalNavigationEvents()

    fun nomenclatureCardDataSource(): NomenclatureCardDataSource

    fun tooltipInterface(): TooltipInterface = TooltipInterfaceDefault()

    val nomenclatureEmbeddingProvider: NomenclatureEmbeddingFragmentProvider? get() = null

    fun saleNomenclatureDataSourceProvider(): SaleNomenclatureDataSource.Provider? = null

    val barcodeReceiveHandler: BarcodeReceiveHandler? get() = null

    val priceListNomenclatureDataSource: PriceListNomenclatureDataSource? get() = null

    val excludedUuidsProvider: ExcludedUuidsProvider? get() = null

    /**
     * Abstract though nullable: each host must state it, returning null when there is no warehouse
     * feature.
     */
    val warehouseFeature: WarehouseFeature?

    val ourOrgFeature: OurOrgFeature? get() = null
}
