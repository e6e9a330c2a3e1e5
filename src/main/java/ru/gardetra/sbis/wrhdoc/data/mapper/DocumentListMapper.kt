/*
 * Translates warehouse document data between the generated service models and the app's
 * presentation models, in both directions. convertListResult maps each DocumentModel of a page
 * through convertDoc, which flattens the nested rpDoc and doc tree into one Document and hands
 * enums to the sibling mappers and to this object's own when-based converters. In the other
 * direction convertFilter builds the service Filter and fills its nested docflow DocFilter through
 * convertDocFilter. Validation results, catalog items and prices have standalone converters. The
 * only state is a Gson instance used to parse the JSON nomenclature preview string.
 */
package ru.gardetra.sbis.wrhdoc.data.mapper

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.util.Calendar
import ru.gardetra.sbis.catalog.generated.Model
import ru.gardetra.sbis.common.util.dateperiod.withoutTime
import ru.gardetra.sbis.common.util.dateperiod.toCalendar
import ru.gardetra.sbis.docflow.generated.DatePeriod
import ru.gardetra.sbis.docflow.generated.DocFilter
import ru.gardetra.sbis.docflow.generated.PostedType
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.model.generated.BaseException
import ru.gardetra.sbis.warehouse.docs.generated.CheckOperationItem
import ru.gardetra.sbis.warehouse.docs.generated.CheckOperationMrcItem
import ru.gardetra.sbis.warehouse.docs.generated.CheckOperationResult
import ru.gardetra.sbis.warehouse.docs.generated.DocumentModel
import ru.gardetra.sbis.warehouse.docs.generated.DocumentPostingState
import ru.gardetra.sbis.warehouse.docs.generated.DocumentSyncConflict
import ru.gardetra.sbis.warehouse.docs.generated.DocumentSyncError
import ru.gardetra.sbis.warehouse.docs.generated.Filter
import ru.gardetra.sbis.warehouse.docs.generated.ListResultOfDocumentModelEventMetadataModel
import ru.gardetra.sbis.warehouse.docs.generated.PaymentType
import ru.gardetra.sbis.warehouse.docs.generated.WarehouseCauseFlags
import ru.gardetra.sbis.warehouse.docs.generated.WriteoffStatus
import ru.gardetra.sbis.warehouse.pricing.generated.DiscountInfo
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.DocVatType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.ValidationDocumentResult
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomCatalogItemData
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclatureWithFloorPriceConflict
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentFilter
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentPreview
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentSigningState
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.EgaisWriteOffStatus
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.InventoryDate
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.PostType
import ru.gardetra.sbis.wrhdoc.domain.NomPreviewDeserializer
import ru.gardetra.sbis.wrhdoc.domain.document.ListResultWrapper

object DocumentListMapper {

    /**
     * Gson with NomPreviewDeserializer registered for Document.NomPreview, so parseNomPreviews
     * decodes each list element through that deserializer instead of Gson's default reflective
     * mapping.
     */
    private val gson = GsonBuilder()
        .registerTypeAdapter(Document.NomPreview::class.java, NomPreviewDeserializer)
        .create()

    /**
     * Flattens one DocumentModel into a Document. It throws NullPointerException when id, rpDoc,
     * doc.date, editStatus or localStatus is null, and IllegalArgumentException from
     * DocumentTypeMapper for an unsupported type. removeOwnership is applied only to face1Face's
     * short name, and its result is passed next to the raw name; the default lambda returns the
     * name unchanged. The posting and signing converters yield null for their MAX members, so
     * those fields can be null even when the model has a value.
     */
    @Suppress("LongMethod")
    fun convertDoc(model: DocumentModel, removeOwnership: (String) -> String = { it }): Document =
        with(model) {
            val rpDoc = model.rpDoc!!
            val doc = rpDoc.doc
            // The current phase is found by matching doc.activeEvent against the event uuid of
            // each rpDoc.activeEvents entry. If activeEvent is null or nothing matches, phase is
            // null and the phase title, event description and term all become null.
            val phase = doc.activeEvent?.let { event -> rpDoc.activeEvents.find { it.event.uuid == event } }

            // Ids of the files named in the document's send_fns param, resolved before
            // construction; the list is empty when the param is absent or blank.
            val documentFilesIds = getSendFnsFileIds(rpDoc)

            // Arguments are positional, so their order must track Document's constructor exactly.
            // Booleans read through nullable holders (regulation, posting, permissions) fall back
            // to false, while strings and ids stay null. face1Face's cloudId is passed twice.
            // vatType is narrowed with toInt before convertVatType, so an unknown code gives a
            // null VAT type. The inventory date is built from model.docDate, not from doc.date.
            Document(
                id!!,
                doc.cloudId,
                originalId,
                doc.extId,
                DocumentTypeMapper.matchDocumentType(type),
                doc.number,
                doc.date!!,
                expDate,
                suplDate,
                rpDoc.regulation?.title,
                rpDoc.regulation?.uuid,
                rpDoc.regulation?.visualRepresentation,
                rpDoc.regulation?.isAnyFieldConditional ?: false,
                doc.posting?.closeEditing ?: false,
                doc.posting?.notActual ?: false,
                doc.posting?.posted ?: false,
                doc.posting?.canPost ?: false,
                rpDoc.isSendingToContractor,
                phase?.phase?.title,
                doc.activeEvent,
                phase?.event?.eventDescription,
                phase?.event?.term,
                rpDoc.isStartingDocflow,
                doc.state,
                warehouseId,
                warehouseName,
                warehouse2Id,
                warehouse2Name,
                sum,
                deviation,
                deviationPos,
                deviationNeg,
                doc.title,
                rpDoc.face1Face?.cloudId,
                rpDoc.face1Face?.shortName,
                rpDoc.face1Face?.shortName?.run(removeOwnership),
                rpDoc.face2Face?.cloudId,
                rpDoc.face2Face?.shortName,
                rpDoc.face3Face?.cloudId,
                rpDoc.face3Face?.shortName,
                rpDoc.responsibleFace?.uuid,
                rpDoc.responsibleFace?.shortName,
                rpDoc.departmentFace?.shortName,
                nomsPreview?.run {
                    // nomsPreview holds a JSON array; malformed JSON makes Gson throw, so one bad
                    // preview fails the conversion of the whole document.
                    parseNomPreviews(this)
                },
                Document.Permissions(doc.permissions?.canPost ?: false, doc.permissions?.canChangeResponsible ?: false),
                syncError?.let(::convertSyncError),
                conflict?.let(DocumentListMapper::convertSyncConflict),
                EditTypeStatusMapper.matchEditStatus(editStatus),
                editStatusManual?.let { EditTypeStatusMapper.matchEditStatus(it) },
                LocalStatusMapper.convertLocalStatus(localStatus!!),
                vatType?.let { convertVatType(it.toInt()) },
                priceFormationInfo?.run {
                    // Totals and the not-synced flag are copied as they are. The price list and
                    // each discount both go through convertDocumentPrice, so they share the
                    // DocumentPrice shape, and a null discounts list stays null.
                    Document.PricingDocumentInfo(
                        isPricingNotSynced,
                        pricelist?.let(DocumentListMapper::convertDocumentPrice),
                        totalSumWithoutDiscount,
                        totalDiscount,
                        totalDiscountPercent,
                        discounts?.map(DocumentListMapper::convertDocumentPrice)
                    )
                },
                rpDoc.additionalFields,
                spreadCost,
                spreadByCount,
                discountFlag,
                isIncome,
                inventoryType?.let { type -> InventoryDate.toInventoryDate(type, model.docDate) },
                preview?.run(DocumentListMapper::convertDocumentPreview),
                productType?.let(ProductTypeMapper::convert),
                egaisWriteoffState?.let(DocumentListMapper::convertWriteoffStatus),
                postingState?.let { convert(it) },
                signingState?.let { convert(it) },
                docErrorText,
                drugsFlowType,
                isDeletable,
                rpDoc.face1Face?.cloudId,
                documentFilesIds
            )
        }

    /**
     * Only the exact strings "valid" and "warning" are recognised. Any other text, a different
     * letter case such as "Valid", or null yields ERROR.
     */
    fun convertValidationStatus(type: String?): ValidationDocumentResult.Status = when {
        type == "valid" -> ValidationDocumentResult.Status.VALID
        type == "warning" -> ValidationDocumentResult.Status.WARNING
        else -> ValidationDocumentResult.Status.ERROR
    }

    /**
     * The anonymous TypeToken keeps the List element type available at runtime, which lets Gson
     * hand each element to the registered NomPreviewDeserializer.
     */
    fun parseNomPreviews(json: String): List<Document.NomPreview> =
            gson.fromJson(json, object : TypeToken<List<Document.NomPreview>>() {}.type)

    /**
     * Maps the generated signing state to the presentation state by name, one to one.
     */
    fun convert(model: ru.gardetra.sbis.warehouse.docs.generated.DocumentSigningState): DocumentSigningState? =
        when (model) {
            ru.gardetra.sbis.warehouse.docs.generated.DocumentSigningState.SEND -> DocumentSigningState.SEND
            ru.gardetra.sbis.warehouse.docs.generated.DocumentSigningState.SEND_ACCEPTANCE_EXPECTED ->
                DocumentSigningState.SEND_ACCEPTANCE_EXPECTED
            ru.gardetra.sbis.warehouse.docs.generated.DocumentSigningState.SIGN_REJECTED ->
                DocumentSigningState.SIGN_REJECTED
            ru.gardetra.sbis.warehouse.docs.generated.DocumentSigningState.SIGN_EXPECTED ->
                DocumentSigningState.SIGN_EXPECTED
            ru.gardetra.sbis.warehouse.docs.generated.DocumentSigningState.SEND_ERROR ->
                DocumentSigningState.SEND_ERROR
            ru.gardetra.sbis.warehouse.docs.generated.DocumentSigningState.INVITATION_SEND ->
                DocumentSigningState.INVITATION_SEND
            ru.gardetra.sbis.warehouse.docs.generated.DocumentSigningState.SIGN_INTERRUPTED_BY_CONTRACTOR ->
                DocumentSigningState.SIGN_INTERRUPTED_BY_CONTRACTOR
            ru.gardetra.sbis.warehouse.docs.generated.DocumentSigningState.SIGN_CANCELLED ->
                DocumentSigningState.SIGN_CANCELLED
            ru.gardetra.sbis.warehouse.docs.generated.DocumentSigningState.SIGN_ON_PAPER ->
                DocumentSigningState.SIGN_ON_PAPER
            ru.gardetra.sbis.warehouse.docs.generated.DocumentSigningState.SIGN_ACCEPTED ->
                DocumentSigningState.SIGN_ACCEPTED
            ru.gardetra.sbis.warehouse.docs.generated.DocumentSigningState.HAS_DISCREPANCIES ->
                DocumentSigningState.HAS_DISCREPANCIES
            // This member has no presentation counterpart, so the result is null and callers must
            // allow a missing signing state.
            ru.gardetra.sbis.warehouse.docs.generated.DocumentSigningState.SIGNING_STATE_MAX -> null
        }

    /**
     * Builds nomenclature catalog data. id is required, and a null id throws NullPointerException.
     * The unit is the abbreviation of the first pack's base; it is null when packsList is null or
     * empty, or when that first pack has no base.
     */
    fun convertCatalogItem(model: Model) =
            DocNomCatalogItemData(
                    model.id!!,
                    model.originalId,
                    model.name,
                    model.balance,
                    model.packsList?.firstOrNull()?.base?.abbr
            )

    /**
     * Combines the overall status from convertValidationStatus with one Error per detail; a null
     * details list stays null and is not turned into an empty list.
     */
    fun convertCheckOperationResult(model: CheckOperationResult):
            ValidationDocumentResult =
            ValidationDocumentResult(
                    convertValidationStatus(model.result),
                    model.details?.map(DocumentListMapper::convertCheckOperationItem))

    /**
     * Field-for-field copy of a pricing DiscountInfo. convertDoc uses it for the price list and
     * for every discount.
     */
    fun convertDocumentPrice(model: DiscountInfo) =
            Document.DocumentPrice(
                    model.uuid,
                    model.id,
                    model.name,
                    model.amount,
                    model.isAuto,
                    model.isApplied
            )

    /**
     * Builds the service list Filter. Uuid list, text, document id, count and offset go to the
     * nested base filter, while the warehouse, type and payment criteria sit on the Filter itself.
     * The docflow criteria go to rpDoc through convertDocFilter.
     */
    fun convertFilter(model: DocumentFilter): Filter {
        val filter = Filter()
        filter.base.setByUuidList(model.uuidList)
        filter.base.setByText(model.byText)
        filter.base.setByOriginalId(model.byDocumentId)
        filter.byDiscount = model.byDiscount
        // Each warehouse id is converted with toLong. A null list stays null here, unlike the
        // lists in convertDocFilter, which become empty.
        filter.byWarehouseId = model.byWarehousesIds?.mapTo(ArrayList()) { it.toLong() }
        filter.bySendWarehouseId = model.bySenderWarehousesIds?.mapTo(ArrayList()) { it.toLong() }
        filter.byRecvWarehouseId = model.byRecipientWarehousesIds?.mapTo(ArrayList()) { it.toLong() }
        // A null documentType leaves byType null; otherwise it is converted back to the generated
        // enum.
        filter.byType = model.documentType?.run(DocumentTypeMapper::unMatchDocumentType)
        filter.base.setCount(model.count)
        filter.base.setOffset(model.offset)
        filter.byPayment = model.byPaymentType?.run(DocumentListMapper::convertPaymentType)
        filter.rpDoc = convertDocFilter(model)
        return filter
    }

    /**
     * Maps one page of documents and passes haveMore through. Metadata is read only when present.
     * The error comes from metadata.error, or from firstState's syncError when that is null.
     * Example: an empty page with an error throws BaseException, while a page of three documents
     * with the same error returns the three documents with no exception.
     */
    @Throws(BaseException::class)
    fun convertListResult(
        listResult: ListResultOfDocumentModelEventMetadataModel,
        removeOwnership: (String) -> String
    ): ListResultWrapper<Document> =
        ListResultWrapper(listResult.result.map { convertDoc(it, removeOwnership) }, listResult.haveMore, listResult.metadata?.data?.run {
            val error = error ?: firstState?.syncError
            if (listResult.result.isEmpty() && error != null)
                // The numeric code is the ordinal of error.code, so it changes if that enum's
                // members are reordered.
                throw BaseException(error.code.ordinal, error.sysMsg, error.userMsg, error.code)
            // With no task or no task id the sync state is null; otherwise SyncState gets the task
            // id in string form.
            task?.taskId?.let { ListResultWrapper.SyncState(it.toString()) }
        })

    /**
     * Turns one check detail into a typed error chosen by checkType. message must be non-null for
     * every type except CHECK_TYPE_MRC, which falls back to an empty string; CHECK_TYPE_MRC
     * instead requires nomsMrc.
     */
    private fun convertCheckOperationItem(model: CheckOperationItem): ValidationDocumentResult.Error =
        when (model.checkType) {
            // Main warehouse equal to the recipient: both sides are flagged wrong.
            ru.gardetra.sbis.warehouse.docs.generated.CheckOperationCheckType.CHECK_TYPE_WH_EQUAL_WH_RECIPIENT ->
                ValidationDocumentResult.Error.WarehouseCheck(
                    model.message!!, model.noms,
                    wrongMainWarehouse = true,
                    wrongRecipientWarehouse = true
                )
            // The warehouseCause flags decide which side is wrong. WC_WAREHOUSE or
            // WC_INCOME_WAREHOUSE marks the main warehouse, and WC_EXPENSE_WAREHOUSE marks the
            // recipient. A null cause marks neither. Example: a cause holding only
            // WC_INCOME_WAREHOUSE gives main true and recipient false.
            ru.gardetra.sbis.warehouse.docs.generated.CheckOperationCheckType.CHECK_TYPE_WAREHOUSE_MATCH_ORG -> {
                val warehouseCause = model.warehouseCause
                ValidationDocumentResult.Error.WarehouseCheck(
                    model.message!!, model.noms,
                    wrongMainWarehouse = warehouseCause?.contains(WarehouseCauseFlags.WC_WAREHOUSE) == true ||
                            warehouseCause?.contains(WarehouseCauseFlags.WC_INCOME_WAREHOUSE) == true,
                    wrongRecipientWarehouse =
                        warehouseCause?.contains(WarehouseCauseFlags.WC_EXPENSE_WAREHOUSE) ?: false
                )
            }
            // Each nomsMrc item becomes a floor-price conflict through convertMrcItem.
            ru.gardetra.sbis.warehouse.docs.generated.CheckOperationCheckType.CHECK_TYPE_MRC ->
                ValidationDocumentResult.Error.MinRetailPriceCheck(
                        model.message ?: "", model.noms, model.nomsMrc!!.map(::convertMrcItem))
            // Negative balances, other checks and the MAX member all fall back to the plain
            // Default error, which carries only the message and noms.
            ru.gardetra.sbis.warehouse.docs.generated.CheckOperationCheckType.CHECK_TYPE_NEG_BALANCES,
            ru.gardetra.sbis.warehouse.docs.generated.CheckOperationCheckType.CHECK_TYPE_OTHER,
            ru.gardetra.sbis.warehouse.docs.generated.CheckOperationCheckType.CHECK_TYPE_MAX ->
                ValidationDocumentResult.Error.Default(model.message!!, model.noms)
        }

    /**
     * Keeps only the conflict message.
     */
    private fun convertSyncConflict(model: DocumentSyncConflict) =
            Document.DocumentSyncConflict(
                    model.msg
            )

    /**
     * Copies count, user message and code into the presentation sync error.
     */
    private fun convertSyncError(model: DocumentSyncError) =
            Document.DocumentSyncError(
                    model.count,
                    model.userMsg,
                    model.code
            )

    /**
     * Fills a new DocFilter and returns it through the trailing this of run.
     */
    private fun convertDocFilter(filter: DocumentFilter) = DocFilter().run {
        // datePeriod is PERIOD only when an arbitrary range is given; otherwise it stays null and
        // dateFrom and dateTo are not set.
        datePeriod = filter.byPeriodArbitrary?.let { DatePeriod.PERIOD }
        filter.byPeriodArbitrary?.also {
            // The start date passes through withoutTime. The end date keeps its day but has its
            // hour, minute and second set to 23, 59 and 59, so that the whole last day is
            // included. Example: an end of 09:00 on the 5th becomes 23:59:59 on the 5th.
            dateFrom = it.first.withoutTime()
            dateTo = it.second.toCalendar().apply {
                set(Calendar.HOUR_OF_DAY, 23)
                set(Calendar.MINUTE, 59)
                set(Calendar.SECOND, 59)
            }.time
        }
        postedType = filter.byPostedType?.run(DocumentListMapper::convertPostType)
        myDocs = filter.byMineType?.run(DocumentListMapper::convertMineType)
        // Unlike convertFilter, absent lists become empty ArrayLists here, so these DocFilter
        // fields are never null. Client and organisation ids go through toLong, and the other
        // lists are copied element by element.
        faces1CloudIds = filter.byClients?.mapTo(ArrayList()) { it.toLong() } ?: ArrayList()
        responsibles = filter.byResponsibles?.mapTo(ArrayList()) { it } ?: ArrayList()
        regulations = filter.byRegulations?.mapTo(ArrayList()) { it } ?: ArrayList()
        phases = filter.byPhases?.mapTo(ArrayList()) { it } ?: ArrayList()
        ourOrgsCloudIds = filter.byOrganisations?.mapTo(ArrayList()) { it.toLong() } ?: ArrayList()
        // pairFaces is true exactly when at least one organisation is given; a null or empty list
        // leaves it false.
        pairFaces = !filter.byOrganisations.isNullOrEmpty()
        this
    }

    /**
     * Every field of the MRC item is required, and any null throws NullPointerException.
     */
    private fun convertMrcItem(model: CheckOperationMrcItem) =
        DocNomenclatureWithFloorPriceConflict(
            model.originalId!!,
            model.nomenclatureName!!,
            model.price!!,
            model.wholesale!!,
            model.nomenclatureId!!,
            model.count!!
        )

    /**
     * One-to-one map of payment filter values by name.
     */
    private fun convertPaymentType(model: ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.PaymentType) =
            when (model) {
                ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.PaymentType.NOT_PAID ->
                    PaymentType.NOT_PAID
                ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.PaymentType.PAID_FULL ->
                    PaymentType.PAID_FULL
                ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.PaymentType.PARTIALLY_PAID ->
                    PaymentType.PARTIALLY_PAID
            }

    /**
     * One-to-one map of the "mine" filter onto the docflow MineType.
     */
    private fun convertMineType(model: ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.MineType) =
            when (model) {
                ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.MineType.MINE ->
                    ru.gardetra.sbis.docflow.generated.MineType.MINE
                ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.MineType.MY_DEPARTMENT ->
                    ru.gardetra.sbis.docflow.generated.MineType.MY_DEPARTMENT
            }

    /**
     * One-to-one map of the posted filter onto the docflow PostedType.
     */
    private fun convertPostType(model: PostType) =
            when (model) {
                PostType.POSTED -> PostedType.POSTED
                PostType.NOT_POSTED -> PostedType.NOT_POSTED
                PostType.POSTED_WITH_ERRORS -> PostedType.POSTED_WITH_ERRORS
            }

    /**
     * Maps the numeric VAT code: 0 through 4 map to the listed types, and any other number,
     * negative ones included, gives null.
     */
    private fun convertVatType(value: Int): DocVatType? = when (value) {
        0 -> DocVatType.VAT_0
        1 -> DocVatType.WITHOUT_WAT
        2 -> DocVatType.WITH_VAT
        3 -> DocVatType.SINGLE_TAX_ON_IMPUTED_INCOME
        4 -> DocVatType.PATENT
        else -> null
    }

    /**
     * EGAIS write-off status. MAX_ONLINE_VALUE maps to UNDEFINED rather than to null, unlike the
     * posting and signing converters.
     */
    private fun convertWriteoffStatus(model: WriteoffStatus) =
            when (model) {
                WriteoffStatus.VALID -> EgaisWriteOffStatus.VALID
                WriteoffStatus.CREATE_ERROR -> EgaisWriteOffStatus.CREATE_ERROR
                WriteoffStatus.SEND_ERROR -> EgaisWriteOffStatus.SEND_ERROR
                WriteoffStatus.MAX_ONLINE_VALUE -> EgaisWriteOffStatus.UNDEFINED
            }

    /**
     * Public one-to-one map of posting states by name, used by convertDoc.
     */
    fun convert(model: DocumentPostingState) =
            when (model) {
                DocumentPostingState.ERROR ->
                    ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentPostingState.ERROR
                DocumentPostingState.ACCEPTED ->
                    ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentPostingState.ACCEPTED
                DocumentPostingState.ACCEPTED_CLOSED ->
                    ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentPostingState.ACCEPTED_CLOSED
                DocumentPostingState.ACCEPTED_WITH_ERRORS ->
                    ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentPostingState
                        .ACCEPTED_WITH_ERRORS
                DocumentPostingState.ACCEPTED_WITH_ERRORS_CLOSED ->
                    ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentPostingState
                        .ACCEPTED_WITH_ERRORS_CLOSED
                DocumentPostingState.UNACCEPTED_CLOSED ->
                    ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentPostingState
                        .UNACCEPTED_CLOSED
                DocumentPostingState.SUCCESSFULLY_PROCESSING ->
                    ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentPostingState
                        .SUCCESSFULLY_PROCESSING
                DocumentPostingState.FAILED_PROCESSING ->
                    ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentPostingState
                        .FAILED_PROCESSING
                DocumentPostingState.ACCEPTED_IN_QUEUE ->
                    ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentPostingState
                        .ACCEPTED_IN_QUEUE
                DocumentPostingState.ACCEPTED_IN_QUEUE_CLOSED ->
                    ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentPostingState
                        .ACCEPTED_IN_QUEUE_CLOSED
                // No presentation counterpart exists for this member, so a document in this state
                // gets a null posting state.
                DocumentPostingState.POSTING_STATE_MAX -> null
            }

    /**
     * Positional copy of the six preview names; the order must match DocumentPreview's
     * constructor.
     */
    private fun convertDocumentPreview(model: ru.gardetra.sbis.warehouse.docs.generated.DocumentPreview) =
        DocumentPreview(
            model.reglamentName,
            model.ourOrgName,
            model.face1Name,
            model.face2Name,
            model.face3Name,
            model.responsibleName
        )

    /**
     * Reads the send_fns document param as a bracketed, comma-separated list and resolves each
     * entry to a file id by matching it against the files' cloudAttachId.
     */
    private fun getSendFnsFileIds(document: RpDocument): List<Long> {
        // The param is cast to String?, so a value of another type throws ClassCastException.
        // Brackets are removed only when both are present, blank text becomes null, and entries
        // are split on commas without trimming. Example: "[a,b]" gives a and b, "[a, b]" gives a
        // and " b", and "[]" gives an empty list.
        val sendFnsList = (document.doc.params["send_fns"] as String?)
            ?.removeSurrounding("[", "]")
            ?.run { takeIf { isNotBlank() } }
            ?.split(',')

        return if (sendFnsList.isNullOrEmpty()) {
            emptyList()
        } else {
            // When several files share a cloudAttachId, associate keeps the last one.
            val fileIdsByCloudAttachId = document.files.associate { it.cloudAttachId to it.id }
            // Entries with no matching file are dropped silently. Order follows send_fns, and
            // repeated entries produce repeated ids.
            sendFnsList.mapNotNull { fileIdsByCloudAttachId[it] }
        }
    }
}

/**
 * Десериализация JSON в объект типа [T] с сохранением обобщённого типа.
 */
private inline fun <reified T> Gson.fromJson(json: String): T =
    fromJson(json, object : TypeToken<T>() {}.type)
