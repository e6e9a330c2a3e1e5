/*
 * Hosts the screen where the user enters a phone number or login to start password recovery.
 * newInstance stores the given text under ARG_PHONE_OR_LOGIN, which is public so the DI module can
 * read it back, and the view model arrives by injection.
 */
package ru.gardetra.sbis.login.recovery.presentation.loginphoneinput

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import javax.inject.Inject
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.login.common.utils.Injector

/**
 * Экран ввода телефона или логина для восстановления пароля.
 */
class PasswordRecoverySourceDataFragment : BaseFragment() {

    companion object {
        const val ARG_PHONE_OR_LOGIN = "ARG_PHONE_OR_LOGIN"

        fun newInstance(data: String?) = PasswordRecoverySourceDataFragment().apply {
            // A null data still creates the key, holding null.
            arguments = androidx.core.os.bundleOf(ARG_PHONE_OR_LOGIN to data)
        }
    }

    init {
        Injector(this)
    }

    @Inject
    lateinit var viewModel: PasswordRecoverySourceDataViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
}
