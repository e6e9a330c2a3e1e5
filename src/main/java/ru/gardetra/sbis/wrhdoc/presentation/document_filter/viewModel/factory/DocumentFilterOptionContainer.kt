/*
 * Read-only view of the current document filter selection, consumed by the option view model
 * factory. Every property is nullable, and null means that filter is not set. The factory turns a
 * null composite value into a category entry and a null synthetic value into an entry with no
 * text.
 */
package ru.gardetra.sbis.wrhdoc.presentation.document_filter.viewModel.factory

import ru.gardetra.sbis.common.util.dateperiod.DatePeriod
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.ByDiscount
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.CarriedType
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterBuyerTuple
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterEmployeeTuple
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterOperationTuple
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterOrganisationTuple
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterSupplierTuple
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterWarehouseTuple
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.OwnerType
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.PaymentType

/**
 * Абстракция для контейнера с опциями фильтрации документов
 */
interface DocumentFilterOptionContainer {
    /**
     * The first four properties back the composite options, each holding one chosen value. The
     * rest back synthetic options: lists are shown as comma-joined titles, while operation and
     * organisation are shown as single formatted values.
     */
    val carriedType: CarriedType?
    val byDiscount: ByDiscount?
    val owner: OwnerType?
    val paymentType: PaymentType?
    val periodArbitrary: DatePeriod?
    val operation: DocumentFilterOperationTuple?
    val warehouses: List<DocumentFilterWarehouseTuple>?
    val senderWarehouses: List<DocumentFilterWarehouseTuple>?
    val recipientWarehouses: List<DocumentFilterWarehouseTuple>?
    val materialWarehouses: List<DocumentFilterWarehouseTuple>?
    val productWarehouses: List<DocumentFilterWarehouseTuple>?
    val suppliers: List<DocumentFilterSupplierTuple>?
    val buyers: List<DocumentFilterBuyerTuple>?
    val organisation: DocumentFilterOrganisationTuple?
    val employees: List<DocumentFilterEmployeeTuple>?
}
