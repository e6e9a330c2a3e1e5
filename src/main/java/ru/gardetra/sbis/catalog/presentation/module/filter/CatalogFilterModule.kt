/*
 * Builds the catalog filter dialog as a ContainerBottomSheet whose content is created by
 * CatalogFilterSelectionWindowFragment.Creator. The caller's filter model and its sorting and
 * filter flags are passed to that creator.
 */
package ru.gardetra.sbis.catalog.presentation.module.filter

import androidx.fragment.app.DialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet

/**
 * Модуль фильтра каталога: окно [CatalogFilterSelectionWindowFragment] в шторке.
 */
class CatalogFilterModule : CatalogFilterModuleContract {

    /**
     * isTablet is always passed as false, whatever device runs the code.
     */
    override fun createCatalogFilterDialog(
        @Suppress("UNUSED_PARAMETER") supportSearch: Boolean,
        filterModel: CatalogFilterModel?,
        showSorting: Boolean,
        showFilter: Boolean
    ): DialogFragment = ContainerBottomSheet()
        .instant(true)
        .cancelable(true)
        .setContentCreator(
            CatalogFilterSelectionWindowFragment.Creator(
                model = filterModel,
                isTablet = false,
                showSortingFlag = showSorting,
                showFilterFlag = showFilter
            )
        )
}
