package ru.gardetra.sbis.catalog_screens.presentation.widget.breadcrumbs

import androidx.fragment.app.Fragment

/**
 * Переход по хлебным крошкам экрана [host], у которого на каждую открытую папку - запись стека дочерних
 * экранов: снимаются записи папок, открытых после [model] (null - все), вместе с их крошками.
 */
fun onClickCatalogBreadcrumbs(host: Fragment, breadcrumbs: ArrayList<BreadcrumbsModel>, model: BreadcrumbsModel?) {
    val keep = if (model == null) 0 else breadcrumbs.indexOfFirst { it.id == model.id } + 1
    val fragmentManager = host.childFragmentManager
    if (keep <= 0 && model != null || fragmentManager.isStateSaved) return
    while (breadcrumbs.size > keep && fragmentManager.backStackEntryCount > 0) {
        breadcrumbs.removeAt(breadcrumbs.lastIndex)
        fragmentManager.popBackStackImmediate()
    }
}
