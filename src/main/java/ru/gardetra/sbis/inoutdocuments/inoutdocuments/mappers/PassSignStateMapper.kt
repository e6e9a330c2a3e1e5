/*
 * Converts each generated PassSignState value into the InOutPassSignState value of the same name,
 * so the module's own state type can be used in place of the generated one. The conversion is one
 * to one and stateless, so a single instance can map any number of values.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.mappers

import ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.InOutPassSignState
import ru.gardetra.sbis.mobile.docflow.generated.PassSignState

/**
 * Маппер из [PassSignState] в [InOutPassSignState].
 *
 */
class PassSignStateMapper : InOutMapper<PassSignState, InOutPassSignState>() {

    /**
     * The when is an expression with no else branch, so it compiles only while it lists every case
     * of PassSignState. Adding a value to the generated type breaks compilation here until a
     * matching branch and a matching InOutPassSignState constant are added.
     */
    override fun map(it: PassSignState): InOutPassSignState = when (it) {
        PassSignState.UNACCEPTED_CLOSED -> InOutPassSignState.UNACCEPTED_CLOSED
        PassSignState.ACCEPTED -> InOutPassSignState.ACCEPTED
        PassSignState.ACCEPTED_WITH_ERRORS -> InOutPassSignState.ACCEPTED_WITH_ERRORS
        PassSignState.ACCEPTED_CLOSED -> InOutPassSignState.ACCEPTED_CLOSED
        PassSignState.ACCEPTED_WITH_ERRORS_CLOSED -> InOutPassSignState.ACCEPTED_WITH_ERRORS_CLOSED
        PassSignState.SUCCESSFULLY_PROCESSING -> InOutPassSignState.SUCCESSFULLY_PROCESSING
        PassSignState.FAILED_PROCESSING -> InOutPassSignState.FAILED_PROCESSING
        PassSignState.INVITATION_SEND -> InOutPassSignState.INVITATION_SEND
        PassSignState.SEND -> InOutPassSignState.SEND
        PassSignState.SEND_ACCEPTANCE_EXPECTED -> InOutPassSignState.SEND_ACCEPTANCE_EXPECTED
        PassSignState.SEND_ERROR -> InOutPassSignState.SEND_ERROR
        PassSignState.SIGN_ACCEPTED -> InOutPassSignState.SIGN_ACCEPTED
        PassSignState.SIGN_REJECTED -> InOutPassSignState.SIGN_REJECTED
        PassSignState.SIGN_INTERRUPTED_BY_ME -> InOutPassSignState.SIGN_INTERRUPTED_BY_ME
        PassSignState.SIGN_INTERRUPTED_BY_CONTRACTOR -> InOutPassSignState.SIGN_INTERRUPTED_BY_CONTRACTOR
        PassSignState.SIGN_CANCELLED -> InOutPassSignState.SIGN_CANCELLED
        PassSignState.SIGN_EXPECTED -> InOutPassSignState.SIGN_EXPECTED
        PassSignState.SIGN_ON_PAPER -> InOutPassSignState.SIGN_ON_PAPER
        PassSignState.AWAITING_CANCELLATION -> InOutPassSignState.AWAITING_CANCELLATION
        PassSignState.ARCHIVED -> InOutPassSignState.ARCHIVED
        PassSignState.HAS_DISCREPANCIES -> InOutPassSignState.HAS_DISCREPANCIES
        PassSignState.PARTIALLY_READY -> InOutPassSignState.PARTIALLY_READY
        PassSignState.SENT_WITH_A_WARNING -> InOutPassSignState.SENT_WITH_A_WARNING
        PassSignState.WARNING_ON_RESPONSE -> InOutPassSignState.WARNING_ON_RESPONSE
        PassSignState.ACCEPTED_IN_QUEUE -> InOutPassSignState.ACCEPTED_IN_QUEUE
        PassSignState.ACCEPTED_IN_QUEUE_CLOSED -> InOutPassSignState.ACCEPTED_IN_QUEUE_CLOSED
        // NONE maps to a real NONE constant rather than to null, so map never returns an absent
        // value.
        PassSignState.NONE -> InOutPassSignState.NONE
    }
}
