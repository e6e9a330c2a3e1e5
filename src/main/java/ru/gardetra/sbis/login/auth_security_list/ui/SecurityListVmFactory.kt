/*
 * Creates SecurityListVM from the injected repository, whatever ViewModel class is requested.
 */
package ru.gardetra.sbis.login.auth_security_list.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.login.auth_security_list.data.SecurityRepository

/**
 * Фабрика для создания [SecurityListVM]
 */
internal class SecurityListVmFactory @Inject constructor(
    private val securityRepository: SecurityRepository
) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked. Requesting another ViewModel type fails with a ClassCastException
     * where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <VIEW_MODEL : ViewModel> create(modelClass: Class<VIEW_MODEL>): VIEW_MODEL {
        return SecurityListVM(securityRepository) as VIEW_MODEL
    }
}
