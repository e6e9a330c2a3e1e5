/*
 * Created only through Factory.create, which takes the host dependencies, the common component and
 * a Context as injectable instances. Every abstract accessor is implemented by Dagger. The
 * nullable ones return null when the host's CatalogModuleDependencies leaves that feature null.
 */
package ru.gardetra.sbis.catalog

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature
import ru.gardetra.sbis.catalog.domain.CatalogErrorMessageProvider
import ru.gardetra.sbis.catalog.presentation.module.filter.CatalogUserSettingsDataService
import ru.gardetra.sbis.catalog.presentation.module.list.di.CatalogComponent
import ru.gardetra.sbis.catalog.presentation.module.sale.di.CatalogSaleComponent
import ru.gardetra.sbis.catalog_card.contract.feature.CatalogCardFeature
import ru.gardetra.sbis.catalog_card.nom.NomenclatureCardDataSource
import ru.gardetra.sbis.catalog_decl.catalog.CatalogListDataSource
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseFeature
import ru.gardetra.sbis.catalog_screens.CatalogScreenSingletonComponent
import ru.gardetra.sbis.catalog_screens.CatalogScreenSingletonInterface
import ru.gardetra.sbis.catalog_screens.contract.feature.CatalogScreensFeature
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.our_organisations.feature.di.OurOrgFeature
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Синглтон-компонент каталога: службы экранов каталога берёт у их компонента, свои привязки - из
 * [CatalogSingletonDiModule], и строит компоненты списков каталога и продажи.
 */
@Component(
    dependencies = [CatalogScreenSingletonComponent::class],
    modules = [CatalogSingletonDiModule::class]
)
internal abstract class CatalogSingletonComponent : CatalogScreenSingletonInterface, Feature {

    /**
     * Nullable: each of these three returns whatever the matching CatalogModuleDependencies
     * property holds, null included.
     */
    abstract fun barcodeFeature(): BarcodeFeature?

    abstract fun warehouseFeature(): WarehouseFeature?

    abstract fun ourOrgFeature(): OurOrgFeature?

    internal abstract fun presentationCatalogComponentBuilder(): CatalogComponent.Builder

    /**
     * Like the list builder above, the sale subcomponent built from this builder sees every
     * binding of this component.
     */
    internal abstract fun presentationCatalogSaleComponentBuilder(): CatalogSaleComponent.Builder

    abstract fun catalogUserSettingsDataService(): CatalogUserSettingsDataService

    abstract fun errorMessageProvider(): CatalogErrorMessageProvider

    /**
     * Built by CatalogSingletonDiModule from the host's CatalogDataService when it is given, else
     * from the injected one.
     */
    abstract fun catalogListDataSource(): CatalogListDataSource

    /**
     * Resolved through CatalogSingletonDiModule.nomenclatureCardDataSource; the bound dependencies
     * instance adds no binding beyond itself.
     */
    abstract fun nomenclatureCardDataSource(): NomenclatureCardDataSource

    abstract fun catalogScreensFeature(): CatalogScreensFeature

    abstract fun catalogCardFeature(): CatalogCardFeature

    /**
     * Зависимости модуля, общий компонент и контекст передаются как экземпляры; компонент экранов -
     * как зависимость компонента.
     */
    @Component.Factory
    interface Factory {

        fun create(
            @BindsInstance dependencies: CatalogModuleDependencies,
            @BindsInstance commonComponent: CommonSingletonComponent,
            screenComponent: CatalogScreenSingletonComponent,
            @BindsInstance context: Context
        ): CatalogSingletonComponent
    }
}
