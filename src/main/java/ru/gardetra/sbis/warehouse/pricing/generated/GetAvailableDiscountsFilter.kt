package ru.gardetra.sbis.warehouse.pricing.generated

import java.util.Date
import java.util.UUID

/**
 * Фильтр для получения списка доступных скидок/акций.
 */
class GetAvailableDiscountsFilter {
    /**
     * Строка для поиска
     */
    var searchQuery: String? = null

    /**
     * Идентификатор документа, в котором запрашиваем данные
     */
    var docUuid: UUID? = null

    /**
     * Дата документа
     */
    var docDate: Date? = null

    /**
     * Идентификатор склада документа
     */
    var warehouseId: Long? = null

    /**
     * Контрагент документа
     */
    var customerId: Long? = null

    constructor() {
    }
    /**
     * Stores every argument as given, with no checks, so any or all may be null.
     */
    constructor(searchQuery: String?, docUuid: UUID?, docDate: Date?, warehouseId: Long?, customerId: Long?) {
        this.searchQuery = searchQuery
        this.docUuid = docUuid
        this.docDate = docDate
        this.warehouseId = warehouseId
        this.customerId = customerId
    }

    /**
     * equals and hashCode are not overridden, so two filters with identical fields are still
     * unequal.
     */
    override fun toString(): String = "GetAvailableDiscountsFilter{searchQuery=" + searchQuery + ",docUuid=" + docUuid + ",docDate=" + docDate + ",warehouseId=" + warehouseId + ",customerId=" + customerId + "}"
}
