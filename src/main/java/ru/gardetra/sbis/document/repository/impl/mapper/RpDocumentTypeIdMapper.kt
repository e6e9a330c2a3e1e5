/*
 * Translates document type identifiers between the generated TypeId enum and the domain
 * RpDocumentTypeId enum, in both directions. Each constant maps to the constant of the same name,
 * so converting forward and then back returns the value you started with. Both when blocks are
 * used as expressions and have no else branch, so they must cover every constant. A constant added
 * to either enum makes the mapping fail to compile until matching branches are added in both
 * directions.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.doc_type.generated.TypeId
import ru.gardetra.sbis.document.decl.data.RpDocumentTypeId

internal class RpDocumentTypeIdMapper : BaseMapper<TypeId, RpDocumentTypeId>() {
    /**
     * Exhaustive one-to-one mapping with no fallback: every TypeId constant has its own branch,
     * and UNKNOWN is reached only from TypeId.UNKNOWN itself.
     */
    override fun map(it: TypeId) = when (it) {
        // UNKNOWN is carried over as a real value, not used as a default for unmatched input.
        TypeId.UNKNOWN -> RpDocumentTypeId.UNKNOWN
        TypeId.PURCHASE -> RpDocumentTypeId.PURCHASE
        TypeId.SELLING -> RpDocumentTypeId.SELLING
        TypeId.RESORTING -> RpDocumentTypeId.RESORTING
        TypeId.INVENTORY -> RpDocumentTypeId.INVENTORY
        TypeId.WRITE_OFF -> RpDocumentTypeId.WRITE_OFF
        TypeId.TRANSFER -> RpDocumentTypeId.TRANSFER
        TypeId.TASK -> RpDocumentTypeId.TASK
        TypeId.RETURN_OUT -> RpDocumentTypeId.RETURN_OUT
        TypeId.IN_BILL -> RpDocumentTypeId.IN_BILL
        TypeId.OUT_BILL -> RpDocumentTypeId.OUT_BILL
        TypeId.IN_ORDER -> RpDocumentTypeId.IN_ORDER
        TypeId.OUT_ORDER -> RpDocumentTypeId.OUT_ORDER
        TypeId.HOLIDAY -> RpDocumentTypeId.HOLIDAY
        TypeId.DISMISSAL -> RpDocumentTypeId.DISMISSAL
        TypeId.CHANGE_POSITION -> RpDocumentTypeId.CHANGE_POSITION
        TypeId.HIRE -> RpDocumentTypeId.HIRE
        TypeId.CHANGE_ACCRUALS -> RpDocumentTypeId.CHANGE_ACCRUALS
        TypeId.FUEL -> RpDocumentTypeId.FUEL
        TypeId.INDEXATION -> RpDocumentTypeId.INDEXATION
        TypeId.RELEASE_ACT -> RpDocumentTypeId.RELEASE_ACT
        TypeId.DOC_OPENING -> RpDocumentTypeId.DOC_OPENING
        TypeId.STAFF_STATEMENT -> RpDocumentTypeId.STAFF_STATEMENT
    }

    /** Обратный маппер в модель контроллера */
    internal class ToController : BaseMapper<RpDocumentTypeId, TypeId>() {
        /**
         * Mirror of the forward mapping, constant for constant. When either enum changes, this
         * list must be kept in step with the one above so that round trips stay lossless.
         */
        override fun map(it: RpDocumentTypeId) = when (it) {
            RpDocumentTypeId.UNKNOWN -> TypeId.UNKNOWN
            RpDocumentTypeId.PURCHASE -> TypeId.PURCHASE
            RpDocumentTypeId.SELLING -> TypeId.SELLING
            RpDocumentTypeId.RESORTING -> TypeId.RESORTING
            RpDocumentTypeId.INVENTORY -> TypeId.INVENTORY
            RpDocumentTypeId.WRITE_OFF -> TypeId.WRITE_OFF
            RpDocumentTypeId.TRANSFER -> TypeId.TRANSFER
            RpDocumentTypeId.TASK -> TypeId.TASK
            RpDocumentTypeId.RETURN_OUT -> TypeId.RETURN_OUT
            RpDocumentTypeId.IN_BILL -> TypeId.IN_BILL
            RpDocumentTypeId.OUT_BILL -> TypeId.OUT_BILL
            RpDocumentTypeId.IN_ORDER -> TypeId.IN_ORDER
            RpDocumentTypeId.OUT_ORDER -> TypeId.OUT_ORDER
            RpDocumentTypeId.HOLIDAY -> TypeId.HOLIDAY
            RpDocumentTypeId.DISMISSAL -> TypeId.DISMISSAL
            RpDocumentTypeId.CHANGE_POSITION -> TypeId.CHANGE_POSITION
            RpDocumentTypeId.HIRE -> TypeId.HIRE
            RpDocumentTypeId.CHANGE_ACCRUALS -> TypeId.CHANGE_ACCRUALS
            RpDocumentTypeId.FUEL -> TypeId.FUEL
            RpDocumentTypeId.INDEXATION -> TypeId.INDEXATION
            RpDocumentTypeId.RELEASE_ACT -> TypeId.RELEASE_ACT
            RpDocumentTypeId.DOC_OPENING -> TypeId.DOC_OPENING
            RpDocumentTypeId.STAFF_STATEMENT -> TypeId.STAFF_STATEMENT
        }
    }
}
