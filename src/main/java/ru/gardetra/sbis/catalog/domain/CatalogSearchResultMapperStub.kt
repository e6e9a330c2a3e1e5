/*
 * Maps each catalog item to its own search result row in the same order, with no folder path rows.
 */
package ru.gardetra.sbis.catalog.domain

import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemData

/**
 * Имплементация [CatalogSearchResultMapper] без наполнения поей [CatalogSearchResult.catalogSearchPath].
 */
internal object CatalogSearchResultMapperStub : CatalogSearchResultMapper {

    override fun convert(data: List<CatalogItemData>): List<CatalogSearchResult> {
        val preparedData = mutableListOf<CatalogSearchResult>()
        data.forEach { element ->
            preparedData.add(CatalogSearchResult(element))
        }
        return preparedData
    }
}
