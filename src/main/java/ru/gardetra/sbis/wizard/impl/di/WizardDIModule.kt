/*
 * Provides the presenter's StateCapsule, which reads and writes under a fixed key in the
 * fragment's saved bundle. That bundle is null on first creation.
 */
package ru.gardetra.sbis.wizard.impl.di

import android.os.Bundle
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.wizard.impl.state.StateCapsule
import ru.gardetra.sbis.wizard.impl.state.WizardPresenterState

/**
 * Зависимости визарда.
 */
@Module
class WizardDIModule {

    @Provides
    @JvmName("stateCapsule")
    internal fun stateCapsule(bundle: Bundle?): StateCapsule<WizardPresenterState> =
        StateCapsule(PRESENTER_STATE_KEY, bundle)

    private companion object {
        const val PRESENTER_STATE_KEY = "wizard_presenter_state"
    }
}
