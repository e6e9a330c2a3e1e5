package ru.gardetra.sbis.wrhdoc.data.model.presentation.pricelist

import java.util.UUID

/**
 * Короткое представление скидки
 *
 * @param uuid      идентификатор скидки
 * @param name      наименование скидки
 */
data class DiscountInfo(
    val uuid : UUID,
    val name : String?
)
