/*
 * Extends the cart source with loading the cart's nomenclature and removing items by their UUIDs.
 */
package ru.gardetra.sbis.catalog_decl.catalog

import io.reactivex.Single
import java.util.UUID

/** Корзина каталога с загрузкой номенклатуры. */
interface CatalogCartDataService : CatalogCartDataSource {

    fun loadNomenclatureOfCart(): Single<List<CatalogCartNomenclatureData>>

    fun removeItemsByUUID(itemsUUID: List<UUID>)
}
