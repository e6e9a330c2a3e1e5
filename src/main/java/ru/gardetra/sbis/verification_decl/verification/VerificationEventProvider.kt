/*
 * Feature through which other modules observe that a user's contact was confirmed.
 */
package ru.gardetra.sbis.verification_decl.verification

import io.reactivex.Observable
import ru.gardetra.sbis.plugin_struct.feature.Feature

/** События подтверждения контактов. */
interface VerificationEventProvider : Feature {

    fun observeContactVerifiedEvent(): Observable<ContactVerifiedEvent>
}
