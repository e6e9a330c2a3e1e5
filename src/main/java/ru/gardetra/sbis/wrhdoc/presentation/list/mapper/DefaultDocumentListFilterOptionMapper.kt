/*
 * Translates document-list filter state in both directions between the filter screen's parameters
 * (DocumentFilterParams) and the list-level DocumentFilterModel. It also renders the chosen
 * parameters as display strings and writes them into a mutable DocumentFilter used for querying.
 * Each direction maps field by field through private extension functions in the companion object,
 * and a null input stays null rather than turning into an empty collection. The constructor's
 * document type decides whether the single clients list comes from or goes to suppliers or buyers,
 * while fillFilter consults the type stored on the DocumentFilter itself.
 */
package ru.gardetra.sbis.wrhdoc.presentation.list.mapper

import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.dateperiod.DatePeriod
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentFilter
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.MineType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.PostType
import ru.gardetra.sbis.wrhdoc.domain.DocumentFilterListDataTuple
import ru.gardetra.sbis.wrhdoc.domain.DocumentFilterModel
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.ByDiscount
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.CarriedType
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterBuyerTuple
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterEmployeeTuple
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterOperationTuple
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterOrganisationTuple
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterParams
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterPhaseTuple
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterRegulationTuple
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterSupplierTuple
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterWarehouseTuple
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.OwnerType
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.PaymentType
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.viewModel.factory.fixShortFormat
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.viewModel.factory.joinToString
import ru.gardetra.sbis.wrhdoc.presentation.host.supportsFilteringBySuppliers
import ru.gardetra.sbis.wrhdoc.presentation.host.supportsFilteringByBuyers

/**
 * Типовая реализация [DocumentListFilterOptionMapper].
 */
internal class DefaultDocumentListFilterOptionMapper(
    private val documentType: DocumentType,
    private val resourceProvider: ResourceProvider
) : DocumentListFilterOptionMapper {

    /**
     * Builds the list model from screen parameters; every nullable field maps to null when absent,
     * and each list maps element by element, keeping order and duplicates.
     */
    override fun convertToDocumentFilterListModel(documentFilterParams: DocumentFilterParams): DocumentFilterModel {
        return DocumentFilterModel(
            periodArbitrary = documentFilterParams.periodArbitrary?.toDatePeriodTuple(),
            paymentType = documentFilterParams.paymentType?.toListPaymentTypeData(),
            postType = documentFilterParams.carriedType?.toPostType(),
            mineType = documentFilterParams.ownerType?.toMineType(),
            organisation = documentFilterParams.organisation?.run { copy().toOrganisation() },
            mainWarehouses = documentFilterParams.warehouses?.map { it.toWarehouse() },
            senderWarehouses = documentFilterParams.senderWarehouses?.map { it.toWarehouse() },
            recipientWarehouses = documentFilterParams.recipientWarehouses?.map { it.toWarehouse() },
            materialWarehouses = documentFilterParams.materialWarehouses?.map { it.toWarehouse() },
            productWarehouses = documentFilterParams.productWarehouses?.map { it.toWarehouse() },
            operation = documentFilterParams.operation?.toListOperation(),
            clients = when {
                // Suppliers are checked first, so if the document type supports both kinds of
                // filtering, buyers are ignored here.
                documentType.supportsFilteringBySuppliers() ->
                    documentFilterParams.suppliers?.map { it.toClient() }
                documentType.supportsFilteringByBuyers() ->
                    documentFilterParams.buyers?.map { it.toClient() }
                else -> null
            },
            responsibles = documentFilterParams.employees?.map { it.toEmployee() },
            byDiscount = documentFilterParams.byDiscount?.let { it == ByDiscount.WITH_DISCOUNT }
        )
    }

    /**
     * Reverse of convertToDocumentFilterListModel, turning list-model values back into the tuples
     * the filter screen works with.
     */
    override fun convertToDocumentFilterParams(documentFilterModel: DocumentFilterModel): DocumentFilterParams {
        // Clients are copied into buyers and into suppliers independently, so when both predicates
        // hold, the same client list fills both fields; when neither holds, both are null.
        return DocumentFilterParams(
            periodArbitrary = documentFilterModel.periodArbitrary?.toDatePeriod(),
            paymentType = documentFilterModel.paymentType?.toListPaymentType(),
            carriedType = documentFilterModel.postType?.toCarriedType(),
            ownerType = documentFilterModel.mineType?.toOwnerType(),
            organisation = documentFilterModel.organisation?.toOrganisationTuple(),
            operation = documentFilterModel.operation?.toOperationTuple(),
            warehouses = documentFilterModel.mainWarehouses?.map { it.toWarehouseTuple() },
            senderWarehouses = documentFilterModel.senderWarehouses?.map { it.toWarehouseTuple() },
            recipientWarehouses = documentFilterModel.recipientWarehouses?.map { it.toWarehouseTuple() },
            materialWarehouses = documentFilterModel.materialWarehouses?.map { it.toWarehouseTuple() },
            productWarehouses = documentFilterModel.productWarehouses?.map { it.toWarehouseTuple() },
            buyers = documentFilterModel
                .clients
                .takeIf { documentType.supportsFilteringByBuyers() }
                ?.map { it.toBuyerTuple() },
            suppliers = documentFilterModel
                .clients
                .takeIf { documentType.supportsFilteringBySuppliers() }
                ?.map { it.toSupplierTuple() },
            employees = documentFilterModel.responsibles?.map { it.toEmployeeTuple() },
            byDiscount = when (documentFilterModel.byDiscount) {
                // The nullable Boolean is three-state: true means only discounted, false means
                // only non-discounted, and null means no discount filter at all.
                true -> ByDiscount.WITH_DISCOUNT
                false -> ByDiscount.WITHOUT_DISCOUNT
                null -> null
            }
        )
    }

    /**
     * Produces one display string per active filter group, so empty or absent groups add nothing
     * to the result.
     */
    override fun convertToString(documentFilterParams: DocumentFilterParams): List<String> {
        // The first entry joins the period and the enum-like options into a single string; ifEmpty
        // turns an all-null group into null so listOfNotNull drops it instead of showing an empty
        // string.
        return listOfNotNull(
            listOfNotNull(
                documentFilterParams.periodArbitrary?.fixShortFormat(resourceProvider),
                documentFilterParams.paymentType?.run { resourceProvider.getString(title) },
                documentFilterParams.carriedType?.run { resourceProvider.getString(title) },
                documentFilterParams.ownerType?.run { resourceProvider.getString(title) },
                documentFilterParams.byDiscount?.run { resourceProvider.getString(title) }
            ).ifEmpty { null }?.joinToString(),
            documentFilterParams
                .warehouses
                ?.joinWarehouseTitles(),
            documentFilterParams
                .senderWarehouses
                ?.joinWarehouseTitles(),
            documentFilterParams
                .recipientWarehouses
                ?.joinWarehouseTitles(),
            documentFilterParams
                .materialWarehouses
                ?.joinWarehouseTitles(),
            documentFilterParams
                .productWarehouses
                ?.joinWarehouseTitles(),
            documentFilterParams.buyers?.ifEmpty { null }?.joinToString { it.title },
            documentFilterParams.suppliers?.ifEmpty { null }?.joinToString { it.title },
            documentFilterParams.organisation?.title,
            documentFilterParams.operation?.joinToString(),
            documentFilterParams.employees?.ifEmpty { null }?.joinToString { it.title }
        )
    }

    /**
     * Mutates documentFilter in place and assigns every field it handles, so a parameter that is
     * now absent clears any value left from an earlier call.
     */
    override fun fillFilter(documentFilter: DocumentFilter, documentFilterParams: DocumentFilterParams) {
        // The period becomes a (from, to) pair; a null period removes the period restriction.
        documentFilter.byPeriodArbitrary = documentFilterParams.periodArbitrary?.let { datePeriod ->
            datePeriod.from to datePeriod.to
        }
        documentFilter.byPostedType = documentFilterParams.carriedType?.toPostType()
        documentFilter.byMineType = documentFilterParams.ownerType?.toMineType()
        documentFilter.byPaymentType = documentFilterParams.paymentType?.toListPaymentTypeData()
        // The organisation filter is a set holding at most one id, the organisation's originalId
        // converted to Long.
        documentFilter.byOrganisations = documentFilterParams.organisation?.let { setOf(it.originalId.toLong()) }
        // A concrete operation narrows to one regulation and one phase, a regulation list narrows
        // only by regulations, and no operation clears both.
        when (val operation = documentFilterParams.operation) {
            is DocumentFilterOperationTuple.Operation -> {
                documentFilter.byRegulations = setOf(operation.regulationTuple.uuid)
                documentFilter.byPhases = setOf(operation.phaseTuple.uuid)
            }
            is DocumentFilterOperationTuple.RegulationList -> {
                // LinkedHashSet keeps the regulations in list order and drops repeated uuids.
                documentFilter.byRegulations = operation.list.mapTo(LinkedHashSet()) { it.uuid }
                documentFilter.byPhases = null
            }
            null -> {
                documentFilter.byRegulations = null
                documentFilter.byPhases = null
            }
        }
        // This uses the DocumentFilter's own documentType rather than the constructor's; if that
        // is null, byClients becomes null, with suppliers checked before buyers as in the forward
        // mapping.
        documentFilter.byClients = documentFilter.documentType?.let { filterDocumentType ->
            when {
                filterDocumentType.supportsFilteringBySuppliers() ->
                    documentFilterParams.suppliers?.map { it.originalId.toLong() }?.toSet()
                filterDocumentType.supportsFilteringByBuyers() ->
                    documentFilterParams.buyers?.map { it.originalId.toLong() }?.toSet()
                else -> null
            }
        }
        // Responsibles are matched by uuid, unlike clients and organisations, which use
        // originalId.
        documentFilter.byResponsibles = documentFilterParams.employees?.map(DocumentFilterEmployeeTuple::uuid)?.toSet()
        // Only the main warehouse list feeds this field; the other warehouse lists are merged into
        // the sender and recipient sets below.
        documentFilter.byWarehousesIds =
            documentFilterParams.warehouses?.map(DocumentFilterWarehouseTuple::originalId)?.toSet()
        // Sender ids combine sender and product warehouses, e.g. sender ids [1, 2] and product ids
        // [2, 3] give {1, 2, 3}; if both lists are null the field is null.
        documentFilter.bySenderWarehousesIds =
            (documentFilterParams.senderWarehouses?.asSequence().concatNullable<DocumentFilterWarehouseTuple>(documentFilterParams.productWarehouses?.asSequence()))
                ?.map { warehouse ->
                    warehouse.originalId
                }
                ?.toSet()
        // Recipient ids combine recipient and material warehouses in the same way, with duplicates
        // collapsed by toSet.
        documentFilter.byRecipientWarehousesIds =
            (documentFilterParams.recipientWarehouses?.asSequence().concatNullable<DocumentFilterWarehouseTuple>(documentFilterParams.materialWarehouses?.asSequence()))
                ?.map { warehouse ->
                    warehouse.originalId
                }
                ?.toSet()
        // Any value other than WITH_DISCOUNT maps to false; only a null choice leaves the discount
        // filter unset.
        documentFilter.byDiscount = documentFilterParams.byDiscount?.let { it == ByDiscount.WITH_DISCOUNT }
    }

    companion object {

        /**
         * Builds a DatePeriod from the tuple's fromDateSource and toDateSource, the inverse of
         * toDatePeriodTuple.
         */
        private fun DocumentFilterListDataTuple.DatePeriod.toDatePeriod(): DatePeriod {
            return DatePeriod(fromDateSource, toDateSource)
        }

        /**
         * The tuple stores the period's calendarFrom and calendarTo values.
         */
        private fun DatePeriod.toDatePeriodTuple(): DocumentFilterListDataTuple.DatePeriod {
            return DocumentFilterListDataTuple.DatePeriod(calendarFrom, calendarTo)
        }

        private fun DocumentFilterListDataTuple.Client.toBuyerTuple(): DocumentFilterBuyerTuple {
            return DocumentFilterBuyerTuple(originalId, uuid, title)
        }

        /**
         * Maps each posting state to the matching carried state and is the inverse of toPostType;
         * an exhaustive when means a new PostType value will not compile until it is mapped here.
         */
        private fun PostType.toCarriedType(): CarriedType {
            return when (this) {
                PostType.POSTED -> CarriedType.CARRIED_OUT
                PostType.NOT_POSTED -> CarriedType.NOT_CARRIED
                PostType.POSTED_WITH_ERRORS -> CarriedType.CARRIED_WITH_ERRORS
            }
        }

        /**
         * Buyer and supplier tuples both collapse into the same Client shape, keeping originalId,
         * uuid and title, so the list model does not record which kind a client was.
         */
        private fun DocumentFilterBuyerTuple.toClient(): DocumentFilterListDataTuple.Client {
            return DocumentFilterListDataTuple.Client(originalId, uuid, title)
        }

        private fun DocumentFilterSupplierTuple.toClient(): DocumentFilterListDataTuple.Client {
            return DocumentFilterListDataTuple.Client(originalId, uuid, title)
        }

        /**
         * Mapping between the two ownership enums, one to one, inverse of toOwnerType.
         */
        private fun OwnerType.toMineType(): MineType {
            return when (this) {
                OwnerType.MY -> MineType.MINE
                OwnerType.MY_DEPARTMENT -> MineType.MY_DEPARTMENT
            }
        }

        /**
         * Preserves which operation variant was chosen: a regulation-and-phase pair, or a plain
         * list of regulations.
         */
        private fun DocumentFilterOperationTuple.toListOperation(): DocumentFilterListDataTuple.Operation {
            return when (this) {
                is DocumentFilterOperationTuple.Operation -> {
                    DocumentFilterListDataTuple.Operation.Operation(regulationTuple.toRegulation(), phaseTuple.toPhase())
                }
                is DocumentFilterOperationTuple.RegulationList -> {
                    // The regulation list is converted element by element and wrapped through the
                    // RegulationList constructor reference.
                    list.map { it.toRegulation() }.run(DocumentFilterListDataTuple.Operation::RegulationList)
                }
            }
        }

        /**
         * Inverse of toListOperation, restoring the screen-side variant from the list-model
         * variant.
         */
        private fun DocumentFilterListDataTuple.Operation.toOperationTuple(): DocumentFilterOperationTuple {
            return when (this) {
                is DocumentFilterListDataTuple.Operation.Operation -> {
                    DocumentFilterOperationTuple.Operation(regulation.toRegulationTuple(), phase.toPhaseTuple())
                }
                is DocumentFilterListDataTuple.Operation.RegulationList -> {
                    list.map { it.toRegulationTuple() }.run(DocumentFilterOperationTuple::RegulationList)
                }
            }
        }

        /**
         * Organisation conversions copy originalId, uuid and title unchanged in both directions.
         */
        private fun DocumentFilterOrganisationTuple.toOrganisation(): DocumentFilterListDataTuple.Organisation {
            return DocumentFilterListDataTuple.Organisation(originalId, uuid, title)
        }

        private fun DocumentFilterListDataTuple.Organisation.toOrganisationTuple(): DocumentFilterOrganisationTuple {
            return DocumentFilterOrganisationTuple(originalId, uuid, title)
        }

        private fun MineType.toOwnerType(): OwnerType {
            return when (this) {
                MineType.MINE -> OwnerType.MY
                MineType.MY_DEPARTMENT -> OwnerType.MY_DEPARTMENT
            }
        }

        /**
         * Converts the list-data PaymentType into the filter-screen PaymentType; the two enums
         * share a simple name, hence the fully qualified type, and their constants differ
         * (PARTIALLY_PAID to PARTIAL_PAID, PAID_FULL to PAID).
         */
        private fun ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.PaymentType.toListPaymentType(): PaymentType {
            return when (this) {
                ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.PaymentType.NOT_PAID -> PaymentType.NOT_PAID
                ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.PaymentType.PARTIALLY_PAID -> PaymentType.PARTIAL_PAID
                ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.PaymentType.PAID_FULL -> PaymentType.PAID
            }
        }

        /**
         * Phase conversions copy originalId, uuid and title in both directions.
         */
        private fun DocumentFilterPhaseTuple.toPhase(): DocumentFilterListDataTuple.Phase {
            return DocumentFilterListDataTuple.Phase(originalId, uuid, title)
        }

        private fun DocumentFilterListDataTuple.Phase.toPhaseTuple(): DocumentFilterPhaseTuple {
            return DocumentFilterPhaseTuple(originalId, uuid, title)
        }

        /**
         * Inverse of toCarriedType; also used by fillFilter to set byPostedType.
         */
        private fun CarriedType.toPostType(): PostType {
            return when (this) {
                CarriedType.NOT_CARRIED -> PostType.NOT_POSTED
                CarriedType.CARRIED_OUT -> PostType.POSTED
                CarriedType.CARRIED_WITH_ERRORS -> PostType.POSTED_WITH_ERRORS
            }
        }

        /**
         * Inverse of toListPaymentType, used both for the list model and for
         * DocumentFilter.byPaymentType.
         */
        private fun PaymentType.toListPaymentTypeData(): ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.PaymentType {
            return when (this) {
                PaymentType.NOT_PAID -> ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.PaymentType.NOT_PAID
                PaymentType.PARTIAL_PAID -> ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.PaymentType.PARTIALLY_PAID
                PaymentType.PAID -> ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.PaymentType.PAID_FULL
            }
        }

        /**
         * Regulations also carry parentUUID, which is copied unchanged in both directions.
         */
        private fun DocumentFilterRegulationTuple.toRegulation(): DocumentFilterListDataTuple.Regulation {
            return DocumentFilterListDataTuple.Regulation(originalId, uuid, title, parentUUID)
        }

        private fun DocumentFilterListDataTuple.Regulation.toRegulationTuple(): DocumentFilterRegulationTuple {
            return DocumentFilterRegulationTuple(originalId, uuid, title, parentUUID)
        }

        /**
         * Employees are keyed by faceId rather than originalId, and faceId, uuid and title are
         * carried across unchanged.
         */
        private fun DocumentFilterEmployeeTuple.toEmployee(): DocumentFilterListDataTuple.Employee {
            return DocumentFilterListDataTuple.Employee(faceId, uuid, title)
        }

        private fun DocumentFilterListDataTuple.Employee.toEmployeeTuple(): DocumentFilterEmployeeTuple {
            return DocumentFilterEmployeeTuple(faceId, uuid, title)
        }

        /**
         * Warehouses without a title are skipped; if none has a title, or the list is empty, the
         * result is null so convertToString omits that group.
         */
        private fun Iterable<DocumentFilterWarehouseTuple>.joinWarehouseTitles(): String? {
            return mapNotNull(DocumentFilterWarehouseTuple::title)
                .ifEmpty { null }
                ?.joinToString()
        }

        private fun DocumentFilterListDataTuple.Client.toSupplierTuple(): DocumentFilterSupplierTuple {
            return DocumentFilterSupplierTuple(originalId, uuid, title)
        }

        /**
         * Warehouse conversions are shared by all five warehouse lists in both directions.
         */
        private fun DocumentFilterWarehouseTuple.toWarehouse(): DocumentFilterListDataTuple.Warehouse {
            return DocumentFilterListDataTuple.Warehouse(originalId, uuid, title)
        }

        private fun DocumentFilterListDataTuple.Warehouse.toWarehouseTuple(): DocumentFilterWarehouseTuple {
            return DocumentFilterWarehouseTuple(originalId, uuid, title)
        }

        /**
         * Объединяет две последовательности; null, только если обе равны null.
         */
        private fun <T> Sequence<T>?.concatNullable(other: Sequence<T>?): Sequence<T>? {
            // Examples: (null, null) gives null; (a, null) gives a; (null, b) gives b; (a, b)
            // gives a followed by b, evaluated lazily.
            return when {
                this == null && other == null -> null
                this != null && other != null -> this + other
                this == null -> other
                else -> this
            }
        }
    }
}
