/*
 * Feature through which the application supplies its onboarding content; the plugin takes it as an
 * optional dependency.
 */
package ru.gardetra.sbis.onboarding.contract.providers

import ru.gardetra.sbis.onboarding.contract.providers.content.Onboarding
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик контента онбординга приложения.
 */
interface OnboardingProvider : Feature {

    fun getOnboardingContent(): Onboarding
}
