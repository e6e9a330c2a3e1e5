package ru.gardetra.sbis.warehouse.data

import io.reactivex.Maybe
import io.reactivex.Single
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData

/**
 * Источник данных для выбора склада.
 */
interface WarehouseSelectionDataSource {
    /**
     * Вернуть идентификатор склада по умолчанию.
     */
    fun getDefaultWarehouseId(): Maybe<Long>

    /**
     * Получить склад.
     *
     * @param id идентификатор склада
     *
     * @return склад
     */
    fun getWarehouse(id: Long): Maybe<WarehouseData>

    /**
     * Получить список складов.
     *
     * @param ids идентификаторы складов
     *
     * @return список складов
     */
    fun getWarehouses(ids: Set<Long>): Single<List<WarehouseData>>
}
