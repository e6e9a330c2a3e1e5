package ru.gardetra.sbis.login.auth_devices.devices.contract

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityFragment

class SecurityFeatureImpl : SecurityFeature {

    /**
     * Each call builds a new fragment; nothing is cached.
     */
    override fun getDeviceListFragment(withPassword: Boolean, withHeader: Boolean): Fragment =
        SecurityFragment.newInstance(withPassword, withHeader)
}
