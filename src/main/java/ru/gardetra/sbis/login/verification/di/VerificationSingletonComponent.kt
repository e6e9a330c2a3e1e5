/*
 * A PerApp-scoped Dagger component that holds the verification feature's application-wide objects:
 * the Context bound at creation and the ContactVerifiedEvent subject from
 * VerificationSingletonModule. Host components declare it as a dependency, so they can see only
 * these exposed properties.
 */
package ru.gardetra.sbis.login.verification.di

import android.content.Context

import dagger.BindsInstance
import dagger.Component

import io.reactivex.subjects.Subject

import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.login.VerificationPlugin
import ru.gardetra.sbis.verification_decl.verification.ContactVerifiedEvent

@Component(modules = [VerificationSingletonModule::class])
@PerApp
interface VerificationSingletonComponent {

    val context: Context

    val contactVerifiedSubject: Subject<ContactVerifiedEvent>

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance context: Context
        ): VerificationSingletonComponent
    }

    companion object {

        /**
         * Returns the instance held by VerificationPlugin instead of building one through Factory.
         */
        @JvmStatic
        fun fromContext(context: Context): VerificationSingletonComponent {
            return VerificationPlugin.getSingletonComponent()
        }
    }
}
