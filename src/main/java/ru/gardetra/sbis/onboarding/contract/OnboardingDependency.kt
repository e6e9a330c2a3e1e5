package ru.gardetra.sbis.onboarding.contract

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.onboarding.contract.providers.OnboardingProvider

/**
 * Зависимости онбординга: главный экран, на который он уводит, и поставщик его страниц.
 */
interface OnboardingDependency : MainActivityProvider {

    /** Поставщик страниц; null - онбординга нет. */
    val onboardingProvider: OnboardingProvider?
}
