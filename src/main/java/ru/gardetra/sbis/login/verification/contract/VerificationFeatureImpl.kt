/*
 * Provides the verification feature's entry points. Each fragment factory builds a
 * VerificationHostFragment and differs only in the arguments it passes to create. The event stream
 * is the application-wide subject held by the singleton component that VerificationPlugin
 * supplies.
 */
package ru.gardetra.sbis.login.verification.contract

import androidx.fragment.app.Fragment

import io.reactivex.Observable

import ru.gardetra.sbis.login.VerificationPlugin
import ru.gardetra.sbis.login.verification.R
import ru.gardetra.sbis.login.verification.di.VerificationSingletonComponent
import ru.gardetra.sbis.login.verification.host.presentation.VerificationHostFragment
import ru.gardetra.sbis.verification_decl.verification.ContactVerifiedEvent
import ru.gardetra.sbis.verification_decl.verification.VerificationContact

class VerificationFeatureImpl : VerificationFeature {

    /**
     * Read on every access rather than stored, so it returns whatever component VerificationPlugin
     * holds at that moment.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    val singletonComponent: VerificationSingletonComponent
        get() = VerificationPlugin.getSingletonComponent()

    override fun createPhoneVerificationFragment(): Fragment {
        return VerificationHostFragment.create()
    }

    /**
     * True selects auth_verification_message_error and false selects
     * auth_verification_default_error as the message resource.
     */
    override fun createPhoneVerificationWithAlertFragment(hasNoInternet: Boolean): Fragment {
        return VerificationHostFragment.create(
            messageResId = if (hasNoInternet) {
                R.string.auth_verification_message_error
            } else {
                R.string.auth_verification_default_error
            }
        )
    }

    override fun createVerificationContactFragment(contact: VerificationContact): Fragment {
        return VerificationHostFragment.create(contact = contact)
    }

    /**
     * This is the same subject the host component injects into VerificationHostViewModelFactory,
     * exposed as an Observable so callers can only subscribe.
     */
    override fun observeContactVerifiedEvent(): Observable<ContactVerifiedEvent> =
        singletonComponent.contactVerifiedSubject
}
