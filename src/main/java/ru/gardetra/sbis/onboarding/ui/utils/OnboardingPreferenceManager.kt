package ru.gardetra.sbis.onboarding.ui.utils

/**
 * Отметка о том, что онбординг показан.
 */
interface OnboardingPreferenceManager {

    fun isOnboardingShown(): Boolean

    fun setOnboardingShown()
}
