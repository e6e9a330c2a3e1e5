package ru.gardetra.sbis.wrhdoc.presentation.document_filter.viewModel

import ru.gardetra.sbis.common.util.dateperiod.DatePeriod
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.ByDiscount
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.CarriedType
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterBuyerTuple
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterEmployeeTuple
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterOperationTuple
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterOptionCompositeActionHandler
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterOrganisationTuple
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterParams
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterSupplierTuple
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterWarehouseTuple
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.OwnerType
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.PaymentType
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.viewModel.factory.DocumentFilterOptionContainer

/**
 * Класс-обёртка над параметрами фильтрации документов.
 *
 * @param initialParams параметры фильтрации документов.
 *
 * @see DocumentFilterOptionContainer
 * @see DocumentFilterOptionCompositeActionHandler
 * @see DocumentFilterParams
 */
internal class DocumentFilterOptionsWrapper(initialParams: DocumentFilterParams?) :
    DocumentFilterOptionContainer,
    DocumentFilterOptionCompositeActionHandler {

    /**
     * Null means the filter is unset. A null initialParams starts the wrapper with every filter
     * unset.
     */
    private var periodArbitrary: DatePeriod? = initialParams?.periodArbitrary
    private var paymentType: PaymentType? = initialParams?.paymentType
    private var carriedType: CarriedType? = initialParams?.carriedType
    private var ownerType: OwnerType? = initialParams?.ownerType
    private var byDiscount: ByDiscount? = initialParams?.byDiscount
    private var buyers: List<DocumentFilterBuyerTuple>? = initialParams?.buyers
    private var suppliers: List<DocumentFilterSupplierTuple>? = initialParams?.suppliers
    private var organisation: DocumentFilterOrganisationTuple? = initialParams?.organisation
    private var warehouses: List<DocumentFilterWarehouseTuple>? = initialParams?.warehouses
    private var senderWarehouses: List<DocumentFilterWarehouseTuple>? = initialParams?.senderWarehouses
    private var recipientWarehouses: List<DocumentFilterWarehouseTuple>? = initialParams?.recipientWarehouses
    private var materialWarehouses: List<DocumentFilterWarehouseTuple>? = initialParams?.materialWarehouses
    private var productWarehouses: List<DocumentFilterWarehouseTuple>? = initialParams?.productWarehouses
    private var operation: DocumentFilterOperationTuple? = initialParams?.operation
    private var employees: List<DocumentFilterEmployeeTuple>? = initialParams?.employees

    override fun getPeriodArbitrary(): DatePeriod? = periodArbitrary

    override fun getPaymentType(): PaymentType? = paymentType

    override fun getCarriedType(): CarriedType? = carriedType

    override fun getOwner(): OwnerType? = ownerType

    override fun getByDiscount(): ByDiscount? = byDiscount

    override fun getBuyers(): List<DocumentFilterBuyerTuple>? = buyers

    override fun getSuppliers(): List<DocumentFilterSupplierTuple>? = suppliers

    override fun getOrganisation(): DocumentFilterOrganisationTuple? = organisation

    override fun getWarehouses(): List<DocumentFilterWarehouseTuple>? = warehouses

    fun setWarehouses(warehouses: List<DocumentFilterWarehouseTuple>) {
        // An empty list is stored as null, so choosing no warehouses means the same as having no
        // warehouse filter, and the getter never returns an empty list after this call.
        this.warehouses = warehouses.takeIf(List<DocumentFilterWarehouseTuple>::isNotEmpty)
    }

    override fun getSenderWarehouses(): List<DocumentFilterWarehouseTuple>? = senderWarehouses

    fun setSenderWarehouses(senderWarehouses: List<DocumentFilterWarehouseTuple>) {
        // Same as setWarehouses: an empty list is stored as null.
        this.senderWarehouses = senderWarehouses.takeIf(List<DocumentFilterWarehouseTuple>::isNotEmpty)
    }

    override fun getRecipientWarehouses(): List<DocumentFilterWarehouseTuple>? = recipientWarehouses

    fun setRecipientWarehouses(recipientWarehouses: List<DocumentFilterWarehouseTuple>) {
        // An empty list is stored as null, the same as after clearRecipientWarehouses.
        this.recipientWarehouses = recipientWarehouses.takeIf(List<DocumentFilterWarehouseTuple>::isNotEmpty)
    }

    override fun getMaterialWarehouses(): List<DocumentFilterWarehouseTuple>? = materialWarehouses

    fun setMaterialWarehouses(materialWarehouses: List<DocumentFilterWarehouseTuple>) {
        // An empty list is stored as null, the same as after clearMaterialWarehouses.
        this.materialWarehouses = materialWarehouses.takeIf(List<DocumentFilterWarehouseTuple>::isNotEmpty)
    }

    override fun getProductWarehouses(): List<DocumentFilterWarehouseTuple>? = productWarehouses

    fun setProductWarehouses(productWarehouses: List<DocumentFilterWarehouseTuple>) {
        // An empty list is stored as null, the same as after clearProductWarehouses.
        this.productWarehouses = productWarehouses.takeIf(List<DocumentFilterWarehouseTuple>::isNotEmpty)
    }

    override fun getOperation(): DocumentFilterOperationTuple? = operation

    /**
     * Passing null has the same effect as clearOperation.
     */
    fun setOperation(operation: DocumentFilterOperationTuple?) {
        this.operation = operation
    }

    override fun getEmployees(): List<DocumentFilterEmployeeTuple>? = employees

    fun setEmployees(employees: List<DocumentFilterEmployeeTuple>) {
        // Unlike the warehouse and buyer setters, an empty list is kept as it is, so getEmployees
        // can return an empty list rather than null.
        this.employees = employees
    }

    override fun resetPeriodArbitrary() {
        this.periodArbitrary = null
    }

    override fun setPeriodArbitrary(datePeriod: DatePeriod) {
        this.periodArbitrary = datePeriod
    }

    override fun resetPaymentType() {
        this.paymentType = null
    }

    override fun setPaymentType(paymentType: PaymentType) {
        this.paymentType = paymentType
    }

    override fun resetCarriedType() {
        this.carriedType = null
    }

    override fun setCarriedType(carriedType: CarriedType) {
        this.carriedType = carriedType
    }

    override fun resetOwnerType() {
        this.ownerType = null
    }

    override fun setOwnerType(ownerType: OwnerType) {
        this.ownerType = ownerType
    }

    /**
     * This setter takes null, and there is no separate reset for this field, so resetAll clears it
     * through setByDiscount(null).
     */
    override fun setByDiscount(byDiscount: ByDiscount?) {
        this.byDiscount = byDiscount
    }

    fun setBuyers(buyers: List<DocumentFilterBuyerTuple>) {
        // An empty selection becomes null, matching clearBuyers, so the getter never returns an
        // empty list after this call.
        this.buyers = buyers.takeIf(List<DocumentFilterBuyerTuple>::isNotEmpty)
    }

    fun clearBuyers() {
        this.buyers = null
    }

    fun setSuppliers(suppliers: List<DocumentFilterSupplierTuple>) {
        // Stored as given, so an empty list stays empty here instead of becoming null, unlike
        // setBuyers.
        this.suppliers = suppliers
    }

    fun clearSuppliers() {
        this.suppliers = null
    }

    /**
     * Passing null has the same effect as clearOrganisation.
     */
    fun setOrganisation(organisation: DocumentFilterOrganisationTuple?) {
        this.organisation = organisation
    }

    fun clearOrganisation() {
        this.organisation = null
    }

    fun clearWarehouses() {
        this.warehouses = null
    }

    fun clearSenderWarehouses() {
        this.senderWarehouses = null
    }

    fun clearRecipientWarehouses() {
        this.recipientWarehouses = null
    }

    fun clearMaterialWarehouses() {
        this.materialWarehouses = null
    }

    fun clearProductWarehouses() {
        this.productWarehouses = null
    }

    fun clearOperation() {
        this.operation = null
    }

    fun clearEmployees() {
        this.employees = null
    }

    /**
     * Sets every filter to null, including values copied from initialParams, so it clears
     * everything rather than going back to the initial state. Each step touches only its own
     * field, so the order does not matter.
     */
    fun resetAll() {
        this.resetPeriodArbitrary()
        this.resetCarriedType()
        this.resetOwnerType()
        this.setByDiscount(null)
        this.resetPaymentType()
        this.clearBuyers()
        this.clearSuppliers()
        this.clearOrganisation()
        this.clearWarehouses()
        this.clearSenderWarehouses()
        this.clearRecipientWarehouses()
        this.clearMaterialWarehouses()
        this.clearProductWarehouses()
        this.clearOperation()
        this.clearEmployees()
    }
}
