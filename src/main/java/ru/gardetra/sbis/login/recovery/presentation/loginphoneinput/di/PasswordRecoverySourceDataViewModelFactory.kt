/*
 * Builds the recovery start view model from dependencies injected into its constructor, including
 * the phone-or-login String binding. create ignores modelClass and always builds a
 * PasswordRecoverySourceDataViewModel, casting it to T.
 */
package ru.gardetra.sbis.login.recovery.presentation.loginphoneinput.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.common.utils.ErrorHandler
import ru.gardetra.sbis.login.common.utils.validators.Validator
import ru.gardetra.sbis.login.recovery.domain.RecoveryProcedure
import ru.gardetra.sbis.login.recovery.presentation.loginphoneinput.PasswordRecoverySourceDataViewModel
import ru.gardetra.sbis.login.recovery.presentation.loginphoneinput.RecoverySourceRouter

/**
 * Фабрика [PasswordRecoverySourceDataViewModel].
 */
class PasswordRecoverySourceDataViewModelFactory @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val router: RecoverySourceRouter,
    private val procedure: RecoveryProcedure,
    private val validator: Validator,
    private val errorHandler: ErrorHandler,
    private val phoneOrLogin: String
) : ViewModelProvider.Factory {

    /**
     * Callers must request PasswordRecoverySourceDataViewModel or a supertype of it, as the module
     * does, because the cast to T is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        PasswordRecoverySourceDataViewModel(resourceProvider, router, procedure, validator, errorHandler, phoneOrLogin) as T
}
