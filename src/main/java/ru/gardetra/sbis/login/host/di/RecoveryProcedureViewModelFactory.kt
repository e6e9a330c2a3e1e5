/*
 * Builds the RecoveryProcedure view model from the host router, the password recovery repository
 * and the validation repository whenever a ViewModelProvider asks this factory for a view model.
 */
package ru.gardetra.sbis.login.host.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository
import ru.gardetra.sbis.login.host.HostFragment
import ru.gardetra.sbis.login.host.HostRouter
import ru.gardetra.sbis.login.recovery.data.PasswordRecoveryRepository
import ru.gardetra.sbis.login.recovery.domain.RecoveryProcedure

/**
 * Фабрика [RecoveryProcedure] хоста авторизации.
 */
class RecoveryProcedureViewModelFactory(
    private val hostRouter: HostRouter,
    private val recoveryRepository: PasswordRecoveryRepository,
    private val validationRepository: ValidationRepository,
    @Suppress("unused") private val fragment: HostFragment
) : ViewModelProvider.Factory {

    /**
     * The requested modelClass is not consulted: every call builds a fresh RecoveryProcedure and
     * casts it to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        RecoveryProcedure(hostRouter, recoveryRepository, validationRepository) as T
}
