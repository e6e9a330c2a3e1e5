/*
 * Holds one contents line of a nomenclature, with every field nullable.
 */
package ru.gardetra.sbis.catalog.generated

import java.util.UUID

/**
 * Позиция состава номенклатуры: номенклатура, количество, единица.
 */
class ContentsModel(
    var id: Long?,
    var folder: Long?,
    var baseNomenclature: UUID?,
    var nomenclatureName: String?,
    var qty: Double?,
    var measurementUnitName: String?
) {

    /**
     * Every field starts null.
     */
    constructor() : this(null, null, null, null, null, null)

    /**
     * Only id, nomenclatureName and qty are printed.
     */
    override fun toString(): String = "ContentsModel{id=$id,nomenclatureName=$nomenclatureName,qty=$qty}"
}
