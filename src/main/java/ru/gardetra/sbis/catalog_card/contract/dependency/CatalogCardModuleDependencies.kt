/*
 * Declares what a host must supply to the nomenclature card module. Members without a body must be
 * implemented, though several of them may return null. Members with a body fall back to a default
 * implementation or to null. The default warehouse provider emits no id, and the default
 * navigation events object is created anew on each call.
 */
package ru.gardetra.sbis.catalog_card.contract.dependency

import io.reactivex.Maybe
import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature
import ru.gardetra.sbis.catalog_card.NomenclatureEmbeddingFragmentProvider
import ru.gardetra.sbis.catalog_card.nom.NomenclatureCardDataSource
import ru.gardetra.sbis.catalog_card.nom.SaleNomenclatureDataSource
import ru.gardetra.sbis.catalog_card.nom.image_selection.MediaSelectionFeature
import ru.gardetra.sbis.catalog_common.AlertDialogInterfaceDefault
import ru.gardetra.sbis.catalog_common.CatalogStatsFeature
import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents
import ru.gardetra.sbis.catalog_common.TooltipInterfaceDefault
import ru.gardetra.sbis.catalog_common.view.AlertDialogInterface
import ru.gardetra.sbis.catalog_common.view.TooltipInterface
import ru.gardetra.sbis.catalog_decl.warehouse.CurrentWarehouseProvider
import ru.gardetra.sbis.retail_decl.cashboxes.compositions.RetailCompositionsFeatureContract
import ru.gardetra.sbis.retail_decl.presto.cook_comment.CookCommentFeature
import ru.gardetra.sbis.review.decl.ReviewFeature
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory

/**
 * Зависимости модуля карточки номенклатуры; необязательные имеют значения по умолчанию.
 */
interface CatalogCardModuleDependencies {

    /**
     * This is the only member that has no default and a non-null return type, so every host must
     * provide a real data source.
     */
    fun nomenclatureCardDataSource(): NomenclatureCardDataSource

    /**
     * Must be overridden, yet it may return null.
     */
    fun getNomenclatureEmbeddingProvider(): NomenclatureEmbeddingFragmentProvider?

    fun viewerSliderIntentFactory(): ViewerSliderIntentFactory? = null

    fun saleNomenclatureDataSourceProvider(): SaleNomenclatureDataSource.Provider?

    fun retailModifiersFeatureContractProvider(): RetailCompositionsFeatureContract.Provider?

    fun alertDialogInterface(): AlertDialogInterface = AlertDialogInterfaceDefault()

    /**
     * Each call returns a new TooltipInterfaceDefault unless the host overrides this.
     */
    fun tooltipInterface(): TooltipInterface = TooltipInterfaceDefault()

    fun getBarcodeFeature(): BarcodeFeature?

    /** Текущий склад пользователя; по умолчанию склада нет. */
    fun getCurrentWarehouseProvider(): CurrentWarehouseProvider = object : CurrentWarehouseProvider {
        // Maybe.empty() completes without a value, so subscribers receive no warehouse id and no
        // error.
        override fun getCurrentWarehouseIdRx(): Maybe<Long> = Maybe.empty()
    }

    /**
     * Each call builds a fresh ExternalNavigationEvents, so two calls return different objects
     * unless this is overridden to return a kept instance.
     */
    fun externalNavigationEvents(): ExternalNavigationEvents = ExternalNavigationEvents()

    fun reviewFeature(): ReviewFeature? = null

    fun mediaSelectionInterface(): MediaSelectionFeature? = null

    fun catalogStatsFeature(): CatalogStatsFeature? = null

    /**
     * Unlike the nullable members just above it, this one has no default, so every implementer
     * must state it, even if only as null.
     */
    fun cookCommentFeature(): CookCommentFeature?
}
