package ru.gardetra.sbis.onboarding.ui.base

/**
 * Экран онбординга, который сам обрабатывает «назад».
 */
interface OnboardingBackPress {

    /** true - нажатие обработано. */
    fun onBackPressed(): Boolean
}
