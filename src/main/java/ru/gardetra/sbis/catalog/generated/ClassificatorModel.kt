/*
 * Holds one unit-classifier record, which may be a folder under parent, with every field nullable.
 */
package ru.gardetra.sbis.catalog.generated

import java.util.UUID

/**
 * Единица измерения классификатора (ОКЕИ): названия исходные и локализованные, код.
 */
class ClassificatorModel(
    var id: UUID?,
    var parent: UUID?,
    var isFolder: Boolean?,
    var code: String?,
    var fullUnitsName: String?,
    var shortUnitsName: String?,
    var fullUnitsNameLoc: String?,
    var shortUnitsNameLoc: String?
) {

    /**
     * Every field starts null, including isFolder.
     */
    constructor() : this(null, null, null, null, null, null, null, null)

    /**
     * Only id, code and fullUnitsName appear in the text, so logs omit the other names.
     */
    override fun toString(): String = "ClassificatorModel{id=$id,code=$code,fullUnitsName=$fullUnitsName}"
}
