/*
 * Creates the recovery-ways view model from a resource provider, a host router and a recovery
 * procedure passed in by hand, since the constructor carries no @Inject.
 */
package ru.gardetra.sbis.login.recovery.presentation.recoveryways.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.host.HostRouter
import ru.gardetra.sbis.login.recovery.domain.RecoveryProcedure
import ru.gardetra.sbis.login.recovery.presentation.recoveryways.PasswordRecoveryWaysViewModel

/**
 * Фабрика [PasswordRecoveryWaysViewModel].
 */
class PasswordRecoveryWaysViewModelFactory(
    private val resourceProvider: ResourceProvider,
    private val hostRouter: HostRouter,
    private val procedure: RecoveryProcedure
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored: every call builds a new PasswordRecoveryWaysViewModel and casts it to
     * T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = PasswordRecoveryWaysViewModel(resourceProvider, hostRouter, procedure) as T
}
