package ru.gardetra.sbis.verification_decl.auth.auth_device

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Экран безопасности: устройства, с которых выполнен вход.
 */
interface AuthDevicesFragmentProvider : Feature {

    fun getDeviceListFragment(withPassword: Boolean, withHeader: Boolean): Fragment
}
