/*
 * Builds SecurityViewModel from the injected interactor, router, auth-type observable and
 * change-password flag. SecurityModule passes this factory to ViewModelProvider.
 */
package ru.gardetra.sbis.login.auth_devices.devices.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Named

import ru.gardetra.sbis.login.auth_devices.devices.domain.AuthDevicesInteractor
import ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityRouter
import ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityViewModel

internal class SecurityViewModelFactory @Inject constructor(
    private val router: SecurityRouter,
    @param:Named("auth_type_resource_source") private val authTypeResourceSource: Observable<Int>,
    @param:Named("ARG_WITH_CHANGE_PASSWORD") private val withChangePassword: Boolean,
    private val authDevicesInteractor: AuthDevicesInteractor,
) : ViewModelProvider.Factory {

    /**
     * Ignores modelClass and always builds a SecurityViewModel, so the cast holds only when
     * SecurityViewModel is requested, as SecurityModule does.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return SecurityViewModel(authDevicesInteractor, router, authTypeResourceSource, withChangePassword) as T
    }
}
