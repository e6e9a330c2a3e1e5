/*
 * Holds one nomenclature entry as twelve mutable, nullable fields, with catalog accounting,
 * sub-accounting and pack models attached. It can be built empty and filled through setters. No
 * equals or hashCode is defined, so two instances with identical values still compare unequal.
 */
package ru.gardetra.sbis.warehouse.doc_nom.generated

import ru.gardetra.sbis.catalog.generated.AccountingType
import ru.gardetra.sbis.catalog.generated.PacksModel
import ru.gardetra.sbis.catalog.generated.SubAccountingType

class DocNomFactModel(
        var originalId : Long?,
        var nomenclatureId : Long?,
        var nomenclatureName : String?,
        var count : Double?,
        var countInPack : Double?,
        var capacity : Double?,
        var price : Double?,
        var muCode : String?,
        var nomTypeId : Long?,
        var accounting : AccountingType?,
        var subAccounting : SubAccountingType?,
        var pack : PacksModel?) {

    /**
     * Passes null for all twelve fields, so nothing is populated until the caller assigns each
     * property.
     */
    constructor() : this(null, null, null, null, null, null, null, null, null, null, null, null)

    /**
     * Concatenates fields in declaration order, and null prints as the word null, e.g.
     * originalId=null,nomenclatureId=null,... for a default instance.
     */
    override fun toString(): String {
        var result = "DocNomFactModel{"
        result += "originalId=" + originalId
        result += ",nomenclatureId=" + nomenclatureId
        result += ",nomenclatureName=" + nomenclatureName
        result += ",count=" + count
        result += ",countInPack=" + countInPack
        result += ",capacity=" + capacity
        result += ",price=" + price
        result += ",muCode=" + muCode
        result += ",nomTypeId=" + nomTypeId
        result += ",accounting=" + accounting
        result += ",subAccounting=" + subAccounting
        result += ",pack=" + pack
        result += "}"
        return result
    }
}
