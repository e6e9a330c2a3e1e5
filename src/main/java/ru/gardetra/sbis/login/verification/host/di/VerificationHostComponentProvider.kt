/*
 * Builds the host component for a fragment and supplies the application-wide singleton component
 * alongside it.
 */
package ru.gardetra.sbis.login.verification.host.di

import ru.gardetra.sbis.login.verification.di.VerificationSingletonComponent
import ru.gardetra.sbis.login.verification.host.presentation.VerificationHostFragment

/**
 * Поставщик экземпляров [VerificationHostComponent]
 *
 */
internal object VerificationHostComponentProvider {

    /**
     * Предоставить экземпляр [VerificationHostComponent]
     */
    fun provide(fragment: VerificationHostFragment): VerificationHostComponent {
        // Each call creates a new component, and requireContext throws if the fragment is not
        // attached.
        return DaggerVerificationHostComponent.factory()
            .create(
                fragment,
                VerificationSingletonComponent.fromContext(fragment.requireContext())
            )
    }
}
