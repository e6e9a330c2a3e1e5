package ru.gardetra.sbis.onboarding.ui.base

/**
 * Перейти к следующей странице онбординга.
 */
fun interface OnboardingNextPage {

    fun openNextPage()
}
