package ru.gardetra.sbis.verification_decl.verification

/** Способ подтверждения контакта. */
enum class ConfirmationType {
    /** Звонком на телефон. */
    CALL,

    /** Письмом на почту. */
    EMAIL
}
