package ru.gardetra.sbis.catalog_decl.catalog

import io.reactivex.Observable

/** События навигации каталога для внешних экранов. */
interface CatalogExternalNavigationEventsProvider {

    val observable: Observable<NavigationEvent>
}
