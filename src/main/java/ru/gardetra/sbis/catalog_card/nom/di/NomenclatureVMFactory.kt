/*
 * Builds the nomenclature card view model from dependencies that are injected once into this
 * factory. Dagger supplies the data sources, helpers, optional features and several named flags
 * through the constructor. The single create method passes each of them on as a named argument.
 * Each call to create makes a new NomenclatureViewModel, but all of them share the same injected
 * objects. The cook comment feature is the only dependency that is filtered on the way through.
 */
package ru.gardetra.sbis.catalog_card.nom.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.UUID
import javax.inject.Inject
import javax.inject.Named
import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature
import ru.gardetra.sbis.catalog_card.NomenclatureEmbeddingFragmentProvider
import ru.gardetra.sbis.catalog_card.contract.feature.CatalogCardFeature
import ru.gardetra.sbis.catalog_card.nom.NomenclatureCardDataSource
import ru.gardetra.sbis.catalog_card.nom.SaleNomenclatureDataSource
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureIdentifier
import ru.gardetra.sbis.catalog_card.nom.image_selection.ImageSelectorHelper
import ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureViewModel
import ru.gardetra.sbis.catalog_common.CatalogStatsFeature
import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents
import ru.gardetra.sbis.catalog_common.domain.MarkedProductionGroupDataSource
import ru.gardetra.sbis.catalog_decl.warehouse.CurrentWarehouseProvider
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.retail_decl.cashboxes.compositions.RetailCompositionsFeatureContract
import ru.gardetra.sbis.retail_decl.presto.cook_comment.CookCommentFeature
import ru.gardetra.sbis.review.decl.ReviewFeature
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter

/**
 * The scope annotation makes Dagger keep one factory per component of that scope. Every view model
 * that this factory creates gets the same data source and helper instances. Nullable constructor
 * parameters stand for optional features and inputs, and they are forwarded as null.
 */
@PerFeaturLayerScope
internal class NomenclatureVMFactory @Inject constructor(

    private val nomenclatureCardDataSource: NomenclatureCardDataSource,
    private val nomenclatureIdentifier: NomenclatureIdentifier?,
    @Named("NOMENCLATURE_PARENT_UUID") private val nomenclatureParentUuid: UUID?,
    @Named("PRE_FILLED_FIELDS") private val prefilledFields: CatalogCardFeature.PrefilledFields?,
    private val resourceProvider: ResourceProvider,
    private val jsonRichTextConverter: JsonRichTextConverter,
    private val externalNavigationEvents: ExternalNavigationEvents,
    @Named("NEED_DISPLAY_REPORTS") private val needDisplayReports: Boolean,
    @Named("EDIT_MODE_ACTIVE") private val editModeActive: Boolean,
    @Named("SHOW_STOCK_FLOOR_PRICE") private val showStockFloorPrice: Boolean,
    @Named("RESTRICT_TRANSITION_TO_CODES") private val restrictTransitionToCodes: Boolean,
    @Named("CLOSE_AFTER_SAVE") private val closeAfterSave: Boolean,
    private val embeddingFragmentProvider: NomenclatureEmbeddingFragmentProvider?,
    private val networkUtils: NetworkUtils,
    private val sellingNomenclatureInitParams: CatalogCardFeature.SellingNomenclatureInitParams?,
    private val saleNomenclatureDataSource: SaleNomenclatureDataSource?,
    private val retailCompositionsFeature: RetailCompositionsFeatureContract?,
    private val barcodeFeature: BarcodeFeature?,
    private val currentWarehouseProvider: CurrentWarehouseProvider,
    private val reviewFeature: ReviewFeature?,
    private val catalogStatsFeature: CatalogStatsFeature?,
    private var imageSelectorHelper: ImageSelectorHelper,
    private val cookCommentFeature: CookCommentFeature?,
    private val markedProductionGroupDataSource: MarkedProductionGroupDataSource,
) : ViewModelProvider.Factory {

    // The modelClass argument is never read, so every request gets a NomenclatureViewModel. The
    // cast to T is unchecked here because of type erasure. If a caller asks for another class, the
    // mismatch only shows up where that caller uses the result as its own type.
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cook comment feature is passed only when sellingNomenclatureInitParams is not null
        // and its saleNomenclatureUUID is set. In every other case the view model receives null.
        // For example, with no selling init params the safe call gives null, takeIf fails, and the
        // card is built without cook comments.
        return NomenclatureViewModel(
            dataSource = nomenclatureCardDataSource,
            nomenclatureIdentifier = nomenclatureIdentifier,
            creationUuid = nomenclatureParentUuid,
            prefilledFields = prefilledFields,
            resourceProvider = resourceProvider,
            richTextConverter = jsonRichTextConverter,
            embeddedMode = needDisplayReports,
            hasNomPlanFeature = editModeActive,
            wholesaleMode = showStockFloorPrice,
            hasBarcodeScanBtn = restrictTransitionToCodes,
            saveWithoutConfirm = closeAfterSave,
            externalNavigationEvents = externalNavigationEvents,
            fragmentProvider = embeddingFragmentProvider,
            networkUtils = networkUtils,
            sellingInitParams = sellingNomenclatureInitParams,
            saleDataSource = saleNomenclatureDataSource,
            retailCompositionsContract = retailCompositionsFeature,
            currentWarehouseProvider = currentWarehouseProvider,
            reviewFeature = reviewFeature,
            barcodeFeature = barcodeFeature,
            statsFeature = catalogStatsFeature,
            imageSelectorHelper = imageSelectorHelper,
            cookCommentFeature = cookCommentFeature.takeIf { sellingNomenclatureInitParams?.saleNomenclatureUUID != null },
            markedProductionGroupDataSource = markedProductionGroupDataSource
        ) as T
    }
}
