/*
 * Creates ChangePasswordViewModel for ViewModelProvider from dependencies injected through the
 * change-password component. The factory is fragment-scoped and holds the router, validator, user
 * id, delegate, resource provider, config and validation repository. It passes all of them, in a
 * fixed order, to the view model constructor.
 */
package ru.gardetra.sbis.login.change_password.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.change_password.presentation.ChangePasswordConfig
import ru.gardetra.sbis.login.change_password.presentation.ChangePasswordRouter
import ru.gardetra.sbis.login.change_password.presentation.viewmodel.ChangePasswordViewModel
import ru.gardetra.sbis.login.change_password.presentation.viewmodel.request.ChangePasswordDelegate
import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.common.utils.validators.PasswordValidator

@FragmentScope
class ChangePasswordViewModelFactory @Inject constructor(
    val router: ChangePasswordRouter,
    val validator: PasswordValidator,
    val userId: Int,
    private val delegate: ChangePasswordDelegate,
    val resourceProvider: ResourceProvider,
    private val changePasswordConfig: ChangePasswordConfig,
    val validationRepository: ValidationRepository
) : ViewModelProvider.Factory {

    /**
     * modelClass is never checked. Each call builds a new ChangePasswordViewModel and casts it
     * unchecked to the requested type, so the factory only suits requests for that class. The
     * argument order must match the ChangePasswordViewModel constructor exactly.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <VIEW_MODEL : ViewModel> create(modelClass: Class<VIEW_MODEL>): VIEW_MODEL {
        return ChangePasswordViewModel(
            router,
            validator,
            userId,
            delegate,
            resourceProvider,
            changePasswordConfig,
            validationRepository
        ) as VIEW_MODEL
    }
}
