/*
 * Creates the warehouse list view model from values bound in WarehouseListComponent and its
 * module; the factory is scoped, and its create builds a WarehouseListViewModel whatever
 * modelClass is requested, cast unchecked to T.
 */
package ru.gardetra.sbis.warehouse.presentation.module.list.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Named
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseDataService
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseFeature
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.verification_decl.permission.PermissionChecker
import ru.gardetra.sbis.warehouse.presentation.module.list.viewmodel.SelectionStrategy
import ru.gardetra.sbis.warehouse.presentation.module.list.viewmodel.WarehouseListViewModel
import ru.gardetra.sbis.warehouse.presentation.module.list.viewmodel.WarehousesViewState

/**
 * Фабрика модели отображения.
 */
@PerFeaturLayerScope
internal class WarehouseListVMFactory @Inject constructor(
    val viewState: WarehousesViewState,
    val selectionStrategy: SelectionStrategy,
    @Named(WarehouseListComponent.FOLDER_NAMED_KEY) val parentFolder: WarehouseData?,
    val warehouseDataService: WarehouseDataService,
    val permissionChecker: PermissionChecker,
    @Named("thereChoiceAllWarehouses") val thereChoiceAllWarehouses: Boolean,
    @Named(WarehouseListComponent.CHOICE_ALL_NAMED_KEY) val choiceAll: Boolean,
    val byOurOrgId: WarehouseFeature.OurOrganisation?,
    @Named(WarehouseListComponent.WITH_ONLY_USED_WAREHOUSES) val withOnlyUsed: Boolean,
    @Named(WarehouseListComponent.TO_SIDE_IS_LAST_WAREHOUSES) val toSideIsLast: Boolean,
    @Named(WarehouseListComponent.DISPLAY_FILTER_BY_OUR_ORGANISATION) val displayFilterByOurOrganisation: Boolean
): ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Arguments are positional and several adjacent ones are Boolean, so their order must
        // match the WarehouseListViewModel constructor exactly or values swap without a compile
        // error. The choice-all flag passed is thereChoiceAllWarehouses && choiceAll: for example
        // true and false give false, so the option needs both. thereChoiceAllWarehouses uses a
        // literal key rather than a WarehouseListComponent constant.
        return WarehouseListViewModel(
            viewState, selectionStrategy, warehouseDataService, permissionChecker, thereChoiceAllWarehouses && choiceAll,
            displayFilterByOurOrganisation, parentFolder, byOurOrgId, withOnlyUsed, toSideIsLast
        ) as T
    }

}
