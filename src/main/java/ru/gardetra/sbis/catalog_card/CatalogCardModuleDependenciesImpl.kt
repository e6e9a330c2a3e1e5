/*
 * Supplies the catalog card module's dependencies by reading the providers that CatalogCardPlugin
 * stored during dependency resolution and calling get() on them. Most optional services fall back
 * to the interface's own default through super when the plugin holds no provider for them. The
 * rest return null. The warehouse provider follows
 * CatalogCardPlugin.customizationOptions.externalWarehouseProviderEnabled.
 */
package ru.gardetra.sbis.catalog_card

import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature
import ru.gardetra.sbis.catalog_card.contract.dependency.CatalogCardModuleDependencies
import ru.gardetra.sbis.catalog_card.nom.NomenclatureCardDataSource
import ru.gardetra.sbis.catalog_card.nom.SaleNomenclatureDataSource
import ru.gardetra.sbis.catalog_card.nom.image_selection.MediaSelectionFeature
import ru.gardetra.sbis.catalog_common.CatalogStatsFeature
import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents
import ru.gardetra.sbis.catalog_common.view.AlertDialogInterface
import ru.gardetra.sbis.catalog_common.view.TooltipInterface
import ru.gardetra.sbis.catalog_decl.warehouse.CurrentWarehouseProvider
import ru.gardetra.sbis.retail_decl.cashboxes.compositions.RetailCompositionsFeatureContract
import ru.gardetra.sbis.retail_decl.presto.cook_comment.CookCommentFeature
import ru.gardetra.sbis.review.decl.ReviewFeature
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory

/**
 * Реализация интерфейса [CatalogCardModuleDependencies] для зависимостей модуля.
 */
internal class CatalogCardModuleDependenciesImpl : CatalogCardModuleDependencies {

    /**
     * The provider is a lateinit field filled only through the plugin's required
     * NomenclatureCardDataSource dependency, so calling this before dependencies are resolved
     * throws.
     */
    override fun nomenclatureCardDataSource(): NomenclatureCardDataSource =
        CatalogCardPlugin.nomenclatureCardDataSourceProvider.get()

    /**
     * Returns null when no embedding fragment provider was registered; there is no default here.
     */
    override fun getNomenclatureEmbeddingProvider(): NomenclatureEmbeddingFragmentProvider? =
        CatalogCardPlugin.nomenclatureEmbeddingFragmentProvider?.get()

    /**
     * With no registered factory this returns whatever the interface's default gives, which may
     * itself be null given the nullable return type.
     */
    override fun viewerSliderIntentFactory(): ViewerSliderIntentFactory? =
        CatalogCardPlugin.viewerSliderIntentFactoryProvider?.get() ?: super.viewerSliderIntentFactory()

    override fun saleNomenclatureDataSourceProvider(): SaleNomenclatureDataSource.Provider? =
        CatalogCardPlugin.saleNomenclatureDataSourceProvider?.get()

    override fun retailModifiersFeatureContractProvider(): RetailCompositionsFeatureContract.Provider? =
        CatalogCardPlugin.retailCompositionsProvider?.get()

    override fun alertDialogInterface(): AlertDialogInterface =
        CatalogCardPlugin.alertDialogInterfaceProvider?.get() ?: super.alertDialogInterface()

    override fun tooltipInterface(): TooltipInterface =
        CatalogCardPlugin.tooltipInterfaceProvider?.get() ?: super.tooltipInterface()

    /**
     * Unlike the dialog and tooltip getters, there is no super fallback, so an absent barcode
     * feature yields null.
     */
    override fun getBarcodeFeature(): BarcodeFeature? = CatalogCardPlugin.barcodeFeatureProvider?.get()

    /**
     * When the external warehouse flag is on, the plugin declares CurrentWarehouseProvider as
     * required, so the field is expected to be set and !! throws if it is not. With the flag off,
     * a registered provider still wins, else the default is used.
     */
    override fun getCurrentWarehouseProvider(): CurrentWarehouseProvider =
        if (CatalogCardPlugin.customizationOptions.externalWarehouseProviderEnabled) {
            CatalogCardPlugin.currentWarehouseProvider!!.get()
        } else {
            CatalogCardPlugin.currentWarehouseProvider?.get() ?: super.getCurrentWarehouseProvider()
        }

    override fun externalNavigationEvents(): ExternalNavigationEvents =
        CatalogCardPlugin.externalNavigationEventsProvider?.get() ?: super.externalNavigationEvents()

    override fun reviewFeature(): ReviewFeature? =
        CatalogCardPlugin.reviewFeatureProvider?.get() ?: super.reviewFeature()

    override fun mediaSelectionInterface(): MediaSelectionFeature? =
        CatalogCardPlugin.mediaSelectionFeatureProvider?.get() ?: super.mediaSelectionInterface()

    override fun catalogStatsFeature(): CatalogStatsFeature? =
        CatalogCardPlugin.catalogStatsFeatureProvider?.get() ?: super.catalogStatsFeature()

    /**
     * The registered dependency is a provider of the feature rather than the feature, so it is
     * unwrapped with provideFeature(); null results when nothing was registered.
     */
    override fun cookCommentFeature(): CookCommentFeature? {
        return CatalogCardPlugin.cookCommentFeatureProvider?.get()?.provideFeature()
    }
}
