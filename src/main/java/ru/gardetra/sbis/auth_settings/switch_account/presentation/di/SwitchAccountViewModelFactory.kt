/*
 * Factory that Dagger builds with the screen's five dependencies and hands them, unchanged, to
 * each SwitchAccountViewModel that SwitchAccountModule requests through ViewModelProvider.
 */
package ru.gardetra.sbis.auth_settings.switch_account.presentation.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.auth_settings.switch_account.data.AccountRepository
import ru.gardetra.sbis.auth_settings.switch_account.presentation.SwitchAccountRouter
import ru.gardetra.sbis.auth_settings.switch_account.presentation.SwitchAccountViewModel
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor

/**
 * The router comes from SwitchAccountModule.provideRouter. The other four arguments are taken from
 * the component graph.
 */
internal class SwitchAccountViewModelFactory @Inject constructor(
    private val repository: AccountRepository,
    private val router: SwitchAccountRouter,
    private val resourceProvider: ResourceProvider,
    private val networkUtils: NetworkUtils,
    private val sessionInteractor: SessionInteractor,
) : ViewModelProvider.Factory {

    /**
     * modelClass is never read. The result is always a new SwitchAccountViewModel cast to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast to T can't be checked at runtime because of type erasure.
        @Suppress("UNCHECKED_CAST")
        return SwitchAccountViewModel(
            repository,
            router,
            resourceProvider,
            networkUtils,
            sessionInteractor,
        ) as T
    }
}
