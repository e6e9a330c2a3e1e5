package ru.gardetra.sbis.catalog_decl.warehouse

import java.util.UUID

/**
 * Фильтр списка складов.
 */
data class WarehouseFilterData(
    val byParent: Boolean = false,
    val parentUuid: UUID? = null,
    val byText: String? = null,
    val id: Long? = null,
    val byOriginalIds: Set<Long>? = null,
    val byOurOrgId: Int? = null,
    val withOnlyUsed: Boolean = false,
    val toSideIsLast: Boolean = false,
    val offset: Long = 0,
    val count: Long = 0
)
