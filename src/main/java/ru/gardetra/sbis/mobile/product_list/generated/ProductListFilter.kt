package ru.gardetra.sbis.mobile.product_list.generated

import ru.gardetra.sbis.catalog.generated.Filter

/**
 * Фильтр продуктового списка: фильтр каталога и склад, по которому синхронизируются остатки.
 */
class ProductListFilter(
    var catalogFilter: Filter,
    var warehouseSyncId: Long?
) {

    constructor() : this(Filter(), null)

    override fun toString(): String = "ProductListFilter{catalogFilter=$catalogFilter,warehouseSyncId=$warehouseSyncId}"
}
