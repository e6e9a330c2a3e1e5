/*
 * Dagger module that turns the builder's inputs and the parent graph's bindings into the card's
 * collaborators. The DISPLAY_REPORTS flag and the optional embedding provider are combined into
 * NEED_DISPLAY_REPORTS, and that value picks the router class. The view model comes from
 * ViewModelProvider on the bound fragment, so the router and the card work with one instance.
 * Optional features (media selection, retail modifiers, the sale data source) arrive as nullable
 * bindings and pass on as null when absent.
 */
package ru.gardetra.sbis.catalog_card.nom.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import javax.inject.Named
import ru.gardetra.sbis.catalog_card.NomenclatureEmbeddingFragmentProvider
import ru.gardetra.sbis.catalog_card.contract.feature.CatalogCardFeature
import ru.gardetra.sbis.catalog_card.nom.SaleNomenclatureDataSource
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureCardDependentFragments
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureContract
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureRouter
import ru.gardetra.sbis.catalog_card.nom.image_selection.ImageSelectorHelper
import ru.gardetra.sbis.catalog_card.nom.image_selection.ImageSelectorHelperImpl
import ru.gardetra.sbis.catalog_card.nom.image_selection.MediaSelectionFeature
import ru.gardetra.sbis.catalog_card.nom.router.NomenclatureRouterDefault
import ru.gardetra.sbis.catalog_card.nom.router.NomenclatureRouterDefaultWithReports
import ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureViewModel
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.common.util.uri.UriWrapper
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.retail_decl.cashboxes.compositions.RetailCompositionsFeatureContract

/**
 * Зависимости экрана карточки номенклатуры.
 */
@Module
internal class NomenclatureDiModule {

    /** Отчёты показываются, если их просили и есть раздел, который их встраивает. */
    @Provides
    @Named("NEED_DISPLAY_REPORTS")
    fun needDisplayReports(
        fragmentProvider: NomenclatureEmbeddingFragmentProvider?,
        @Named("DISPLAY_REPORTS") displayReportsFlag: Boolean
    ): Boolean = displayReportsFlag && fragmentProvider != null

    /**
     * Unscoped; it reads the field from the common singleton component each time it is requested.
     */
    @Provides
    fun provideFileUriUtil(component: CommonSingletonComponent): FileUriUtil = component.fileUriUtil

    /**
     * Unscoped, like FileUriUtil above; the value comes straight from the common singleton
     * component.
     */
    @Provides
    fun provideUriWrapper(component: CommonSingletonComponent): UriWrapper = component.uriWrapper

    /**
     * Scoped, so every injection from one component gets one helper instance. A null
     * MediaSelectionFeature is handed to the helper unchanged.
     */
    @Provides
    @PerFeaturLayerScope
    fun provideImageSelectorHelper(
        uriWrapper: UriWrapper,
        fragment: Fragment,
        fileUriUtil: FileUriUtil,
        mediaSelectionFeature: MediaSelectionFeature?,
        resourceProvider: ResourceProvider
    ): ImageSelectorHelper = ImageSelectorHelperImpl(fragment, uriWrapper, fileUriUtil, mediaSelectionFeature, resourceProvider)

    /**
     * Not scoped, yet repeated requests return the same NomenclatureViewModel. ViewModelProvider
     * keeps it in the fragment's ViewModelStore, where it also survives configuration changes.
     */
    @Provides
    fun provideViewModel(fragment: Fragment, vmFactory: NomenclatureVMFactory): NomenclatureContract.ViewModel =
        ViewModelProvider(fragment, vmFactory)[NomenclatureViewModel::class.java]

    /** Роутер с отчётами - когда их показывают и есть раздел, который их встраивает. */
    @Provides
    @Suppress("LongParameterList")
    fun provideRouter(
        fragment: Fragment,
        viewModel: NomenclatureContract.ViewModel,
        embeddingFragmentProvider: NomenclatureEmbeddingFragmentProvider?,
        cardDependentFragments: NomenclatureCardDependentFragments,
        @Named("NEED_DISPLAY_REPORTS") needDisplayReports: Boolean,
        scrollHelper: ScrollHelper
    ): NomenclatureRouter =
        if (needDisplayReports && embeddingFragmentProvider != null) {
            // The view model fills two separate parameters of the reports router. The extra null
            // check on embeddingFragmentProvider lets Kotlin smart-cast it to non-null for this
            // constructor.
            NomenclatureRouterDefaultWithReports(
                fragment, cardDependentFragments, embeddingFragmentProvider, viewModel, scrollHelper, viewModel
            )
        } else {
            // Chosen when reports were not requested or no embedding provider exists. For example,
            // DISPLAY_REPORTS true with a null provider lands here.
            NomenclatureRouterDefault(fragment, cardDependentFragments, viewModel)
        }

    /** Модификаторы позиции продажи (их даёт розница). */
    @Provides
    fun retailModifiersFeatureContract(
        modifiersProvider: RetailCompositionsFeatureContract.Provider?
    ): RetailCompositionsFeatureContract? = modifiersProvider?.provideFeature()

    /** Источник данных продажи - только у карточки, открытой для продажи. */
    @Provides
    fun saleNomenclatureDataSource(
        initParams: CatalogCardFeature.SellingNomenclatureInitParams?,
        dataSourceProvider: SaleNomenclatureDataSource.Provider?
    ): SaleNomenclatureDataSource? = initParams?.let { dataSourceProvider?.getDataSource(it) }
}
