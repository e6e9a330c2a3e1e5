/*
 * Dagger subcomponent for one card screen. The Builder binds the host fragment, the named flags
 * and the optional card inputs. NomenclatureDiModule turns these into the view model, the router
 * and the helpers that are injected into both fragments. Objects marked PerFeaturLayerScope are
 * shared by everything that one built component injects.
 */
package ru.gardetra.sbis.catalog_card.nom.di

import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Subcomponent
import java.util.UUID
import javax.inject.Named
import ru.gardetra.sbis.catalog_card.contract.feature.CatalogCardFeature
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureIdentifier
import ru.gardetra.sbis.catalog_card.nom.view.NomenclatureFragment
import ru.gardetra.sbis.catalog_card.nom.viewer.CatalogCardImageViewerFragment
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope

/**
 * Компонент экрана карточки номенклатуры (и просмотра её изображений).
 */
@PerFeaturLayerScope
@Subcomponent(modules = [NomenclatureDiModule::class])
internal interface NomenclatureComponent {

    /**
     * Fills the injected members of the card fragment from this component's graph.
     */
    fun inject(fragment: NomenclatureFragment)

    /**
     * The image viewer is injected from the same graph, so scoped objects such as the image
     * selector helper are shared with the card.
     */
    fun inject(fragment: CatalogCardImageViewerFragment)

    /** Параметры экрана карточки. */
    @Subcomponent.Builder
    interface Builder {

        // Bound as a plain Fragment. The module uses it as the view model owner and as the host of
        // the router and the image selector.
        @BindsInstance
        fun fragment(fragment: Fragment): Builder

        // Only one of two conditions for reports; NEED_DISPLAY_REPORTS also requires an embedding
        // fragment provider.
        @BindsInstance
        fun displayReports(@Named("DISPLAY_REPORTS") displayReports: Boolean): Builder

        @BindsInstance
        fun editModeActive(@Named("EDIT_MODE_ACTIVE") editModeActive: Boolean): Builder

        @BindsInstance
        fun closeAfterSave(@Named("CLOSE_AFTER_SAVE") closeAfterSave: Boolean): Builder

        @BindsInstance
        fun showStockFloorPrice(@Named("SHOW_STOCK_FLOOR_PRICE") showStockFloorPrice: Boolean): Builder

        @BindsInstance
        fun restrictTransitionToCodes(@Named("RESTRICT_TRANSITION_TO_CODES") restrict: Boolean): Builder

        // Nullable; when it is null, the module provides no SaleNomenclatureDataSource.
        @BindsInstance
        fun sellingNomenclatureParams(params: CatalogCardFeature.SellingNomenclatureInitParams?): Builder

        @BindsInstance
        fun nomIdentifier(identifier: NomenclatureIdentifier?): Builder

        @BindsInstance
        fun nomenclatureParentUUID(@Named("NOMENCLATURE_PARENT_UUID") parentUuid: UUID?): Builder

        @BindsInstance
        fun prefilledFields(@Named("PRE_FILLED_FIELDS") fields: CatalogCardFeature.PrefilledFields?): Builder

        // Dagger's generated builder rejects build when a setter with a non-null parameter was not
        // called.
        fun build(): NomenclatureComponent
    }
}
