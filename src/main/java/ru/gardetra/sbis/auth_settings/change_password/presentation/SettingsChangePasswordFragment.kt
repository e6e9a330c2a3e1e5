/*
 * Shows the shared password change screen inside settings and creates its delegate from the
 * fragment's context. It reacts to keyboard events by padding the password recommendation view so
 * it stays above the keyboard, and declines back presses. Instances should be created with
 * newInstance so that the user id and config are in the arguments.
 */
package ru.gardetra.sbis.auth_settings.change_password.presentation

import android.os.Bundle

import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.login.change_password.presentation.ChangePasswordConfig
import ru.gardetra.sbis.login.change_password.presentation.view.ChangePasswordFragment
import ru.gardetra.sbis.login.change_password.presentation.viewmodel.request.ChangePasswordDelegate

/**
 * Фрагмент смены пароля в настройках
 */
class SettingsChangePasswordFragment : ChangePasswordFragment(), AdjustResizeHelper.KeyboardEventListener {

    // A new delegate is created on each read. requireContext throws if the fragment is not
    // attached.
    override val delegate: ChangePasswordDelegate
        get() = SettingsChangePasswordDelegate(requireContext())

    /**
     * Resets only the bottom padding to 0 and keeps the other sides, undoing the padding added
     * while the keyboard was open.
     */
    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        with(binding.changePasswordInputFields.passwordRecommedation) {
            setPadding(paddingLeft, paddingTop, paddingRight, 0)
        }
        return true
    }

    /**
     * The bottom padding equals the keyboard height; for example, a 600 px keyboard gives 600 px
     * of bottom padding.
     */
    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        with(binding.changePasswordInputFields.passwordRecommedation) {
            setPadding(paddingLeft, paddingTop, paddingRight, keyboardHeight)
        }
        return true
    }

    /**
     * Returns false, so this fragment never consumes the back press itself.
     */
    override fun onBackPressed(): Boolean = false

    companion object {
        @JvmStatic
        fun newInstance(userId: Int, config: ChangePasswordConfig): SettingsChangePasswordFragment =
            SettingsChangePasswordFragment().apply {
                arguments = Bundle().apply {
                    // The keys are plain literals, so any code that reads these arguments must use
                    // exactly the same spelling.
                    putInt("USER_ID_ARG", userId)
                    putParcelable("ARG_CHANGE_PWD_CONFIG", config)
                }
            }
    }
}
