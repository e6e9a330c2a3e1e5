/*
 * Holds one catalog item together with an integer amount as a value.
 */
package ru.gardetra.sbis.catalog_decl.catalog

/**
 * Data class equality and hashing compare both the item and the amount.
 */
data class CatalogCartNomenclatureData(
    val nomenclature: CatalogItemData,
    val amount: Int
)
