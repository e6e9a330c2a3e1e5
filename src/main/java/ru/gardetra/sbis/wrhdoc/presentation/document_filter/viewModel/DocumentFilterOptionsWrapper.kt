/*
 * Holds the mutable state of a document filter. It is seeded from an optional DocumentFilterParams
 * and exposed read-only through DocumentFilterOptionContainer, while changes come only through the
 * set, reset and clear methods. A null initialParams leaves every option null. The warehouse and
 * buyer setters turn an empty list into null, so an empty selection and a cleared one look the
 * same. setSuppliers and setEmployees store the list as given. resetAll clears every option in one
 * call.
 */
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
     * Each public option has a private setter, so callers read it through the container interface
     * and can change it only through the methods of this class.
     */
    override var periodArbitrary: DatePeriod? = initialParams?.periodArbitrary
        private set
    override var paymentType: PaymentType? = initialParams?.paymentType
        private set
    override var carriedType: CarriedType? = initialParams?.carriedType
        private set
    /**
     * Unlike the other options, the owner type is private with no override; it is published
     * read-only through owner below.
     */
    private var ownerType: OwnerType? = initialParams?.ownerType
    override var byDiscount: ByDiscount? = initialParams?.byDiscount
        private set
    override var buyers: List<DocumentFilterBuyerTuple>? = initialParams?.buyers
        private set
    override var suppliers: List<DocumentFilterSupplierTuple>? = initialParams?.suppliers
        private set
    override var organisation: DocumentFilterOrganisationTuple? = initialParams?.organisation
        private set
    override var warehouses: List<DocumentFilterWarehouseTuple>? = initialParams?.warehouses
        private set
    override var senderWarehouses: List<DocumentFilterWarehouseTuple>? = initialParams?.senderWarehouses
        private set
    override var recipientWarehouses: List<DocumentFilterWarehouseTuple>? = initialParams?.recipientWarehouses
        private set
    override var materialWarehouses: List<DocumentFilterWarehouseTuple>? = initialParams?.materialWarehouses
        private set
    override var productWarehouses: List<DocumentFilterWarehouseTuple>? = initialParams?.productWarehouses
        private set
    override var operation: DocumentFilterOperationTuple? = initialParams?.operation
        private set
    override var employees: List<DocumentFilterEmployeeTuple>? = initialParams?.employees
        private set

    /**
     * Computed on every read, so it always reflects the latest setOwnerType or resetOwnerType call
     * rather than a copy taken at construction.
     */
    override val owner: OwnerType? get() = ownerType

    /**
     * takeIf maps an empty list to null. For example, setWarehouses(emptyList()) leaves warehouses
     * null, the same result as clearWarehouses(). A non-empty list is stored as is.
     */
    fun setWarehouses(warehouses: List<DocumentFilterWarehouseTuple>) {
        this.warehouses = warehouses.takeIf(List<DocumentFilterWarehouseTuple>::isNotEmpty)
    }

    /**
     * Same empty-to-null rule as setWarehouses, applied to sender warehouses.
     */
    fun setSenderWarehouses(senderWarehouses: List<DocumentFilterWarehouseTuple>) {
        this.senderWarehouses = senderWarehouses.takeIf(List<DocumentFilterWarehouseTuple>::isNotEmpty)
    }

    /**
     * Same empty-to-null rule, applied to recipient warehouses.
     */
    fun setRecipientWarehouses(recipientWarehouses: List<DocumentFilterWarehouseTuple>) {
        this.recipientWarehouses = recipientWarehouses.takeIf(List<DocumentFilterWarehouseTuple>::isNotEmpty)
    }

    /**
     * Same empty-to-null rule, applied to material warehouses.
     */
    fun setMaterialWarehouses(materialWarehouses: List<DocumentFilterWarehouseTuple>) {
        this.materialWarehouses = materialWarehouses.takeIf(List<DocumentFilterWarehouseTuple>::isNotEmpty)
    }

    /**
     * Same empty-to-null rule, applied to product warehouses.
     */
    fun setProductWarehouses(productWarehouses: List<DocumentFilterWarehouseTuple>) {
        this.productWarehouses = productWarehouses.takeIf(List<DocumentFilterWarehouseTuple>::isNotEmpty)
    }

    /**
     * Accepts null, so setOperation(null) has the same effect as clearOperation().
     */
    fun setOperation(operation: DocumentFilterOperationTuple?) {
        this.operation = operation
    }

    /**
     * Stores the list without the empty-to-null mapping. After setEmployees(emptyList()) employees
     * is a non-null empty list, not null.
     */
    fun setEmployees(employees: List<DocumentFilterEmployeeTuple>) {
        this.employees = employees
    }

    /**
     * Null here means no period is applied, the same state a null initialParams produces.
     */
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

    /**
     * Clears the private field behind owner, so owner returns null afterwards.
     */
    override fun resetOwnerType() {
        this.ownerType = null
    }

    override fun setOwnerType(ownerType: OwnerType) {
        this.ownerType = ownerType
    }

    /**
     * This class has no separate reset method for the discount option; passing null clears it, and
     * resetAll relies on that.
     */
    override fun setByDiscount(byDiscount: ByDiscount?) {
        this.byDiscount = byDiscount
    }

    /**
     * Empty lists become null, so an empty buyer selection matches clearBuyers().
     */
    fun setBuyers(buyers: List<DocumentFilterBuyerTuple>) {
        this.buyers = buyers.takeIf(List<DocumentFilterBuyerTuple>::isNotEmpty)
    }

    fun clearBuyers() {
        this.buyers = null
    }

    /**
     * Stored as given. An empty list stays an empty list, unlike the buyer and warehouse setters.
     */
    fun setSuppliers(suppliers: List<DocumentFilterSupplierTuple>) {
        this.suppliers = suppliers
    }

    fun clearSuppliers() {
        this.suppliers = null
    }

    /**
     * Nullable, so passing null is equivalent to clearOrganisation().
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
     * Sets all fifteen options to null, including the private owner type. Each step writes one
     * independent field, so the order of the calls does not change the result.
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
