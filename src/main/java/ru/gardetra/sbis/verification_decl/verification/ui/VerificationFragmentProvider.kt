/*
 * Feature that creates the phone and contact verification screens as fragments, so other modules
 * can host them without depending on their classes.
 */
package ru.gardetra.sbis.verification_decl.verification.ui

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.verification_decl.verification.VerificationContact

/** Экраны подтверждения телефона и контактов. */
interface VerificationFragmentProvider : Feature {

    fun createPhoneVerificationFragment(): Fragment

    fun createPhoneVerificationWithAlertFragment(hasNoInternet: Boolean): Fragment

    fun createVerificationContactFragment(contact: VerificationContact): Fragment
}
