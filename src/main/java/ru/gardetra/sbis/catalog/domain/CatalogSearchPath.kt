/*
 * Wraps the folders shown together as one path row in search results; as a data class, equality
 * compares the lists element by element.
 */
package ru.gardetra.sbis.catalog.domain

import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemData

data class CatalogSearchPath(
    val path: List<CatalogItemData>
)
