package ru.gardetra.sbis.catalog.presentation.module.filter

import androidx.fragment.app.DialogFragment

/**
 * Контракт модуля фильтра каталога.
 */
interface CatalogFilterModuleContract {

    /**
     * Окно фильтра каталога.
     *
     * @param supportSearch поддерживает ли окно поиск
     * @param filterModel текущий фильтр
     * @param showSorting показывать ли сортировку
     * @param showFilter показывать ли фильтр
     */
    fun createCatalogFilterDialog(
        supportSearch: Boolean,
        filterModel: CatalogFilterModel?,
        showSorting: Boolean,
        showFilter: Boolean
    ): DialogFragment

    /**
     * Получатель выбранного фильтра каталога.
     */
    interface CatalogFilterResult {

        fun onReturnFilter(filter: CatalogFilterModel)
    }
}
