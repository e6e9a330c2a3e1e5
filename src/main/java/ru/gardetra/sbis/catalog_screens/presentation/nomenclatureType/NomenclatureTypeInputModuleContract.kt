/*
 * Picks which list fragment opens one level of the nomenclature type catalogue for the current
 * theme. Each implementation builds a new fragment for the given parent folder and passes the
 * parent and the breadcrumbs flag straight to that fragment's newInstance.
 */
package ru.gardetra.sbis.catalog_screens.presentation.nomenclatureType

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.catalog_common.data.NomenclatureTypeModel
import ru.gardetra.sbis.catalog_screens.presentation.nomenclatureType.view.NomenclatureTypeListFragmentDefault
import ru.gardetra.sbis.catalog_screens.presentation.nomenclatureType.view.NomenclatureTypeListFragmentRetail

/**
 * Создание списка видов номенклатуры уровня [parent] в теме приложения.
 */
internal interface NomenclatureTypeInputModuleContract {

    /**
     * Returns a fresh fragment for the level under parent; needShowBreadcrumbs reaches the
     * fragment unchanged.
     */
    fun createFragment(parent: NomenclatureTypeModel?, needShowBreadcrumbs: Boolean): Fragment
}

internal class NomenclatureTypeInputDefaultModule : NomenclatureTypeInputModuleContract {

    /**
     * Builds the default-themed list fragment.
     */
    override fun createFragment(parent: NomenclatureTypeModel?, needShowBreadcrumbs: Boolean): Fragment =
        NomenclatureTypeListFragmentDefault.newInstance(parent, needShowBreadcrumbs)
}

internal class NomenclatureTypeInputRetailModule : NomenclatureTypeInputModuleContract {

    /**
     * Builds the retail-themed list, which copies the arguments built by the default fragment's
     * factory.
     */
    override fun createFragment(parent: NomenclatureTypeModel?, needShowBreadcrumbs: Boolean): Fragment =
        NomenclatureTypeListFragmentRetail.newInstance(parent, needShowBreadcrumbs)
}
