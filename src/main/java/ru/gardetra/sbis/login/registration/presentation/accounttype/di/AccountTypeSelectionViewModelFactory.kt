/*
 * Factory given to ViewModelProvider that builds AccountTypeSelectionViewModel with the host
 * router.
 */
package ru.gardetra.sbis.login.registration.presentation.accounttype.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.login.host.HostRouter
import ru.gardetra.sbis.login.registration.presentation.accounttype.AccountTypeSelectionViewModel

/**
 * Фабрика [AccountTypeSelectionViewModel].
 */
class AccountTypeSelectionViewModelFactory(private val hostRouter: HostRouter) : ViewModelProvider.Factory {

    /**
     * modelClass is not checked; the unchecked cast fits only requests for
     * AccountTypeSelectionViewModel, which is what AccountTypeSelectionModule asks for.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = AccountTypeSelectionViewModel(hostRouter) as T
}
