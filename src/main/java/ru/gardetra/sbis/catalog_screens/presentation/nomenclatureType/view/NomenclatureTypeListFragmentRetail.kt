/*
 * Retail-themed variant of the nomenclature type list: it inherits all list behaviour and adds
 * only its own host contract and factory.
 */
package ru.gardetra.sbis.catalog_screens.presentation.nomenclatureType.view

import ru.gardetra.sbis.catalog_common.data.NomenclatureTypeModel
import ru.gardetra.sbis.catalog_screens.presentation.widget.breadcrumbs.BreadcrumbsProvider

/**
 * Список видов номенклатуры в розничной теме: тот же список, что у [NomenclatureTypeListFragmentDefault].
 */
internal class NomenclatureTypeListFragmentRetail : NomenclatureTypeListFragmentDefault() {

    /**
     * A retail host must also supply breadcrumbs.
     */
    interface Host : NomenclatureTypeHost, BreadcrumbsProvider

    companion object {
        fun newInstance(parent: NomenclatureTypeModel?, showBreadcrumbs: Boolean) = NomenclatureTypeListFragmentRetail().apply {
            // The default factory builds the arguments and they are copied here, so both variants
            // read the same argument keys.
            arguments = NomenclatureTypeListFragmentDefault.newInstance(parent, showBreadcrumbs).arguments
        }
    }
}
