/*
 * Keeps the onboarding-shown flag as a boolean in SharedPreferences: reads return false until
 * setOnboardingShown stores true under the same key.
 */
package ru.gardetra.sbis.onboarding.ui.utils

import android.content.SharedPreferences
import javax.inject.Inject
import ru.gardetra.sbis.onboarding.domain.holder.LoginFeatureHolder

/**
 * Отметка о показе онбординга в настройках приложения: онбординг показывается один раз.
 */
class OnboardingPreferenceManagerDefault @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val loginFeatureHolder: LoginFeatureHolder
) : OnboardingPreferenceManager {

    override fun isOnboardingShown(): Boolean = sharedPreferences.getBoolean(KEY_SHOWN, false)

    override fun setOnboardingShown() {
        // apply() writes to disk asynchronously, but the new value is visible to the next read at
        // once.
        sharedPreferences.edit().putBoolean(KEY_SHOWN, true).apply()
    }

    private companion object {
        const val KEY_SHOWN = "onboarding_shown"
    }
}
