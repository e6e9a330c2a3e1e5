/*
 * Screen for choosing the kind of account to register: it inflates its binding and sets the
 * injected view model on it, keeping no other state.
 */
package ru.gardetra.sbis.login.registration.presentation.accounttype

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.login.common.utils.Injector
import ru.gardetra.sbis.login.databinding.AuthRegistrationAccountTypeSelectionFragmentBinding

/**
 * Экран выбора вида регистрируемого аккаунта.
 */
class AccountTypeSelectionFragment : BaseFragment() {

    companion object {

    }

    init {
        // Runs during construction, before any lifecycle callback; viewModel has to be set by the
        // time onCreateView runs, since reading an unset lateinit property throws.
        Injector(this)
    }

    @Inject
    lateinit var viewModel: AccountTypeSelectionViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        AuthRegistrationAccountTypeSelectionFragmentBinding.inflate(inflater).also { it.viewModel = viewModel }.root
}
