/*
 * Lets the device screen close itself or open the password and login settings.
 */
package ru.gardetra.sbis.verification_decl.auth.auth_device

/**
 * Навигация хоста экрана устройств.
 */
interface DeviceListHostRouter {

    fun close()

    fun showChangePasswordFragment()

    fun showLoginSettingsFragment()
}
