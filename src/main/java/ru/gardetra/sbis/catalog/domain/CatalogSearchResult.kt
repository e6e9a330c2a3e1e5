/*
 * Holds one search result row that is either a folder path or a single folder or item, depending
 * on which constructor is used. The flags tell the kinds apart. The companion functions compare
 * two rows in pairs: the "items the same" checks decide whether two rows are the same row, and the
 * "contents the same" checks decide whether their data is equal.
 */
package ru.gardetra.sbis.catalog.domain

import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemData

/**
 * Данные, подготовленные для отображения в режиме поиска.
 *
 * @constructor создаёт из данных, хранящих в себе папку или элемент.
 *
 * @param catalogSearchPath список папок.
 * @param catalogItemData папка или элемент.
 */
class CatalogSearchResult {

    /**
     * Setters are private and each constructor sets only one of the two fields, so an instance
     * never holds both.
     */
    var catalogSearchPath: CatalogSearchPath? = null
        private set
    var catalogItemData: CatalogItemData? = null
        private set

    constructor(catalogSearchPath: CatalogSearchPath) {
        this.catalogSearchPath = catalogSearchPath
    }

    constructor(catalogItemData: CatalogItemData) {
        this.catalogItemData = catalogItemData
    }

    val isCatalogSearchPath: Boolean
        get() = catalogSearchPath != null

    /**
     * A path row, or an item whose isFolder is null, gives false.
     */
    val isFolder: Boolean
        get() = catalogItemData?.isFolder ?: false

    /**
     * This is not simply the negation of isFolder: it is false for a path row, and true for an
     * item whose isFolder is null.
     */
    val isNotFolder: Boolean
        get() = catalogItemData != null && catalogItemData!!.isFolder != true

    companion object {

        fun checkAreContentsTheSameCatalogSearchPath(
            current: CatalogSearchResult,
            other: CatalogSearchResult
        ): Boolean {
            val currentPath = current.catalogSearchPath
            val otherPath = other.catalogSearchPath
            // Both rows must be path rows, and the lists are compared using equals of each
            // CatalogItemData.
            return currentPath != null && otherPath != null &&
                currentPath.path == otherPath.path
        }

        fun checkAreContentsTheSameCatalogItemData(
            current: CatalogSearchResult,
            other: CatalogSearchResult
        ): Boolean {
            val currentItem = current.catalogItemData
            val otherItem = other.catalogItemData
            // A pair of path rows, or a path row with an item row, gives false here.
            return currentItem != null && otherItem != null &&
                currentItem == otherItem
        }

        fun checkAreItemsTheSameCatalogSearchPath(
            current: CatalogSearchResult,
            other: CatalogSearchResult
        ): Boolean {
            val currentPath = current.catalogSearchPath
            val otherPath = other.catalogSearchPath
            // Path rows count as the same row when their lengths match. For example, two different
            // three-folder paths are the same row but differ in contents.
            return currentPath != null && otherPath != null &&
                currentPath.path.size == otherPath.path.size
        }

        fun checkAreItemsTheSameCatalogItemData(
            current: CatalogSearchResult,
            other: CatalogSearchResult
        ): Boolean {
            val currentItem = current.catalogItemData
            val otherItem = other.catalogItemData
            // Items are matched by uuid, so two rows with equal uuid but changed fields are the
            // same row with different contents.
            return currentItem != null && otherItem != null &&
                currentItem.uuid == otherItem.uuid
        }
    }
}
