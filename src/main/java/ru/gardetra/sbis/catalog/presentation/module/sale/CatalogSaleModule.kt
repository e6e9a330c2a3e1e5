/*
 * Builds the fragment for a sale-side catalog list, choosing the kind of list from the view
 * config.
 */
package ru.gardetra.sbis.catalog.presentation.module.sale

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.catalog.presentation.module.sale.view.fragment.CatalogReservationFragment
import ru.gardetra.sbis.catalog.presentation.module.sale.view.fragment.CatalogSaleFragment
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature

/**
 * Модуль списков продажи и резерва.
 */
class CatalogSaleModule : CatalogSaleModuleContract {

    /**
     * The reservation stage wins. When config.isReservationStage is true, the reservation fragment
     * is built and showBackBtn is not used; otherwise the sale fragment gets params, config and
     * showBackBtn.
     */
    override fun createFragment(
        params: CatalogFeature.CatalogListDataParams,
        showBackBtn: Boolean?,
        config: CatalogFeature.CatalogListViewConfig
    ): Fragment = if (config.isReservationStage) {
        CatalogReservationFragment.newInstance(params, config)
    } else {
        CatalogSaleFragment.newInstance(params, config, showBackBtn)
    }
}
