/*
 * Binds the recovery-ways view model for the dependency graph.
 */
package ru.gardetra.sbis.login.recovery.presentation.recoveryways.di

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.recovery.presentation.recoveryways.PasswordRecoveryWaysFragment
import ru.gardetra.sbis.login.recovery.presentation.recoveryways.PasswordRecoveryWaysViewModel

/**
 * Зависимости [PasswordRecoveryWaysFragment].
 */
@Module
class PasswordRecoveryWaysModule {

    /**
     * ViewModelProvider returns the view model already held in the fragment's store if one exists,
     * and calls factory.create only otherwise. The view model therefore keeps its state across
     * recreation of the fragment's view.
     */
    @Provides
    @FragmentScope
    fun provideViewModel(fragment: PasswordRecoveryWaysFragment, factory: PasswordRecoveryWaysViewModelFactory): PasswordRecoveryWaysViewModel =
        ViewModelProvider(fragment, factory).get(PasswordRecoveryWaysViewModel::class.java)
}
