package ru.gardetra.sbis.verification_decl.auth.auth_device

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Список устройств и сессий входа для экрана безопасности.
 */
interface AuthDevicesListFragmentProvider : Feature {

    /** Новый фрагмент списка. */
    val listFragment: Fragment
}
