/*
 * Hosts the screen listing ways to recover a password. It takes no arguments, calls Injector
 * during construction, receives its view model through injection and shows an empty vertical
 * LinearLayout.
 */
package ru.gardetra.sbis.login.recovery.presentation.recoveryways

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import javax.inject.Inject
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.login.common.utils.Injector

/**
 * Экран способов восстановления пароля.
 */
class PasswordRecoveryWaysFragment : BaseFragment() {

    companion object {
        /**
         * No arguments are set, so the module has nothing to read from the fragment beyond the
         * fragment itself.
         */
        fun newInstance() = PasswordRecoveryWaysFragment()
    }

    init {
        Injector(this)
    }

    @Inject
    lateinit var viewModel: PasswordRecoveryWaysViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
}
