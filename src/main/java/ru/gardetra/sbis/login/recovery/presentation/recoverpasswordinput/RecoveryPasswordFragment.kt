/*
 * Reuses the change-password screen for recovery by supplying an injected RecoveryPasswordDelegate
 * as its delegate.
 */
package ru.gardetra.sbis.login.recovery.presentation.recoverpasswordinput

import android.content.Context
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import ru.gardetra.sbis.login.change_password.presentation.ChangePasswordConfig
import ru.gardetra.sbis.login.change_password.presentation.view.ChangePasswordFragment
import ru.gardetra.sbis.login.change_password.presentation.viewmodel.request.ChangePasswordDelegate

/**
 * Экран нового пароля при восстановлении.
 */
class RecoveryPasswordFragment : ChangePasswordFragment() {

    companion object {
        fun newInstance(@StringRes title: Int, config: ChangePasswordConfig) = RecoveryPasswordFragment().apply {
            // The keys are plain literals, so any reader of these arguments must use the same
            // strings.
            arguments = bundleOf("ARG_TITLE" to title, "ARG_CHANGE_PWD_CONFIG" to config)
        }
    }

    @Inject
    lateinit var recoverDelegate: RecoveryPasswordDelegate

    override val delegate: ChangePasswordDelegate
        get() = recoverDelegate

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that recoverDelegate is set before any
        // base-class code can read delegate. Reading the lateinit field earlier throws.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
