/*
 * Creates the catalog list screen by calling CatalogFragment.newInstance. Swipe-back is disabled
 * in both overloads. They differ in the back-button source, the barcode search and who supplies
 * the toolbar.
 */
package ru.gardetra.sbis.catalog.presentation.module.list

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.catalog.presentation.module.list.view.fragment.CatalogFragment
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature

/**
 * Модуль списка номенклатур каталога: создаёт [CatalogFragment].
 */
class CatalogModule : CatalogModuleContract {

    /**
     * selectionMode becomes showBackButton and searchQuery becomes barcode; the toolbar is never
     * supplied by the host here.
     */
    override fun createFragment(
        params: CatalogFeature.CatalogListDataParams,
        selectionMode: Boolean?,
        searchQuery: String?,
        isCreationAvailable: Boolean,
        isScanAvailable: Boolean,
        config: CatalogFeature.CatalogListViewConfig
    ): Fragment = CatalogFragment.newInstance(
        dataParams = params,
        showBackButton = selectionMode,
        barcode = searchQuery,
        swipeBackEnable = false,
        toolbarContainerSideImplementation = false,
        catalogListViewConfig = config
    )

    /**
     * Список для окна выбора номенклатуры.
     *
     * @param localRoot показывать ли кнопку "назад" и в корне списка
     * @param toolbarSideImplementation тулбар реализует хост
     */
    fun createFragment(
        dataParams: CatalogFeature.CatalogListDataParams,
        localRoot: Boolean?,
        toolbarSideImplementation: Boolean,
        viewConfig: CatalogFeature.CatalogListViewConfig
    ): Fragment = CatalogFragment.newInstance(
        dataParams = dataParams,
        showBackButton = localRoot,
        barcode = null,
        swipeBackEnable = false,
        toolbarContainerSideImplementation = toolbarSideImplementation,
        catalogListViewConfig = viewConfig
    )
}
