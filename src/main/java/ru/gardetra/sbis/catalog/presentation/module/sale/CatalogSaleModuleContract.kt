package ru.gardetra.sbis.catalog.presentation.module.sale

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature

/**
 * Контракт модуля списков продажи и резерва.
 */
interface CatalogSaleModuleContract {

    /**
     * Список каталога для продажи, а на этапе резерва ([CatalogFeature.CatalogListViewConfig.isReservationStage]) -
     * список резерва.
     *
     * @param showBackBtn показывать ли кнопку "назад"
     */
    fun createFragment(
        params: CatalogFeature.CatalogListDataParams,
        showBackBtn: Boolean?,
        config: CatalogFeature.CatalogListViewConfig
    ): Fragment
}
