/*
 * Implements AuthDevicesListFragmentProvider by handing out a SecurityListFragment as its list
 * screen.
 */
package ru.gardetra.sbis.login.auth_security_list.contract

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.login.auth_security_list.ui.SecurityListFragment
import ru.gardetra.sbis.verification_decl.auth.auth_device.AuthDevicesListFragmentProvider

/**
 * Фича списка устройств и сессий входа.
 */
internal class AuthSecurityListFeatureImpl : AuthDevicesListFragmentProvider {

    /**
     * A getter rather than a stored value, so each read creates a new fragment.
     */
    override val listFragment: Fragment
        get() = SecurityListFragment()
}
