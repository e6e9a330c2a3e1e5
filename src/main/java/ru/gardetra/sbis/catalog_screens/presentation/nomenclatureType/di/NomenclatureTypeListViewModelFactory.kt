/*
 * Builds the nomenclature-type list view model so that ViewModelProvider can pass it constructor
 * arguments. Those arguments are a nullable parent folder and the data service, both supplied by
 * injection. One factory lives per feature-layer scope, and every view model it creates gets the
 * same folder and service.
 */
package ru.gardetra.sbis.catalog_screens.presentation.nomenclatureType.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.catalog_common.data.NomenclatureTypeModel
import ru.gardetra.sbis.catalog_screens.domain.NomenclatureTypeDataService
import ru.gardetra.sbis.catalog_screens.presentation.nomenclatureType.viewModel.NomenclatureTypeListViewModel
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope

@PerFeaturLayerScope
internal class NomenclatureTypeListViewModelFactory @Inject constructor(
    private val parentFolder: NomenclatureTypeModel?,
    private val nomenclatureTypeDataService: NomenclatureTypeDataService
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored and a NomenclatureTypeListViewModel is always returned. The unchecked
     * cast holds only when the caller requests that class or one of its supertypes.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return NomenclatureTypeListViewModel(parentFolder, nomenclatureTypeDataService) as T
    }

}
