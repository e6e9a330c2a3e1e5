/*
 * Paged view model for one catalogue level. It starts from a filter of ITEMS_PAGE items limited to
 * the children of parentFolder's id, which is null when there is no parent folder, and it loads
 * pages through the data service's refreshRx. A selected folder or type is stored in the view
 * state.
 */
package ru.gardetra.sbis.catalog_screens.presentation.nomenclatureType.viewModel

import ru.gardetra.sbis.catalog_common.data.NomenclatureTypeModel
import ru.gardetra.sbis.catalog_common.data.nomtype.NomenclatureTypeFilter
import ru.gardetra.sbis.catalog_screens.domain.NomenclatureTypeDataService
import ru.gardetra.sbis.catalog_screens.presentation.PagedFolderListViewModel
import ru.gardetra.sbis.catalog_screens.presentation.nomenclatureType.contract.NomenclatureTypeListContract

/**
 * Уровень справочника видов номенклатуры: папки и виды внутри [parentFolder].
 */
internal class NomenclatureTypeListViewModel(
    override val parentFolder: NomenclatureTypeModel?,
    nomenclatureTypeDataService: NomenclatureTypeDataService
) : PagedFolderListViewModel<NomenclatureTypeModel, NomenclatureTypeFilter>(
    NomenclatureTypeFilter(count = NomenclatureTypeListContract.ViewModel.ITEMS_PAGE, byParent = true, parentUuid = parentFolder?.id),
    nomenclatureTypeDataService::refreshRx
), NomenclatureTypeListContract.ViewModel {

    /**
     * Holds the last selected model for the view to observe.
     */
    override val viewState = NomenclatureTypeViewState()

    override fun NomenclatureTypeFilter.search(query: String) = search(query)

    /**
     * Clearing the search passes the parent id back in, so the filter stays bound to this level.
     */
    override fun NomenclatureTypeFilter.resetSearch() = resetSearch(parentFolder?.id)

    /**
     * Folders and types write to the same selected field, so the last click of either kind
     * replaces the earlier one.
     */
    override fun onFolderSelected(model: NomenclatureTypeModel) = viewState.selected.set(model)

    override fun onNomenclatureSelected(model: NomenclatureTypeModel) = viewState.selected.set(model)
}
