/*
 * Supplies the app's onboarding content by wrapping OnboardingConfigurator.configure in an
 * Onboarding. The header, the pages and the what's new page are all set in that function.
 */
package ru.gardetra.sbis.storekeeper.application.onboarding

import ru.gardetra.sbis.onboarding.contract.providers.OnboardingProvider
import ru.gardetra.sbis.onboarding.contract.providers.content.Onboarding

/**
 * Поставщик контента для онбординга приложения.
 *
 */
class StorekeeperOnboardingContentProvider : OnboardingProvider {

    override fun getOnboardingContent(): Onboarding {
        return Onboarding(OnboardingConfigurator::configure)
    }

}
