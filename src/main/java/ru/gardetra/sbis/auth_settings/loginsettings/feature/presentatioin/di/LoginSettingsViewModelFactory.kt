/*
 * Builds the login settings view model from the injected repository, router, resource and network
 * helpers and auth dependency, plus a SavedStateHandle tied to the fragment's saved state. The
 * fragment serves as the saved state owner, and the default arguments are null, so the handle
 * holds only state the fragment restores.
 */
package ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.di

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.gardetra.sbis.auth_settings.loginsettings.feature.data.LoginSettingsRepository
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.LoginSettingsFragment
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.LoginSettingsRouter
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.viewmodel.LoginSettingsViewModel
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.common.contract.AuthCommonDependency

internal class LoginSettingsViewModelFactory @Inject constructor(
    private val repository: LoginSettingsRepository,
    private val router: LoginSettingsRouter,
    private val resourceProvider: ResourceProvider,
    private val networkUtils: NetworkUtils,
    private val dependency: AuthCommonDependency,

    fragment: LoginSettingsFragment
) : AbstractSavedStateViewModelFactory(fragment, null) {

    /**
     * Only LoginSettingsViewModel is accepted, and any other class fails require with
     * IllegalArgumentException, which is what makes the unchecked cast to T hold.
     */
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, savedStateHandle: SavedStateHandle): T {
        require(modelClass == LoginSettingsViewModel::class.java) { "Unsupported ViewModel type $modelClass" }
        return LoginSettingsViewModel(repository, router, resourceProvider, networkUtils, dependency, savedStateHandle) as T
    }
}
