/*
 * Holds one modifier, or a group when isFolder is true, bound to a base nomenclature; groupType
 * tells its ModifiersGroupType.
 */
package ru.gardetra.sbis.catalog.generated

import java.util.UUID

/**
 * Модификатор номенклатуры (или группа модификаторов).
 */
class ModifierModel(
    var id: UUID?,
    var parent: UUID?,
    var baseNomenclature: UUID?,
    var isFolder: Boolean,
    var name: String?,
    var qty: Double?,
    var cost: Double?,
    var units: String?,
    var minQty: Double?,
    var maxQty: Double?,
    var groupType: ModifiersGroupType?
) {

    /**
     * Everything starts null except isFolder, which starts false.
     */
    constructor() : this(null, null, null, false, null, null, null, null, null, null, null)

    /**
     * Only id, name and isFolder are printed.
     */
    override fun toString(): String = "ModifierModel{id=$id,name=$name,isFolder=$isFolder}"
}
