package ru.gardetra.sbis.verification_decl

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Экраны настроек входа: смена пароля и настройки авторизации пользователя.
 */
interface LoginSettingsInterface : Feature {

    fun getChangePasswordFragment(userId: Int): Fragment

    fun getLoginSettingsFragment(userId: Int, navigationArg: Boolean, withPasswordChange: Boolean): Fragment
}
