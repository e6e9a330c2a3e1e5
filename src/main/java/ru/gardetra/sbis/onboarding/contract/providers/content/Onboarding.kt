package ru.gardetra.sbis.onboarding.contract.providers.content

/**
 * Контент онбординга: билдер, который его описывает.
 *
 * @property configure заполняет [OnboardingBuilder]; вызывается, когда онбордингу нужен контент.
 */
class Onboarding(val configure: (OnboardingBuilder) -> Unit) {

    /** Собирает описанный контент. */
    fun build(): OnboardingBuilder = OnboardingBuilder().also(configure)
}
