package ru.gardetra.sbis.verification_decl.verification

/**
 * Контакт, который нужно подтвердить.
 *
 * @property type способ подтверждения
 * @property contact телефон или почта
 * @property contactId идентификатор контакта
 */
data class VerificationContact(
    val type: ConfirmationType,
    val contact: String? = null,
    val contactId: String? = null
)
