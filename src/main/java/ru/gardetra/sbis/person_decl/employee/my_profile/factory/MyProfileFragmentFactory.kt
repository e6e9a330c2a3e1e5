/*
 * Feature that builds the current user's profile Fragment; two flags choose navigation and the
 * short view.
 */
package ru.gardetra.sbis.person_decl.employee.my_profile.factory

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Экран профиля текущего пользователя. */
interface MyProfileFragmentFactory : Feature {

    fun createMyProfileFragment(isNavigationEnabled: Boolean, needShortView: Boolean): Fragment
}
