/*
 * Supplies the screen's objects to the subcomponent graph. The suggest feature, the match feature
 * and the view factory are each created once per component scope, so the ViewModel factory and
 * everything it builds share the same instances. The match feature receives the document
 * identifier and nomenclature UUID from InitParams. The ViewModel binding has no scope but goes
 * through ViewModelProvider, so the instance kept in the owner's store is reused, and the factory
 * only creates one when none is stored.
 */
package ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.catalog_decl.catalog.CatalogListDataSource
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.wrhdoc.domain.DocNomenclatureDataService
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.DocNomenclatureMatchInputModuleContract
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.contract.DocNomenclatureMatchContract
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.features.match.DocNomenclatureMatchFeature
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.features.match.DocNomenclatureMatchFeatureContract
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.features.suggest.CatalogSearchSuggestFeature
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.features.suggest.CatalogSearchSuggestFeatureContract
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.viewModel.DocNomenclatureMatchViewModelDefault
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.viewModel.DocNomenclatureViewFactory

@Module
internal class DocNomenclatureMatchComponentModule {

    /**
     * Needs only the catalog data source; the resulting suggest feature is shared by everything in
     * the scope.
     */
    @Provides
    @PerFeaturLayerScope
    fun provideCatalogSearchSuggestFeature(
        catalogListDataSource: CatalogListDataSource,
    ): CatalogSearchSuggestFeatureContract = CatalogSearchSuggestFeature(
        catalogListDataSource = catalogListDataSource,
    )

    /**
     * The feature keeps these two identifiers for its whole lifetime, so every reload it performs
     * asks for this same document and nomenclature.
     */
    @Provides
    @PerFeaturLayerScope
    fun provideDocNomenclatureMatchFeature(
        docNomenclatureDataService: DocNomenclatureDataService,
        initParams: DocNomenclatureMatchInputModuleContract.InitParams,
    ): DocNomenclatureMatchFeatureContract = DocNomenclatureMatchFeature(
        docNomenclatureDataService = docNomenclatureDataService,
        documentIdentifier = initParams.documentIdentifier,
        docNomenclatureUUID = initParams.docNomenclatureUUID,
    )

    @Provides
    @PerFeaturLayerScope
    fun provideViewFactory(): DocNomenclatureViewFactory = DocNomenclatureViewFactory()

    /**
     * Привязка VM-а.
     *
     * @param storeOwner владелец-хранилище
     * @param factory реализация фабрики для создания VM-ей
     *
     * @return View-модель
     */
    @Provides
    fun provideViewModel(
        storeOwner: ViewModelStoreOwner,
        factory: DocNomenclatureMatchViewModelFactory,
    ): DocNomenclatureMatchContract.ViewModel = ViewModelProvider(
        owner = storeOwner,
        factory = factory
    )[DocNomenclatureMatchViewModelDefault::class.java]
}
