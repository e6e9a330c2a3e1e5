package ru.gardetra.sbis.catalog_common.domain

import io.reactivex.Single
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup

/**
 * Источник списка групп маркируемой продукции.
 */
interface MarkedProductionGroupDataSource {

    /** Группы, доступные пользователю. */
    fun refresh(): Single<List<MarkedProductionGroup>>
}
