/*
 * Builds the ViewModel of the nomenclature match screen from the scoped features, the view
 * factory, the resource provider and the catalog data source injected into it. ViewModelProvider
 * calls create only when the owner's store holds no instance yet, so every ViewModel it creates
 * gets the same scoped feature objects. From InitParams only the document type is passed on.
 */
package ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.catalog_decl.catalog.CatalogListDataSource
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.DocNomenclatureMatchInputModuleContract
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.features.match.DocNomenclatureMatchFeatureContract
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.features.suggest.CatalogSearchSuggestFeatureContract
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.viewModel.DocNomenclatureMatchViewModelDefault
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.viewModel.DocNomenclatureViewFactory

/**
 * Фабрика для сознания View-модели экрана подбора номенклатуры.
 *
 * @property docNomenclatureMatchMatchFeature   фича сопоставления
 * @property initParams                         инициализационные параметры из /inject записи
 * @property resourceProvider                   провайдер ресурсов. Для строковых.
 * @property catalogSearchSuggestFeature        фича для саджестов
 * @property viewFactory                        фабрика для View
 * @property catalogListDataSource              сервис для работы со списочными данными
 *
 */
@PerFeaturLayerScope
internal class DocNomenclatureMatchViewModelFactory @Inject constructor(
    private val docNomenclatureMatchMatchFeature: DocNomenclatureMatchFeatureContract,
    private val catalogSearchSuggestFeature: CatalogSearchSuggestFeatureContract,
    private val catalogListDataSource: CatalogListDataSource,
    private val viewFactory: DocNomenclatureViewFactory,
    private val resourceProvider: ResourceProvider,
    private val initParams: DocNomenclatureMatchInputModuleContract.InitParams,
) : ViewModelProvider.Factory {

    /**
     * modelClass is not consulted: a DocNomenclatureMatchViewModelDefault is always built and cast
     * to T. The cast holds only when T is that class, which is the class the module requests from
     * ViewModelProvider.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = DocNomenclatureMatchViewModelDefault(
        docNomenclatureMatchMatchFeature = docNomenclatureMatchMatchFeature,
        catalogSearchSuggestFeature = catalogSearchSuggestFeature,
        catalogListDataSource = catalogListDataSource,
        viewFactory = viewFactory,
        resourceProvider = resourceProvider,
        documentType = initParams.documentIdentifier.documentType,
    ) as T
}
