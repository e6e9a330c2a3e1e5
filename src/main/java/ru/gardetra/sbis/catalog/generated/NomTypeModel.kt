/*
 * Holds one nomenclature type, or a folder of types under parent, with accounting, category, VAT
 * and flags, all nullable.
 */
package ru.gardetra.sbis.catalog.generated

import java.util.UUID

/**
 * Вид номенклатуры.
 */
class NomTypeModel(
    var id: UUID?,
    var originalId: Long?,
    var isFolder: Boolean?,
    var parent: UUID?,
    var name: String?,
    var accounting: AccountingType?,
    var category: CategoryType?,
    var snControl: Boolean?,
    var isAlko: Boolean?,
    var vatRate: NomTypeVat?,
    var flags: Long?,
    var subAccounting: SubAccountingType?
) {

    /**
     * Every field starts null.
     */
    constructor() : this(null, null, null, null, null, null, null, null, null, null, null, null)

    /**
     * Only id, originalId, name and category are printed.
     */
    override fun toString(): String = "NomTypeModel{id=$id,originalId=$originalId,name=$name,category=$category}"
}
