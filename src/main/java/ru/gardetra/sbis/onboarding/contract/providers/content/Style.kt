package ru.gardetra.sbis.onboarding.contract.providers.content

/**
 * Стили отображения страницы онбординга; пустой - стили темы.
 */
class Style private constructor() {
    companion object {
        /** Стили темы. */
        val EMPTY: Style = Style()
    }
}
