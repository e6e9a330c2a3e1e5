package ru.gardetra.sbis.catalog_decl.catalog

import io.reactivex.Single
import java.util.UUID

/** Корзина каталога: выбранная номенклатура и её количество. */
interface CatalogCartDataSource {

    /** Номенклатура в корзине и её количество. */
    fun getCart(): Single<Map<UUID, Int>>

    /** Положить [amount] единиц номенклатуры; false, если не удалось. */
    fun setItem(nomenclatureItem: CatalogItemData, amount: Int): Boolean

    /** Очистить корзину. */
    fun clear()
}
