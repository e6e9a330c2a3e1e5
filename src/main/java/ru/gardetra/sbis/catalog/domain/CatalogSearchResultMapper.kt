package ru.gardetra.sbis.catalog.domain

import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemData

/**
 * Перевод результата поиска каталога в элементы списка поиска.
 */
internal interface CatalogSearchResultMapper {

    fun convert(data: List<CatalogItemData>): List<CatalogSearchResult>
}
