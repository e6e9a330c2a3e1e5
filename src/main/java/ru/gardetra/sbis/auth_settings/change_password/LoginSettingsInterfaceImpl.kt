/*
 * Builds the fragments behind LoginSettingsInterface for the auth settings screens: a password
 * change fragment with a fixed config, or the settings host fragment. Each call only creates a new
 * fragment with its arguments and does no other work.
 */
package ru.gardetra.sbis.auth_settings.change_password

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.auth_settings.change_password.presentation.SettingsChangePasswordFragment
import ru.gardetra.sbis.auth_settings.host.SettingsHostFragment
import ru.gardetra.sbis.login.change_password.R
import ru.gardetra.sbis.login.change_password.presentation.ActionType
import ru.gardetra.sbis.login.change_password.presentation.ChangePasswordConfig
import ru.gardetra.sbis.verification_decl.LoginSettingsInterface

/**
 * Имплементация [LoginSettingsInterface] для authSettings
 */
class LoginSettingsInterfaceImpl : LoginSettingsInterface {

    /**
     * The config shows the OK button, uses the CHANGE action and sets the toolbar title to the
     * change password label; only userId varies between calls.
     */
    override fun getChangePasswordFragment(userId: Int): Fragment =
        SettingsChangePasswordFragment.newInstance(
            userId,
            ChangePasswordConfig(
                showOkButton = true,
                actionType = ActionType.CHANGE,
                toolbarText = R.string.change_password_label
            )
        )

    /**
     * All three values are passed through unchanged as arguments of the new host fragment.
     */
    override fun getLoginSettingsFragment(
        userId: Int,
        navigationArg: Boolean,
        withPasswordChange: Boolean
    ): Fragment =
        SettingsHostFragment.newInstance(userId, navigationArg, withPasswordChange)
}
