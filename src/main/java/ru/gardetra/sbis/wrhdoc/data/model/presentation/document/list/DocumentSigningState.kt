/*
 * Names the signing and sending states a listed document can be in; the constants carry no fields
 * or methods.
 */
package ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list

enum class DocumentSigningState {
    SEND,
    SEND_ACCEPTANCE_EXPECTED,
    SIGN_REJECTED,
    SIGN_EXPECTED,
    SEND_ERROR,
    INVITATION_SEND,
    SIGN_INTERRUPTED_BY_CONTRACTOR,
    SIGN_CANCELLED,
    SIGN_ON_PAPER,
    SIGN_ACCEPTED,
    HAS_DISCREPANCIES
}
