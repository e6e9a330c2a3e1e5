/*
 * Dagger module for the catalog singleton component: it builds the catalog's data sources and
 * services and forwards the host's optional features from CatalogModuleDependencies as nullable
 * bindings. None of the providers carries a scope annotation, so Dagger calls them again for every
 * injection and each request gets a new object. The Context and the dependencies object reach
 * these methods through the factory's @BindsInstance arguments. The list data source combines the
 * nullable price-list and excluded-uuid bindings provided here with a warehouse provider and a
 * data service.
 */
package ru.gardetra.sbis.catalog

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature
import ru.gardetra.sbis.catalog.domain.CatalogErrorMessageProvider
import ru.gardetra.sbis.catalog.domain.CatalogErrorMessageProviderImpl
import ru.gardetra.sbis.catalog.domain.CatalogListDataSourceImpl
import ru.gardetra.sbis.catalog.domain.ContentsNomenclatureDataService
import ru.gardetra.sbis.catalog.domain.ContentsNomenclatureDataServiceImpl
import ru.gardetra.sbis.catalog.domain.ModifierDataService
import ru.gardetra.sbis.catalog.domain.ModifierDataServiceImpl
import ru.gardetra.sbis.catalog.domain.NomenclatureCardDataSourceImpl
import ru.gardetra.sbis.catalog.domain.PriceListNomenclatureDataSource
import ru.gardetra.sbis.catalog.presentation.module.filter.CatalogUserSettingsDataService
import ru.gardetra.sbis.catalog.presentation.module.filter.CatalogUserSettingsDataServiceImpl
import ru.gardetra.sbis.catalog_card.contract.feature.CatalogCardFeature
import ru.gardetra.sbis.catalog_card.contract.feature.CatalogCardFeatureImpl
import ru.gardetra.sbis.catalog_card.nom.NomenclatureCardDataSource
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService
import ru.gardetra.sbis.catalog_decl.catalog.CatalogCartDataService
import ru.gardetra.sbis.catalog_decl.catalog.CatalogCartDataSource
import ru.gardetra.sbis.catalog_decl.catalog.CatalogListDataSource
import ru.gardetra.sbis.catalog_decl.catalog.ExcludedUuidsProvider
import ru.gardetra.sbis.catalog_decl.warehouse.CurrentWarehouseProvider
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseFeature
import ru.gardetra.sbis.catalog_screens.contract.feature.CatalogScreensFeature
import ru.gardetra.sbis.catalog_screens.contract.feature.CatalogScreensFeatureImpl
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.our_organisations.feature.di.OurOrgFeature

/**
 * Привязки синглтон-компонента каталога. Необязательные службы приходят из [CatalogModuleDependencies].
 */
@Module
internal class CatalogSingletonDiModule {

    /**
     * Forwards the host's value; null is allowed, so anything injecting it must declare the type
     * nullable.
     */
    @Provides
    fun priceListNomenclatureDataSource(dependencies: CatalogModuleDependencies): PriceListNomenclatureDataSource? =
        dependencies.priceListNomenclatureDataSource

    /**
     * Same nullable pass-through; the list data source below receives it.
     */
    @Provides
    fun provideExcludedUuidsProvider(dependencies: CatalogModuleDependencies): ExcludedUuidsProvider? =
        dependencies.excludedUuidsProvider

    /** Сервис данных приложения, если он есть, иначе сервис экранов каталога. */
    @Provides
    fun catalogListDataSource(
        dependencies: CatalogModuleDependencies,
        dataService: CatalogDataService,
        priceListDataSource: PriceListNomenclatureDataSource?,
        currentWarehouse: CurrentWarehouseProvider,
        excludedUuids: ExcludedUuidsProvider?
    ): CatalogListDataSource = CatalogListDataSourceImpl(
        dependencies.catalogDataService() ?: dataService,
        priceListDataSource,
        currentWarehouse,
        excludedUuids
    )

    /**
     * Each injection creates a new settings service over the given Context.
     */
    @Provides
    fun provideCatalogUserSettingsProvider(context: Context): CatalogUserSettingsDataService =
        CatalogUserSettingsDataServiceImpl(context)

    /**
     * New instance per request; nomenclatureCardDataSource below consumes it along with the
     * contents service.
     */
    @Provides
    fun modifierDataServiceImpl(context: Context): ModifierDataService = ModifierDataServiceImpl(context)

    @Provides
    fun contentsNomenclatureDataService(context: Context): ContentsNomenclatureDataService =
        ContentsNomenclatureDataServiceImpl(context)

    /**
     * Takes no arguments, so two injections get two separate CatalogScreensFeatureImpl objects.
     */
    @Provides
    fun catalogScreensFeature(): CatalogScreensFeature = CatalogScreensFeatureImpl()

    /**
     * Null when the host has no scanner; the binding type is BarcodeFeature? wherever it is
     * injected.
     */
    @Provides
    fun getBarcodeReaderFeature(dependencies: CatalogModuleDependencies): BarcodeFeature? = dependencies.barcodeFeature

    /**
     * Uses the injected CatalogDataService directly; unlike catalogListDataSource, it does not
     * check the host's catalogDataService(). The Context-based modifier and contents services come
     * from the two providers above.
     */
    @Provides
    fun nomenclatureCardDataSource(
        catalogDataService: CatalogDataService,
        modifierDataService: ModifierDataService,
        contentsNomenclatureDataService: ContentsNomenclatureDataService,
        dependentFragments: NomenclatureCardDependentFragmentsImpl
    ): NomenclatureCardDataSource = NomenclatureCardDataSourceImpl(
        catalogDataService,
        modifierDataService,
        contentsNomenclatureDataService,
        dependentFragments
    )

    /**
     * Builds a new provider over the injected ResourceProvider.
     */
    @Provides
    fun provideErrorMessageProvider(resourceProvider: ResourceProvider): CatalogErrorMessageProvider =
        CatalogErrorMessageProviderImpl(resourceProvider)

    /**
     * A fresh feature object per injection, like catalogScreensFeature.
     */
    @Provides
    fun catalogCardFeature(): CatalogCardFeature = CatalogCardFeatureImpl()

    /**
     * Returns the host's value, which the interface makes every host state, possibly as null.
     */
    @Provides
    fun provideWarehouseFeatureProvider(dependencies: CatalogModuleDependencies): WarehouseFeature? =
        dependencies.warehouseFeature

    /**
     * Null through the interface's default getter when the host does not override it.
     */
    @Provides
    fun provideOurOrgFeature(dependencies: CatalogModuleDependencies): OurOrgFeature? = dependencies.ourOrgFeature

    /**
     * Pass-through of the host's handler; null leaves a received barcode with no handler.
     */
    @Provides
    fun getCatalogBarcodeReceiveHandler(dependencies: CatalogModuleDependencies): BarcodeReceiveHandler? =
        dependencies.barcodeReceiveHandler

    /** Корзина каталога - сама служба корзины экранов каталога. */
    @Provides
    fun catalogCartDataSource(
        @Suppress("UNUSED_PARAMETER") dependencies: CatalogModuleDependencies,
        dataService: CatalogCartDataService
    ): CatalogCartDataSource = dataService
}
