package ru.gardetra.sbis.login.verification.contract

import ru.gardetra.sbis.verification_decl.verification.VerificationEventProvider
import ru.gardetra.sbis.verification_decl.verification.ui.VerificationFragmentProvider

/**
 * Экраны подтверждения контакта и события о подтверждённом контакте.
 */
interface VerificationFeature : VerificationFragmentProvider, VerificationEventProvider
