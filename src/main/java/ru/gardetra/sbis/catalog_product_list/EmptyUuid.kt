package ru.gardetra.sbis.catalog_product_list

import java.util.UUID

/**
 * "Пустой" идентификатор родителя: передан именно он - родитель номенклатуры не меняется.
 */
internal val EMPTY_UUID: UUID = UUID(0L, 0L)
