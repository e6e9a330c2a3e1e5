package ru.gardetra.sbis.catalog_screens.presentation.widget.breadcrumbs

/**
 * Источник хлебных крошек экрана: путь открытых папок и переход по нему.
 */
interface BreadcrumbsProvider {

    /** Путь открытых папок, от корня к текущей. */
    val breadcrumbs: ArrayList<BreadcrumbsModel>

    /** Нажата крошка [model]; null - корень. */
    fun onClickBreadcrumbs(model: BreadcrumbsModel?)
}
