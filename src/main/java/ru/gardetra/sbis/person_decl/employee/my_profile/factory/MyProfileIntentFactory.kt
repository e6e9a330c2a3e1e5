/*
 * Feature that builds an Intent for the current user's profile; needShortView defaults to false
 * when omitted.
 */
package ru.gardetra.sbis.person_decl.employee.my_profile.factory

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Экран профиля текущего пользователя отдельной активити. */
interface MyProfileIntentFactory : Feature {

    fun createMyProfileIntent(context: Context, needShortView: Boolean = false): Intent
}
