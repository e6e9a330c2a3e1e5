/*
 * Creates LoginChoiceViewModel with the given user list and host router when the view model
 * provider has none stored yet.
 */
package ru.gardetra.sbis.login.recovery.presentation.loginchoice.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.login.host.HostRouter
import ru.gardetra.sbis.login.recovery.presentation.loginchoice.LoginChoiceViewModel
import ru.gardetra.sbis.login.recovery.domain.datastructures.UserInfo

/**
 * Фабрика [LoginChoiceViewModel].
 */
class LoginChoiceViewModelFactory(
    private val loginList: List<UserInfo>,
    private val hostRouter: HostRouter
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored, and the result is always a new LoginChoiceViewModel cast to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = LoginChoiceViewModel(loginList, hostRouter) as T
}
