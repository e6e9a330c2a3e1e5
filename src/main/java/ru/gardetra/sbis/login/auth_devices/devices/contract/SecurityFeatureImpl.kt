/*
 * Supplies the fragment that AuthDevicePlugin exports, passing the password and header flags
 * unchanged to SecurityFragment.newInstance, so each call builds a new fragment.
 */
package ru.gardetra.sbis.login.auth_devices.devices.contract

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityFragment
import ru.gardetra.sbis.verification_decl.auth.auth_device.AuthDevicesFragmentProvider

class SecurityFeatureImpl : AuthDevicesFragmentProvider {

    override fun getDeviceListFragment(withPassword: Boolean, withHeader: Boolean): Fragment =
        SecurityFragment.newInstance(withPassword, withHeader)
}
