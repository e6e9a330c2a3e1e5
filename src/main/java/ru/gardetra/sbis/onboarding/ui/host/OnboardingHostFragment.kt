package ru.gardetra.sbis.onboarding.ui.host

import ru.gardetra.sbis.onboarding.databinding.OnboardingFragmentPagerBinding
import ru.gardetra.sbis.onboarding.ui.base.OnboardingBaseFragment
import ru.gardetra.sbis.onboarding.ui.utils.ThemeProvider

/**
 * Хост страниц онбординга; его темы и вью-модель доступны вложенным страницам.
 */
internal abstract class OnboardingHostFragment : OnboardingBaseFragment<OnboardingHostVM, OnboardingFragmentPagerBinding>() {

    lateinit var themeProvider: ThemeProvider
}
