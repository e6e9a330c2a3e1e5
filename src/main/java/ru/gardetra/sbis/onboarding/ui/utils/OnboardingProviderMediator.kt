package ru.gardetra.sbis.onboarding.ui.utils

import ru.gardetra.sbis.onboarding.contract.OnboardingDependency
import ru.gardetra.sbis.onboarding.contract.providers.content.OnboardingBuilder
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Посредник между онбордингом и поставщиком его содержимого в приложении.
 */
class OnboardingProviderMediator(
    private val preferenceManager: OnboardingPreferenceManager,
    private val dependency: OnboardingDependency,
    private val loginInterface: LoginInterface?
) {

    /** Содержимое онбординга; собирается при первом обращении. */
    val content: OnboardingBuilder by lazy {
        dependency.onboardingProvider?.getOnboardingContent()?.build() ?: OnboardingBuilder()
    }

    /** Есть ли у приложения страницы онбординга. */
    fun hasContent(): Boolean = dependency.onboardingProvider != null && content.pages.isNotEmpty()
}
