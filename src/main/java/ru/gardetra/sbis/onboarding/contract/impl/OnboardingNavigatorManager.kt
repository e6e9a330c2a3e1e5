package ru.gardetra.sbis.onboarding.contract.impl

import android.content.Intent

/**
 * Куда уйти, когда онбординг закроется.
 */
interface OnboardingNavigatorManager {

    /** Запомнить экран, который открыть после онбординга; null - просто закрыться. */
    fun setNextIntent(intent: Intent?)

    /** Экран, который открыть после онбординга; запомненное сбрасывается. */
    fun takeNextIntent(): Intent?
}
