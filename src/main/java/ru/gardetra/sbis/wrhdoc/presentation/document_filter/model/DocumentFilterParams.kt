/*
 * Holds the choices made when filtering a document list as one Parcelable value, so the whole
 * filter state can travel in an Android Bundle or Intent and be restored. Every criterion is
 * nullable, and null means nothing was chosen for it. isNotEmpty treats a single-value criterion
 * as set when it is non-null, but a list criterion only when it has at least one element. An empty
 * list therefore counts the same as null.
 */
package ru.gardetra.sbis.wrhdoc.presentation.document_filter.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.util.dateperiod.DatePeriod

/**
 * Класс, описывающий данные, выбранные при фильтрации списка документов.
 *
 */
@Parcelize
data class DocumentFilterParams(
    /** Период. */
    val periodArbitrary: DatePeriod?,

    /** Тип оплаты. */
    val paymentType: PaymentType?,

    /** Признак принадлежности документа. */
    val carriedType: CarriedType?,

    /** Тип владельца. */
    val ownerType: OwnerType?,

    /** Организация. */
    val organisation: DocumentFilterOrganisationTuple?,

    /** Вид документа. */
    val operation: DocumentFilterOperationTuple?,

    /** Структурное подразделение. */
    val warehouses: List<DocumentFilterWarehouseTuple>?,

    /** Отправитель. */
    val senderWarehouses: List<DocumentFilterWarehouseTuple>?,

    /** Получатель. */
    val recipientWarehouses: List<DocumentFilterWarehouseTuple>?,

    /** Операция с материалами. */
    val materialWarehouses: List<DocumentFilterWarehouseTuple>?,

    /** Операция с товарами. */
    val productWarehouses: List<DocumentFilterWarehouseTuple>?,

    /** Покупатель. */
    val buyers: List<DocumentFilterBuyerTuple>?,

    /** Поставщик. */
    val suppliers: List<DocumentFilterSupplierTuple>?,

    /** Ответственный. */
    val employees: List<DocumentFilterEmployeeTuple>?,

    /** Признак наличия скидки. */
    val byDiscount: ByDiscount?,
) : Parcelable {
    /** Возвращает, является ли модель непустой. */
    fun isNotEmpty(): Boolean = periodArbitrary != null ||
            paymentType != null ||
            carriedType != null ||
            ownerType != null ||
            operation != null ||
            organisation != null ||
            !warehouses.isNullOrEmpty() ||
            !senderWarehouses.isNullOrEmpty() ||
            !recipientWarehouses.isNullOrEmpty() ||
            !materialWarehouses.isNullOrEmpty() ||
            !productWarehouses.isNullOrEmpty() ||
            !buyers.isNullOrEmpty() ||
            !suppliers.isNullOrEmpty() ||
            !employees.isNullOrEmpty() ||
            byDiscount != null

    /**
     * createEmpty sets all fifteen fields to null, so isNotEmpty returns false for it. Data-class
     * equality still compares fields directly. A copy with warehouses = emptyList() is not equal
     * to createEmpty(), even though isNotEmpty is false for both. Compare with isNotEmpty rather
     * than equals when checking whether a filter is active.
     */
    companion object {
        /** Создает пустую модель. */
        fun createEmpty() = DocumentFilterParams(
            periodArbitrary = null,
            paymentType = null,
            carriedType = null,
            ownerType = null,
            organisation = null,
            operation = null,
            warehouses = null,
            senderWarehouses = null,
            recipientWarehouses = null,
            materialWarehouses = null,
            productWarehouses = null,
            buyers = null,
            suppliers = null,
            employees = null,
            byDiscount = null
        )
    }
}
