/*
 * Collects warehouse document query criteria: a required base filter, optional narrowing by type,
 * warehouses, payment and discount, plus two flags.
 */
package ru.gardetra.sbis.warehouse.docs.generated

import java.util.ArrayList

import ru.gardetra.sbis.docflow.generated.DocFilter
import ru.gardetra.sbis.model.generated.BaseFilter

class Filter(
        var base: BaseFilter,
        var rpDoc: DocFilter?,
        var byType: DocumentType?,
        var byWarehouseId: ArrayList<Long>?,
        var bySendWarehouseId: ArrayList<Long>?,
        var byRecvWarehouseId: ArrayList<Long>?,
        var byPayment: PaymentType?,
        var byDiscount: Boolean?,
        var liteList: Boolean,
        var withNoms: Boolean
) {
    /**
     * Defaults give a fresh BaseFilter, every optional criterion null, and liteList and withNoms
     * false.
     */
    constructor(): this(BaseFilter(), null, null, null, null, null, null, null, false, false)
    /**
     * Prints every field in declaration order; lists print through their own toString.
     */
    override fun toString(): String = "Filter{" + "base=" + base + ",rpDoc=" + rpDoc + ",byType=" + byType + ",byWarehouseId=" + byWarehouseId + ",bySendWarehouseId=" + bySendWarehouseId + ",byRecvWarehouseId=" + byRecvWarehouseId + ",byPayment=" + byPayment + ",byDiscount=" + byDiscount + ",liteList=" + liteList + ",withNoms=" + withNoms + "}"
}
