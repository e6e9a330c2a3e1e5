/*
 * Lists the catalog sort orders; each order has a descending counterpart.
 */
package ru.gardetra.sbis.catalog_decl.catalog

/** Сортировка каталога. */
enum class CatalogSortType {
    USER,
    USER_DESC,
    ALPHABET,
    ALPHABET_DESC
}
