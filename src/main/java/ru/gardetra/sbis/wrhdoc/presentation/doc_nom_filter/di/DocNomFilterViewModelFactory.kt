/*
 * Creates the documents/nomenclature filter view model for ViewModelProvider. Dagger injects the
 * init params and three domain services into the constructor, and the factory passes them straight
 * into DocNomFilterViewModel. Because the class is scoped with PerFeaturLayerScope, one component
 * reuses a single factory and therefore the same params and services.
 */
package ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.wrhdoc.domain.DocNomenclatureDataService
import ru.gardetra.sbis.wrhdoc.domain.DocumentPermissionService
import ru.gardetra.sbis.wrhdoc.domain.SchedulersProvider
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.viewModel.DocNomFilterInitParams
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.viewModel.DocNomFilterViewModel

/**
 * Фабрика для вью-модели фильтра документов/номенклатур
 */
@PerFeaturLayerScope
class DocNomFilterViewModelFactory @Inject constructor(
        private val initParams: DocNomFilterInitParams,
        private val documentPermissionService: DocumentPermissionService,
        private val docNomenclatureDataService: DocNomenclatureDataService,
        private val schedulersProvider: SchedulersProvider
) : ViewModelProvider.Factory {

    /**
     * modelClass is not consulted. The result is always a new DocNomFilterViewModel cast to T,
     * which matches the only class that DocNomFilterModule requests.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>) =
            DocNomFilterViewModel(
                    initParams,
                    documentPermissionService,
                    docNomenclatureDataService,
                    schedulersProvider
            ) as T
}
