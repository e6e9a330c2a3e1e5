/*
 * Translates document states between the generated DocState enum and the domain DocFlowState enum,
 * one class per direction. Each branch pairs constants with the same name, and the two classes are
 * inverses of each other. So mapping any state to the domain and back through ToController gives
 * the constant you started with. Neither class keeps state, so one instance can be reused for any
 * number of values.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.docflow.generated.DocState
import ru.gardetra.sbis.document.decl.data.DocFlowState as DomainDocFlowState

/**
 * Holds no fields of its own, so map depends only on its argument.
 */
internal class DocFlowStateMapper : BaseMapper<DocState, DomainDocFlowState>() {

    /**
     * Called through BaseMapper.invoke, which wraps a NullPointerException or
     * IllegalStateException raised here in TaskError.Mapper.Fatal.
     */
    override fun map(it: DocState): DomainDocFlowState {
        // The when is an expression without else, so it must name every DocState constant; it
        // lists 46. A constant added to the generated enum breaks compilation here rather than
        // failing at run time.
        return when (it) {
            // Pairs go by constant name, not ordinal, so reordering either enum does not change
            // the result.
            DocState.DRAFT -> DomainDocFlowState.DRAFT
            DocState.DOC_EXISTS -> DomainDocFlowState.DOC_EXISTS
            DocState.INVITATION_SEND -> DomainDocFlowState.INVITATION_SEND
            DocState.SENDED -> DomainDocFlowState.SENDED
            DocState.DELIVERED -> DomainDocFlowState.DELIVERED
            DocState.SAVED -> DomainDocFlowState.SAVED
            DocState.ERROR_SENDING -> DomainDocFlowState.ERROR_SENDING
            DocState.CONFIRM -> DomainDocFlowState.CONFIRM
            DocState.DEADLINE -> DomainDocFlowState.DEADLINE
            DocState.DECLINE -> DomainDocFlowState.DECLINE
            DocState.IN_PROCESSING -> DomainDocFlowState.IN_PROCESSING
            DocState.DIFFICULT_STATE -> DomainDocFlowState.DIFFICULT_STATE
            // Constants with the VI_ prefix are paired by name like all the others, with no
            // special handling.
            DocState.VI_ERROR_SENDING -> DomainDocFlowState.VI_ERROR_SENDING
            DocState.VI_LOAD_ON_SERVER -> DomainDocFlowState.VI_LOAD_ON_SERVER
            DocState.SEND_ON_CHECKING -> DomainDocFlowState.SEND_ON_CHECKING
            DocState.IMPORTED -> DomainDocFlowState.IMPORTED
            DocState.VI_ACCEPTED_COMMAND -> DomainDocFlowState.VI_ACCEPTED_COMMAND
            DocState.VI_REJECTED_COMMAND -> DomainDocFlowState.VI_REJECTED_COMMAND
            DocState.ADJUSTMENT_REQUIRED -> DomainDocFlowState.ADJUSTMENT_REQUIRED
            DocState.WITHDRAWN_BY_ME -> DomainDocFlowState.WITHDRAWN_BY_ME
            DocState.DELETED_BY_CONTRACTOR -> DomainDocFlowState.DELETED_BY_CONTRACTOR
            DocState.DELETED -> DomainDocFlowState.DELETED
            DocState.CANCELED_BY_AGREEMENT -> DomainDocFlowState.CANCELED_BY_AGREEMENT
            DocState.AWAITING_SIGNING -> DomainDocFlowState.AWAITING_SIGNING
            DocState.RESERVED -> DomainDocFlowState.RESERVED
            DocState.SIGNING_REJECTED -> DomainDocFlowState.SIGNING_REJECTED
            DocState.DELETED_STATE -> DomainDocFlowState.DELETED_STATE
            DocState.AWAITING_CANCELLATION -> DomainDocFlowState.AWAITING_CANCELLATION
            // Numbered constants such as STATE_28 and STATE_29 keep their exact names on both
            // sides and are matched by name like the rest.
            DocState.STATE_28 -> DomainDocFlowState.STATE_28
            DocState.STATE_29 -> DomainDocFlowState.STATE_29
            DocState.VI_DELETED_COMMAND -> DomainDocFlowState.VI_DELETED_COMMAND
            DocState.VI_RESERVE_1 -> DomainDocFlowState.VI_RESERVE_1
            DocState.VI_SIMPLE_SENDING_ON_SENDER_SIDE -> DomainDocFlowState.VI_SIMPLE_SENDING_ON_SENDER_SIDE
            DocState.VI_SIMPLE_SENDING_ON_RECEIVER_SIDE -> DomainDocFlowState.VI_SIMPLE_SENDING_ON_RECEIVER_SIDE
            // VI_RESERVE_34 and VI_RESERVE_35 get their own branches; leaving either out would
            // stop the when from compiling.
            DocState.VI_RESERVE_34 -> DomainDocFlowState.VI_RESERVE_34
            DocState.VI_RESERVE_35 -> DomainDocFlowState.VI_RESERVE_35
            DocState.DOCUMENTS_SIGNED -> DomainDocFlowState.DOCUMENTS_SIGNED
            DocState.SIGNATURE_PENDING -> DomainDocFlowState.SIGNATURE_PENDING
            DocState.REFUSED_TO_SIGNING -> DomainDocFlowState.REFUSED_TO_SIGNING
            DocState.STATE_39 -> DomainDocFlowState.STATE_39
            DocState.REFUSED_TO_CANCELLATION -> DomainDocFlowState.REFUSED_TO_CANCELLATION
            DocState.REFUSED_TO_REPLY_TO_RECEIPT -> DomainDocFlowState.REFUSED_TO_REPLY_TO_RECEIPT
            DocState.RESPONSE_NOT_DELIVERED -> DomainDocFlowState.RESPONSE_NOT_DELIVERED
            DocState.WITH_A_WARNING -> DomainDocFlowState.WITH_A_WARNING
            DocState.WARNING_ON_RESPONSE -> DomainDocFlowState.WARNING_ON_RESPONSE
            // DOC_STATE_MAX is mapped like any other constant, not used as a limit or range check.
            DocState.DOC_STATE_MAX -> DomainDocFlowState.DOC_STATE_MAX
        }
    }

    /**
     * Exact inverse of the outer mapper; every branch here reverses the matching branch above.
     */
    class ToController : BaseMapper<DomainDocFlowState, DocState>() {

        /**
         * A change to one pair must be made in both when blocks, or the round trip from one enum
         * to the other and back stops returning the same value.
         */
        override fun map(it: DomainDocFlowState): DocState {
            // Also exhaustive without else over the 46 domain constants, so both enums must keep
            // the same set of names for this file to compile.
            return when (it) {
                DomainDocFlowState.DRAFT -> DocState.DRAFT
                DomainDocFlowState.DOC_EXISTS -> DocState.DOC_EXISTS
                DomainDocFlowState.INVITATION_SEND -> DocState.INVITATION_SEND
                DomainDocFlowState.SENDED -> DocState.SENDED
                DomainDocFlowState.DELIVERED -> DocState.DELIVERED
                DomainDocFlowState.SAVED -> DocState.SAVED
                DomainDocFlowState.ERROR_SENDING -> DocState.ERROR_SENDING
                DomainDocFlowState.CONFIRM -> DocState.CONFIRM
                DomainDocFlowState.DEADLINE -> DocState.DEADLINE
                DomainDocFlowState.DECLINE -> DocState.DECLINE
                DomainDocFlowState.IN_PROCESSING -> DocState.IN_PROCESSING
                DomainDocFlowState.DIFFICULT_STATE -> DocState.DIFFICULT_STATE
                DomainDocFlowState.VI_ERROR_SENDING -> DocState.VI_ERROR_SENDING
                DomainDocFlowState.VI_LOAD_ON_SERVER -> DocState.VI_LOAD_ON_SERVER
                DomainDocFlowState.SEND_ON_CHECKING -> DocState.SEND_ON_CHECKING
                DomainDocFlowState.IMPORTED -> DocState.IMPORTED
                DomainDocFlowState.VI_ACCEPTED_COMMAND -> DocState.VI_ACCEPTED_COMMAND
                DomainDocFlowState.VI_REJECTED_COMMAND -> DocState.VI_REJECTED_COMMAND
                DomainDocFlowState.ADJUSTMENT_REQUIRED -> DocState.ADJUSTMENT_REQUIRED
                DomainDocFlowState.WITHDRAWN_BY_ME -> DocState.WITHDRAWN_BY_ME
                DomainDocFlowState.DELETED_BY_CONTRACTOR -> DocState.DELETED_BY_CONTRACTOR
                DomainDocFlowState.DELETED -> DocState.DELETED
                DomainDocFlowState.CANCELED_BY_AGREEMENT -> DocState.CANCELED_BY_AGREEMENT
                DomainDocFlowState.AWAITING_SIGNING -> DocState.AWAITING_SIGNING
                DomainDocFlowState.RESERVED -> DocState.RESERVED
                DomainDocFlowState.SIGNING_REJECTED -> DocState.SIGNING_REJECTED
                DomainDocFlowState.DELETED_STATE -> DocState.DELETED_STATE
                DomainDocFlowState.AWAITING_CANCELLATION -> DocState.AWAITING_CANCELLATION
                // STATE_28 maps back to STATE_28, like every other constant, by name.
                DomainDocFlowState.STATE_28 -> DocState.STATE_28
                DomainDocFlowState.STATE_29 -> DocState.STATE_29
                DomainDocFlowState.VI_DELETED_COMMAND -> DocState.VI_DELETED_COMMAND
                DomainDocFlowState.VI_RESERVE_1 -> DocState.VI_RESERVE_1
                DomainDocFlowState.VI_SIMPLE_SENDING_ON_SENDER_SIDE -> DocState.VI_SIMPLE_SENDING_ON_SENDER_SIDE
                DomainDocFlowState.VI_SIMPLE_SENDING_ON_RECEIVER_SIDE -> DocState.VI_SIMPLE_SENDING_ON_RECEIVER_SIDE
                DomainDocFlowState.VI_RESERVE_34 -> DocState.VI_RESERVE_34
                DomainDocFlowState.VI_RESERVE_35 -> DocState.VI_RESERVE_35
                DomainDocFlowState.DOCUMENTS_SIGNED -> DocState.DOCUMENTS_SIGNED
                DomainDocFlowState.SIGNATURE_PENDING -> DocState.SIGNATURE_PENDING
                DomainDocFlowState.REFUSED_TO_SIGNING -> DocState.REFUSED_TO_SIGNING
                DomainDocFlowState.STATE_39 -> DocState.STATE_39
                DomainDocFlowState.REFUSED_TO_CANCELLATION -> DocState.REFUSED_TO_CANCELLATION
                DomainDocFlowState.REFUSED_TO_REPLY_TO_RECEIPT -> DocState.REFUSED_TO_REPLY_TO_RECEIPT
                DomainDocFlowState.RESPONSE_NOT_DELIVERED -> DocState.RESPONSE_NOT_DELIVERED
                DomainDocFlowState.WITH_A_WARNING -> DocState.WITH_A_WARNING
                DomainDocFlowState.WARNING_ON_RESPONSE -> DocState.WARNING_ON_RESPONSE
                // Last branch; with it, every domain constant has a generated counterpart.
                DomainDocFlowState.DOC_STATE_MAX -> DocState.DOC_STATE_MAX
            }
        }
    }
}
