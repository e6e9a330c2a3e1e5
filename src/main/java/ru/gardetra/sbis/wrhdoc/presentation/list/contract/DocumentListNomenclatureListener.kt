/*
 * Defines one callback through which an implementer receives a CatalogItemData item.
 */
package ru.gardetra.sbis.wrhdoc.presentation.list.contract

import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemData

/**
 * Слушатель выбора номенклатуры
 */
interface DocumentListNomenclatureListener {
    fun onChoiceNomenclature(item: CatalogItemData)
}
